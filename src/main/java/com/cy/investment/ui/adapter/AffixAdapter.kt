/*
 * Shows each Affix as a row with its name and an icon, and opens a viewer screen for it on tap.
 * The URL is both the icon's source of truth and the only value passed on to the next screen.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Affix
import com.cy.investment.ui.activity.TBSAffixViewActivity
import com.lc.mvvmhelper.ext.toStartActivity

class AffixAdapter : BaseQuickAdapter<Affix, BaseViewHolder>(R.layout.item_affix) {


    override fun convert(holder: BaseViewHolder, item: Affix) {
        holder.setText(R.id.affix_name, item.name)
        val ivAffix = holder.getView<ImageView>(R.id.affix_img)
        // Takes the text after the last dot: "docs/a.pdf" gives "pdf", while "a.PDF" or a URL with
        // no dot does not match, so the layout's default image stays.
        if (item.url.split(".").last() == "pdf") {
            ivAffix.setImageResource(R.mipmap.ic_pdf)
        }
        val llAffix = holder.getView<RelativeLayout>(R.id.rl_affix)
        llAffix.setOnClickListener {
            val bundle = Bundle()
            // The URL travels under the key "affix", so the receiving activity must read that same
            // key.
            bundle.putString("affix", item.url)
            toStartActivity(TBSAffixViewActivity::class.java, bundle)
        }
    }

}
