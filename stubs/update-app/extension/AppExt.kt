// Stand-in for UpdateAppUtils' exitApp (extension): finishes every activity of the app.
package extension

import update.RunningActivities

fun exitApp() {
    RunningActivities.all().forEach { it.finish() }
}
