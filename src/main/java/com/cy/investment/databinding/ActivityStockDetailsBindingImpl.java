/*
 * Fills the stock-details header text from the bound StockData and ReportNum. Each setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears the flags, builds the strings and writes only the
 * TextViews whose source bit is set. Bit 0x1 is the stock, 0x2 is the report numbers and 0x4 is a
 * full refresh that both groups test for. No observable fields are tracked, so a change inside
 * either object shows only after its setter is called again.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.cy.investment.data.response.ReportNum;
import com.cy.investment.data.response.StockData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityStockDetailsBindingImpl extends ActivityStockDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an android id but no expression are found by id and put at these slots of
    // the bindings array; slots 0 to 8 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 9);
    sViewsWithIds.put(R.id.tabLayout, 10);
    sViewsWithIds.put(R.id.viewpager, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public ActivityStockDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the bindings array size: indices 0 to 11, where 11 is the highest slot used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityStockDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot that holds that view; the base constructor takes the
    // views in its own fixed parameter order.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TabLayout) bindings[10]
        , (TextView) bindings[1]
        , (ViewPager) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.stockLh.setTag(null);
    this.stockPrice.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every bound TextView even before a setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 alone is enough because both masks in executeBindings, 0x5
        // and 0x6, include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 4 and 3 match those passed to notifyPropertyChanged in the setters. Any other id returns
    // false, so the caller knows the variable is not in this layout. A value of the wrong type
    // throws ClassCastException.
    if (4 == variableId) {
      setStock((StockData) variable);
    }
    else if (3 == variableId) {
      setReportNum((ReportNum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStock(@Nullable StockData Stock) {
    this.mStock = Stock;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The binding is itself observable, so its listeners are told before the UI update is
    // scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setReportNum(@Nullable ReportNum ReportNum) {
    this.mReportNum = ReportNum;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (count 0), so no nested change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter that runs during binding
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StockData Stock = mStock;
    String stockName = null;
    String stockCode = null;
    String StockPrice = null;
    String stockLhValue = null;
    String stockLhp = null;
    String stockLhSpace = null;
    String StockLhPercent = null;
    String stockTime = null;
    int reportTotal = 0;
    String ReportNumReportTotal = null;
    int reportBuy = 0;
    String ReportNumReportBuy = null;
    int ReportNumReportRate = 0;
    String ReportNumReportRate_1 = null;
    ReportNum ReportNum = mReportNum;

    // 0x5 matches the stock bit or the full-refresh bit.
    if ((dirtyFlags & 0x5L) != 0) {

        // If Stock is null, every string stays null, and the concatenation below then yields "null
        // null%". For example, lh "1.2" and lhp "0.5" give "1.2 0.5%".
        if (Stock != null) {
            // read Stock.stock_name
            stockName = Stock.getStock_name();
            // read Stock.stock_code
            stockCode = Stock.getStock_code();
            // read Stock.stock_price
            StockPrice = Stock.getStock_price();
            // read Stock.stock_lh
            stockLhValue = Stock.getStock_lh();
            // read Stock.stock_lhp
            stockLhp = Stock.getStock_lhp();
            // read Stock.stock_time
            stockTime = Stock.getStock_time();
        }

        // read (Stock.stock_lh) + (' ')
        stockLhSpace = (stockLhValue) + (' ');

        // read stockLhSpace + (Stock.stock_lhp)
        StockLhPercent = stockLhSpace + (stockLhp);

        // read (stockLhSpace + (Stock.stock_lhp)) + ('%')
        StockLhPercent = StockLhPercent + ('%');
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // If ReportNum is null, the ints stay 0, so each view shows 0 plus the suffix rather than
        // null; report_total 12 gives "12" followed by the fixed suffix string.
        if (ReportNum != null) {
            // read ReportNum.report_total
            reportTotal = ReportNum.getReport_total();
            // read ReportNum.report_buy
            reportBuy = ReportNum.getReport_buy();
            // read ReportNum.report_rate
            ReportNumReportRate = ReportNum.getReport_rate();
        }

        // read (reportTotal) + ("份")
        ReportNumReportTotal = (reportTotal) + ("份");

        // read (reportBuy) + ("份")
        ReportNumReportBuy = (reportBuy) + ("份");

        // read (ReportNumReportRate) + ("份")
        ReportNumReportRate_1 = (ReportNumReportRate) + ("份");
    }
    // Views are written in a second pass, after every value is computed, and are gated by the same
    // mask.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, stockName);
        TextViewBindingAdapter.setText(this.mboundView3, stockCode);
        TextViewBindingAdapter.setText(this.stockLh, StockLhPercent);
        TextViewBindingAdapter.setText(this.stockPrice, StockPrice);
        TextViewBindingAdapter.setText(this.time, stockTime);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, ReportNumReportTotal);
        TextViewBindingAdapter.setText(this.mboundView7, ReportNumReportBuy);
        TextViewBindingAdapter.setText(this.mboundView8, ReportNumReportRate_1);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stock
      flag 1 (0x2L): reportNum
      flag 2 (0x4L): null
  flag mapping end*/
}
