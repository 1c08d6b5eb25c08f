/*
 * Window and toast helpers; showToast shows a short toast at once and also returns it.
 */
package com.allario.ttfenrun.util

import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

//隐藏状态栏
fun onHideStatus(window: Window) {
    // Passing the flag as its own mask changes only the fullscreen bit.
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun showToast(context: Context, text: String): Toast {
    val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}
