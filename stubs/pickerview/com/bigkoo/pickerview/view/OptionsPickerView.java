// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a one-column list
// picker shown as a dialog; 确定 reports the checked row's index to the listener, 取消 closes it.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final Integer submitColor;
    private final Integer cancelColor;
    private int selected;
    private List<? extends T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selected,
                             Integer submitColor, Integer cancelColor) {
        this.context = context;
        this.listener = listener;
        this.selected = selected;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    public void setPicker(List<? extends T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
    }

    public void show() {
        String[] labels = new String[items.size()];
        // Each row shows String.valueOf(item), even for items implementing IPickerViewData, whose
        // getPickerViewText() the library shows instead.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        if (selected < 0 || selected >= labels.length) selected = 0;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (labels.length > 0) listener.onOptionsSelect(selected, 0, 0, null);
                })
                .create();
        dialog.show();
        if (submitColor != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        if (cancelColor != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }
}
