package com.cy.investment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.WindowManager
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (`mvn -B test -Pstart`, not part of the default test run): the host's part of running the
 * app. With the stand-in backend up and the base URL set (AppTest), it taps the launcher icon, runs the main
 * looper and each activity the app starts, and after the start and after each text of `-Dtaps=a,b,…` tapped,
 * prints the screen (activity and visible texts) and writes its screenshot to target/start/NN-Activity.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start : AppTest() {
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }

    @Test
    fun start() {
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(0)
        System.getProperty("taps", "").split(',').filter { it.isNotBlank() }.forEachIndexed { i, text ->
            tap(text.trim())
            show(i + 1)
        }
    }

    /** Runs the device until the screen stays the same for a while, then prints and draws it. */
    private fun show(step: Int) {
        var last = ""
        var same = 0
        val end = System.currentTimeMillis() + 15_000
        while (same < 20 && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
            screen().let { if (it == last) same++ else { last = it; same = 0 } }
        }
        println("[start] screen $step: ${last.replace('\n', ' ')}")
        val root = current.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        for (w in windows()) {
            if (w !== root) canvas.drawColor(0x66000000) // the dim behind a dialog
            // where the window manager puts a window by its gravity (Robolectric leaves them all at 0,0)
            val at = Rect().also { Gravity.apply((w.layoutParams as WindowManager.LayoutParams).gravity, w.width, w.height, Rect(0, 0, shot.width, shot.height), it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        val file = File(out, "%02d-%s.png".format(step, current.javaClass.simpleName))
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: ${file.absolutePath}")
    }
}
