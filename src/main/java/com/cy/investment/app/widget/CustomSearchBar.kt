/*
 * A search bar view that inflates layout_search into itself and exposes its edit text and search
 * button through setters and getters. The hint can come from the first CustomSearchBar styleable
 * attribute in XML, or it can be set later with setTextHint.
 */
package com.cy.investment.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.cy.investment.R
import com.noober.background.view.BLRelativeLayout

class CustomSearchBar : BLRelativeLayout {

    private lateinit var searchEditText: EditText
    private lateinit var searchBtn: TextView

    constructor(context: Context) : super(context)

    /**
     * Only the constructors that take attrs call init. With the context-only constructor the
     * lateinit views are never assigned, and every accessor below would throw.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Passing this as root attaches the inflated children to this layout, so view is the bar
        // itself and the lookups search its children.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_search, this)

        searchEditText = view.findViewById(R.id.et_search)
        searchBtn = view.findViewById(R.id.tv_search)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomSearchBar,
            0,
            0
        )

        // First attribute of the CustomSearchBar styleable holds the hint text
        val hintText = typedArray.getString(0)

        // getString returns null when the attribute is absent, which leaves the field without a
        // hint.
        searchEditText?.hint = hintText
    }

    fun setTextHint(hint: String) {
        searchEditText?.hint = hint
    }

    fun getTextSearch(): String {
        // Returns the current content as a plain string with no trimming.
        return searchEditText?.text.toString()
    }

    fun setSearchBtnVisibility(visibility: Int) {
        searchBtn?.visibility = visibility
    }

    fun setSearchBtnOnClick(l: OnClickListener) {
        searchBtn?.setOnClickListener(l)
    }

    fun setOnEditorActionListener(l: OnEditorActionListener) {
        searchEditText.setOnEditorActionListener(l)
    }

    fun getSearchEditText(): EditText {
        return searchEditText
    }
}
