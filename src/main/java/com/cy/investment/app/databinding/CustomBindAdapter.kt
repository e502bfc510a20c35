/*
 * Binding adapters for layout XML cover a CheckBox listener, password visibility, clicks ignored
 * within 500 ms of the previous click, and text-change forwarding. @JvmStatic on the object lets
 * data binding call them statically.
 */
package com.cy.investment.app.databinding

import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.lc.mvvmhelper.ext.textString

/**
 * 项目中自定义View的databinding
 */


object CustomBindAdapter{

    @JvmStatic
    @BindingAdapter(value = ["checkChange"])
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
        checkbox.setOnCheckedChangeListener(listener) //监听CheckBox是否改变
    }

    /**
     * 密码是否显示
     * @param view EditText
     * @param showPwd Boolean
     */
    @JvmStatic
    @BindingAdapter(value = ["showPwd"])
    fun showPwd(view: EditText,showPwd: Boolean){
        if (showPwd){
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }else{
            view.inputType = 129
        }
        // Puts the cursor back at the end of the text after the input type changes.
        view.setSelection(view.textString.length)
    }

    @JvmStatic
    @BindingAdapter("noRepeatClick")
    fun View.setOnClick(clickListener: () -> Unit) {
        // ls keeps this view's two latest click times, so after the shift ls[0] is the previous
        // click. Clicks at 1000 and 1300 ms leave ls = [1000, 1300], and 1000 < 800 fails, so the
        // second click is dropped.
        val ls = LongArray(2)
        this.setOnClickListener {
            //每次将数组向前移动一位
            System.arraycopy(ls, 1, ls, 0, ls.size - 1)
            //给数组最后一个元素赋值为当前时间
            ls[ls.size - 1] = SystemClock.uptimeMillis()
            if (ls[0] < SystemClock.uptimeMillis() - 500) {
                clickListener()
            }
        }
        //本处理方式主要运用了数组将点击事件的时间保存起来，
        // 每次点击时比较ls[0]（上一次点击的时间）与当前时间，如果间隔小于0.5秒，说明是连续点击，不响应
    }

    @JvmStatic
    @BindingAdapter("afterTextChanged")
    fun EditText.afterTextChanged(action: (String) -> Unit) {
        // Each binding adds another watcher rather than replacing one. action runs from
        // onTextChanged with s.toString(), which yields "null" when s is null.
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action(s.toString())
            }
        })
    }

}
