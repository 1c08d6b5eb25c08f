package com.allario.ttfenrun.base

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.allario.ttfenrun.R

/**
 * A plain screen: a title bar that shows the activity's label from the manifest.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        findViewById<TextView>(R.id.tv_bar_title).text = title
    }
}
