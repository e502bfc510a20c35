// Stand-in for hjq ToastUtils (com.hjq.toast): init/show/setGravity on top of android.widget.Toast,
// always shown on the main thread.
package com.hjq.toast

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private var context: Context? = null
    private var gravity: Int? = null

    @JvmStatic
    fun init(application: Application) {
        context = application
    }

    @JvmStatic
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val ctx = context ?: currentApplication() ?: return
        val main = Looper.getMainLooper()
        if (Looper.myLooper() != main) {
            Handler(main).post { show(text) }
            return
        }
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).apply {
            gravity?.let { setGravity(it, 0, 0) }
        }.show()
    }

    /** Used when show is called before init: the running process's Application. */
    private fun currentApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
