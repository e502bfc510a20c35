// Part of the UpdateAppUtils stand-in: the activities of this process, read from the framework's
// ActivityThread (the library needs no context from the app).
package update

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal object RunningActivities {
    fun all(): List<Activity> = runCatching {
        val threadClass = Class.forName("android.app.ActivityThread")
        val thread = threadClass.getMethod("currentActivityThread").invoke(null)
        val records = threadClass.getDeclaredField("mActivities").apply { isAccessible = true }.get(thread) as Map<*, *>
        records.values.mapNotNull { record ->
            record?.javaClass?.getDeclaredField("activity")?.apply { isAccessible = true }?.get(record) as Activity?
        }.filter { !it.isFinishing && !it.isDestroyed }
    }.getOrDefault(emptyList())

    /** The resumed activity, or any live one. */
    fun top(): Activity? = all().let { list ->
        list.firstOrNull { (it as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true }
            ?: list.lastOrNull()
    }
}
