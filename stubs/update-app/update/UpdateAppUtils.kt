// Stand-in for UpdateAppUtils (update): update() shows the update dialog over the current activity:
// the caller's custom layout (UiConfig "CUSTOM") filled by its OnInitUiListener, with
// btn_update_cancel closing it and btn_update_sure starting the download. The download itself is a
// plain stand-in: it only says that it started.
package update

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import listener.OnInitUiListener
import model.UiConfig
import model.UpdateConfig

class UpdateAppUtils private constructor() {
    private var apkUrl = ""
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var updateConfig = UpdateConfig()
    private var uiConfig = UiConfig()
    private var onInitUiListener: OnInitUiListener? = null

    fun apkUrl(url: String) = apply { apkUrl = url }
    fun updateTitle(title: CharSequence) = apply { this.title = title }
    fun updateContent(content: CharSequence) = apply { this.content = content }
    fun updateConfig(config: UpdateConfig) = apply { updateConfig = config }
    fun uiConfig(config: UiConfig) = apply { uiConfig = config }
    fun setOnInitUiListener(listener: OnInitUiListener?) = apply { onInitUiListener = listener }

    fun update() {
        val activity = RunningActivities.top() ?: return
        val layout = uiConfig.customLayoutId ?: return
        // inflated against a parent so that the layout keeps its own size in the dialog
        val view = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)
        view.find<TextView>("tv_update_title")?.text = title
        view.find<TextView>("tv_content")?.text = content
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view, view.layoutParams)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        onInitUiListener?.onInitUpdateUi(view, updateConfig, uiConfig)
        val cancel = view.find<View>("btn_update_cancel")
        cancel?.setOnClickListener { dialog.dismiss() }
        view.find<View>("btn_update_sure")?.setOnClickListener {
            startDownload(activity)
            // A forced update (no cancel button shown) keeps the dialog up.
            if (cancel?.visibility == View.VISIBLE) dialog.dismiss()
        }
        dialog.show()
    }

    private fun startDownload(activity: Activity) {
        Log.i("UpdateAppUtils", "download of $apkUrl started")
        Toast.makeText(activity, "已开始下载新版本", Toast.LENGTH_SHORT).show()
    }

    private fun <T : View> View.find(name: String): T? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else findViewById(id)
    }

    companion object {
        @JvmStatic
        fun getInstance() = UpdateAppUtils()
    }
}
