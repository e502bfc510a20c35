// Stand-in for the MvvmHelper framework's common extensions (com.lc.mvvmhelper.ext, CommExtKt):
// starting screens, toasts, the current activity, notification settings.
package com.lc.mvvmhelper.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.base.appContext

/** The activity in front (the last one resumed or created). */
val currentActivity: Activity
    get() = MvvmHelper.activities.lastOrNull() ?: error("no activity is running")

@JvmName("currentActivityOf")
fun getCurrentActivity(): Activity = currentActivity

/** Starts [cls] from the activity in front, or from the application as a new task. */
@JvmOverloads
fun toStartActivity(cls: Class<*>, bundle: Bundle? = null) {
    val from: Context = MvvmHelper.activities.lastOrNull() ?: appContext
    val intent = Intent(from, cls)
    bundle?.let { intent.putExtras(it) }
    if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    from.startActivity(intent)
}

@JvmName("startActivityOf")
fun Class<*>.toStartActivity(bundle: Bundle? = null) = toStartActivity(this, bundle)

/** Starts [cls] for a result delivered to [fragment]. */
fun toStartActivity(fragment: Fragment, cls: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent(fragment.requireContext(), cls)
    bundle?.let { intent.putExtras(it) }
    fragment.startActivityForResult(intent, requestCode)
}

/** Starts [cls] for a result when this is an activity, plainly otherwise. */
fun Context.toStartActivity(cls: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent(this, cls)
    bundle?.let { intent.putExtras(it) }
    if (this is Activity) startActivityForResult(intent, requestCode)
    else startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun toast(msg: Any?) {
    Toast.makeText(appContext, msg?.toString() ?: "", Toast.LENGTH_SHORT).show()
}

fun String?.toast() = toast(this as Any?)

fun getPackageNameName(context: Context): String = context.packageName

fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

val Context.isNotificationEnabled: Boolean
    @JvmName("notificationEnabled") get() = isNotificationEnabled(this)

/** Opens the system's notification settings of this app. */
fun setNotification(context: Context) {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
