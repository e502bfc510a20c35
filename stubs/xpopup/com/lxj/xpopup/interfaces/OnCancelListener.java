// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces), as the app's callers use it.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
