// Stand-in for XPopup (com.lxj.xpopup): the Builder with the options and popup kinds the app uses.
// Every popup really shows (as a Dialog) and really calls its listeners.
package com.lxj.xpopup

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup {
    class Builder(context: Context?) {
        private val context: Context = requireNotNull(context) { "XPopup needs a context" }
        private val info = PopupInfo()

        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }
        fun isViewMode(value: Boolean) = apply { info.isViewMode = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun moveUpToKeyboard(value: Boolean) = apply { info.moveUpToKeyboard = value }
        fun enableDrag(value: Boolean) = apply { info.enableDrag = value }
        fun dismissOnBackPressed(value: Boolean) = apply { info.dismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also { it.popupInfo = info }

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?, confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?, isHideCancel: Boolean, bindLayoutId: Int,
        ): ConfirmPopupView = ConfirmPopupView(context, bindLayoutId).apply {
            this.title = title
            this.content = content
            this.cancelText = cancelBtnText
            this.confirmText = confirmBtnText
            this.confirmListener = confirmListener
            this.cancelListener = cancelListener
            this.isHideCancel = isHideCancel
            popupInfo = info
        }

        fun asInputConfirm(
            title: CharSequence?, content: CharSequence?, inputContent: CharSequence?,
            hint: CharSequence?, confirmListener: OnInputConfirmListener?,
            cancelListener: OnCancelListener?, bindLayoutId: Int,
        ): InputConfirmPopupView = InputConfirmPopupView(context, bindLayoutId).apply {
            this.title = title
            this.content = content
            this.inputContent = inputContent
            this.hint = hint
            this.inputConfirmListener = confirmListener
            this.cancelListener = cancelListener
            popupInfo = info
        }

        fun asBottomList(title: CharSequence?, data: Array<String>, selectListener: OnSelectListener?): BottomListPopupView =
            BottomListPopupView(context, title, data, selectListener).apply { popupInfo = info }

        fun asImageViewer(srcView: ImageView?, url: Any?, imageLoader: XPopupImageLoader): ImageViewerPopupView =
            asImageViewer(srcView, 0, listOf(url), false, true, -1, -1, -1, true, 0xFF000000.toInt(), null, imageLoader, null)

        /**
         * This stub accepts isInfinite, isShowPlaceHolder, placeholderColor, placeholderStroke,
         * placeholderRadius and isShowSaveBtn but passes none of them on, unlike XPopup, where
         * they turn on endless paging, a placeholder behind loading images and a save button.
         */
        fun asImageViewer(
            srcView: ImageView?, currentPosition: Int, urls: List<Any?>?, isInfinite: Boolean,
            isShowPlaceHolder: Boolean, placeholderColor: Int, placeholderStroke: Int, placeholderRadius: Int,
            isShowSaveBtn: Boolean, bgColor: Int, srcViewUpdateListener: OnSrcViewUpdateListener?,
            imageLoader: XPopupImageLoader, longPressListener: OnImageViewerLongPressListener?,
        ): ImageViewerPopupView = ImageViewerPopupView(
            context, srcView, urls.orEmpty(), currentPosition, bgColor, imageLoader,
            srcViewUpdateListener, longPressListener
        ).apply { popupInfo = info }
    }
}
