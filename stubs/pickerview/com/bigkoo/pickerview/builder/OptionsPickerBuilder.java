// Stand-in for PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): the options the
// app sets; build() gives the picker dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int selectOption;
    private Integer submitColor;
    private Integer cancelColor;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The picker shows as a dialog over the activity, whatever view is given here. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        selectOption = option1;
        return this;
    }

    /**
     * The library sizes the submit and cancel button text with this value; this stub ignores it.
     */
    public OptionsPickerBuilder setSubCalSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /**
     * The library uses this as the title bar's background colour; this stub ignores it.
     */
    public OptionsPickerBuilder setTitleBgColor(int color) {
        return this;
    }

    /**
     * The library sets the wheel items' text size with this; this stub ignores it.
     */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, selectOption, submitColor, cancelColor);
    }
}
