// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces), as the app's callers use it.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
