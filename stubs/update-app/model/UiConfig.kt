// Stand-in for UpdateAppUtils' UiConfig (model): "CUSTOM" with customLayoutId shows the app's own
// dialog layout.
package model

class UiConfig(
    var uiType: String = "SIMPLE",
    var customLayoutId: Int? = null,
)
