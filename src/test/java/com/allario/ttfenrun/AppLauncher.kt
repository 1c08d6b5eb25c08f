package com.allario.ttfenrun

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would (MyApp from the manifest, then its launcher activity) and draws
 * the window into target/screen.png. Run it with `mvn test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val view = launch().get().window.decorView
        idle()
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))
        val file = File("target/screen.png")
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of the launched app: " + file.absolutePath)
    }
}
