// Stand-in for UpdateAppUtils' UpdateConfig (model): the update options the app sets.
package model

class UpdateConfig(
    var needFitAndroidVersion: Boolean = true,
    var notifyImgRes: Int = 0,
    var dialogImage: Int = 0,
    var alwaysShowDownLoadDialog: Boolean = false,
)
