package com.cy.investment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import apiserver.ApiServer
import com.cy.investment.app.util.SP
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Base of the job tests. Each test class gets one stand-in backend, [server], that the app's requests go to.
 * The test plays the device: [launch] opens a screen; every activity the app then starts is built on top,
 * a finished one is destroyed and the one below resumes (with its result).
 * - [waitUntil] { cond }: runs the main looper (and the fake clock) until cond holds, else fails with the screen
 * - [current]: the activity on top; [texts]: what the user reads on it and the dialogs over it
 * - [view] / [tap] / [enter] / [back]: find, click, type into (by text or hint), press Back; [all]: a view and those in it
 * - [signIn]: a signed-in user as the login screen leaves it; [api]: call the server as another app would
 * - [lastToast]; [addPicture]: an image in the folder the album stand-in answers from
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer().start()
            System.setProperty("investment.baseUrl", server.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The screens of this test are closed after it, so none of them reacts to a later test's events. */
    @After
    fun closeScreens() {
        for (c in stack.reversed()) for (step in listOf(c::pause, c::stop, c::destroy)) runCatching { step() }
        stack.clear()
    }

    val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val frame by lazy {
        app.resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) }
    }

    /** Intents the app sent outside itself (browser, settings, share …). */
    val outside = ArrayList<Intent>()

    /** The activity on top. */
    val current: Activity get() = stack.last().get()

    /** Opens [cls] with [extras] as another app or a notification would, and runs the looper once. */
    fun <T : Activity> launch(cls: Class<T>, extras: Bundle? = null): T {
        launch(Intent(app, cls).apply { extras?.let(::putExtras) })
        @Suppress("UNCHECKED_CAST") return stack.first { cls.isInstance(it.get()) }.get() as T
    }

    fun launch(intent: Intent) {
        start(intent)
        idle()
    }

    private fun start(intent: Intent) {
        val cls = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (cls == null || !cls.startsWith(app.packageName)) return run { outside += intent }
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val next = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, intent).setup()
        stack.lastOrNull()?.stop()
        stack += next
    }

    /** One step of the device: due main-looper tasks, started activities built, finished ones destroyed. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // a frame: Robolectric lays the windows out but draws none, and some scrolls (ViewPager) move only in draw
        if (stack.isNotEmpty()) windows().forEach { it.draw(frame) }
        shadowOf(app).nextStartedActivity?.let(::start)
        for (c in stack.filter { it.get().isFinishing }) {
            val top = c === stack.last()
            val state = (c.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
            c.destroy()
            stack.remove(c)
            if (top && stack.isNotEmpty()) {
                val done = shadowOf(c.get())
                runCatching { shadowOf(current).receiveResult(c.get().intent, done.resultCode, done.resultIntent) }
                stack.last().restart().resume()
            }
        }
    }

    /** Runs the device until [condition] holds (exceptions count as not yet), failing after [seconds]. */
    fun waitUntil(what: String = "the condition", seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            val ok = runCatching(condition)
            if (ok.getOrDefault(false)) return
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for $what (${ok.exceptionOrNull() ?: "false"}); screen: ${screen()}")
            }
            Thread.sleep(10)
        }
    }

    /** The windows on screen: the top activity's and those above it (dialogs, popups). */
    fun windows(): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        val roots = wm.viewRootNames.map { wm.getRootView(it) }
        return roots.drop(roots.indexOf(current.window.decorView).coerceAtLeast(0))
    }

    /** The first shown view with [id] in the windows on screen. */
    fun byId(id: Int): View = windows().flatMap(::all).first { it.id == id && it.isShown }

    /** [v] and every view inside it. */
    fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun View.seen() = isShown && getGlobalVisibleRect(Rect())

    private val TextView.shown: String get() = text.ifEmpty { hint ?: "" }.toString().trim()

    /** The texts (or hints of empty fields) the user sees, in window and layout order. */
    fun texts(): List<String> = windows().flatMap(::all).filter { it is TextView && it.seen() }
        .map { (it as TextView).shown }.filter { it.isNotEmpty() }

    /** The top activity's name and its texts. */
    fun screen() = "${current.javaClass.simpleName} ${texts()}"

    /** The visible text views showing exactly [text] (or with it as hint when empty), topmost window first. */
    fun views(text: String): List<TextView> = find { it.shown == text }

    private fun find(match: (TextView) -> Boolean): List<TextView> {
        val all = windows().reversed().flatMap(::all).filter { it is TextView && it.isShown && match(it) }.map { it as TextView }
        // as a user scrolls to it: one below the fold is scrolled onto the screen (the first that can be)
        if (all.none { it.seen() }) all.firstOrNull { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); idle(); it.seen() }
        return all.filter { it.seen() }
    }

    /** The view showing [text], waiting (as a user would) while the screen is still loading. */
    fun view(text: String): TextView {
        var found: TextView? = null
        waitUntil("a view showing \"$text\"", 5) { views(text).firstOrNull()?.also { found = it } != null }
        return found!!
    }

    /** Taps the view showing [text] (a clickable one first, else the first one's clickable parent), after a pause. */
    fun tap(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idle() // a frame after the pause: lists refilled meanwhile are laid out before the tap
        var v: View = views(text).firstOrNull { it.isClickable } ?: view(text)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Types [value] into the field with the hint [hint]. */
    fun enter(hint: String, value: String) {
        (find { it is EditText && it.hint?.toString() == hint }.firstOrNull() as EditText? ?: throw AssertionError("No field \"$hint\" on ${screen()}"))
            .setText(value)
    }

    fun back() {
        current.onBackPressed()
        idle()
    }

    /** Turns the device: the top activity is re-created from its saved state, as the system does. */
    fun rotate() {
        stack.last().recreate()
        idle()
    }

    /** Signs [phone] in as the login screen leaves it (server user, SP fields); gives the userid. */
    fun signIn(phone: String = "13800000001", nickname: String? = null): String {
        val user = server.signIn(phone, nickname)
        SP.isLogin = true
        SP.userId = user["id"].toString()
        SP.userName = user["nickname"].toString()
        SP.userAvatar = user["img"].toString()
        return SP.userId
    }

    /** Posts [params] as a form to the server's /apps/api/[path]; gives the reply's envelope. */
    fun api(path: String, vararg params: Pair<String, Any>): JsonObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url("${server.baseUrl}/apps/api/$path").post(body).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Writes a small PNG named [name] into the pictures folder the album stand-in picks from. */
    fun addPicture(name: String = "photo.png"): File {
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }
}
