/*
 * Binds each Report into an item_report data-binding row: a page-count line, organisation, time,
 * an optional rate label and a styled title. The title is rebuilt on every bind by clearing it and
 * then appending in a fixed order: a rank number for the first ten positions, a bracketed stock
 * name when is_stock is 1, the plain title text, and a medal image when is_prize is 1. Bindings
 * are flushed at the end so the values apply at once rather than on the next frame.
 */
package com.cy.investment.ui.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.widget.HotelListImageSpan
import com.cy.investment.data.response.Report
import com.cy.investment.databinding.ItemReportBinding
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.visible

class ReportAdapter : BaseQuickAdapter<Report, BaseDataBindingHolder<ItemReportBinding>>(R.layout.item_report) {
    override fun convert(holder: BaseDataBindingHolder<ItemReportBinding>, item: Report) {
        holder.dataBinding?.apply {

            // Joins type and page count with a separator, so a report of 32 pages ends in " |
            // 32页".
            trend.text =
                item.report_type + " | " + item.pdf_pagenum + "页"
            securitiesCompany.text = item.org_name
            time.text = item.report_time
            // Null, empty or whitespace-only rates hide the label. visible() is needed in the
            // other branch because a reused row may have been hidden by an earlier item.
            if (item.rate.isNullOrBlank()) {
                rate.gone()
            } else {
                rate.visible()
                rate.text = item.rate
            }
            // Must be cleared first because every later step only appends. Without it, a reused
            // row would keep the previous item's title.
            title.text = ""
            // Only positions 0 to 9 get a rank, shown one-based: position 0 shows "1" and position
            // 9 shows "10".
            if (holder.layoutPosition < 10){
                val positionTitle = (holder.layoutPosition + 1).toString()
                val positionSS = SpannableString(positionTitle)
                val fontColorSpan = ForegroundColorSpan(getColorExt(R.color.colorBottomNavSelect))
                val fontStyleSpan = StyleSpan(Typeface.BOLD_ITALIC)
                // All three spans cover the whole number, so it is enlarged 1.2 times, tinted and
                // bold italic.
                positionSS.setSpan(RelativeSizeSpan(1.2f), 0, positionSS.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                positionSS.setSpan(fontColorSpan, 0, positionSS.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                positionSS.setSpan(fontStyleSpan, 0, positionSS.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                title.append(positionSS)
            }
            if (item.is_stock == 1){
                // Only the stock name is tinted; the surrounding brackets keep the default text
                // colour.
                val stockSpan = SpannableString(item.stock_name)
                val fontColorSpan = ForegroundColorSpan(getColorExt(R.color.colorBottomNavSelect))
                stockSpan.setSpan(fontColorSpan, 0, stockSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                title.append("【");
                title.append(stockSpan);
                title.append("】");


            }
            title.append(item.title);
            // Appends placeholder text that HotelListImageSpan draws over with the medal. The
            // bounds are set to the drawable's minimum size because a drawable with empty bounds
            // draws nothing.
            if (item.is_prize == 1){
                val prizeSpan = SpannableString("图片")
                val drawable = getDrawableExt(R.mipmap.ic_medal)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                prizeSpan.setSpan(HotelListImageSpan(drawable), 0, prizeSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                title.append(prizeSpan)
            }
            executePendingBindings()
        }
    }

}
