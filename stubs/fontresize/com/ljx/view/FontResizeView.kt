// Stand-in for FontResizeView (com.ljx.view): a slider over the font sizes 12..24 sp in steps of 2.
// fontSize reads/sets the chosen size; moving the slider (not setting fontSize) reports the new
// size to the listener.
package com.ljx.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class FontResizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    fun interface OnFontChangeListener {
        fun onFontChange(fontSize: Float)
    }

    private var listener: OnFontChangeListener? = null
    private var settingSize = false

    var fontSize: Float
        get() = MIN_SIZE + progress * STEP
        set(value) {
            settingSize = true
            progress = Math.round((value - MIN_SIZE) / STEP).coerceIn(0, max)
            settingSize = false
        }

    init {
        max = ((MAX_SIZE - MIN_SIZE) / STEP).toInt()
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!settingSize) listener?.onFontChange(fontSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnFontChangeListener(listener: OnFontChangeListener) {
        this.listener = listener
    }

    private companion object {
        const val MIN_SIZE = 12f
        const val MAX_SIZE = 24f
        const val STEP = 2f
    }
}
