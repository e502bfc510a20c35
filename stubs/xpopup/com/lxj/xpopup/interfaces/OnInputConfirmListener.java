// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces), as the app's callers use it.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
