// Stand-in for XPopup's OnImageViewerLongPressListener (com.lxj.xpopup.interfaces), as the app's callers use it.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
