/*
 * Declares the typed binding for the report-detail layout. It gives public handles to the layout's
 * RecyclerView, WebView, text views and a BLTextView, and holds the bindable ReportDetailData
 * model. The static inflate overloads create the activity_report_detail layout through
 * ViewDataBinding, and the bind overloads wrap a view already inflated from it. Both return the
 * concrete subclass, which implements setModel and writes the model's fields into the text views
 * on each rebind.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.data.response.ReportDetailData;
import com.noober.background.view.BLTextView;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorRv;

  @NonNull
  public final TextView changeRate;

  @NonNull
  public final TextView originaRate;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfPagenum;

  @NonNull
  public final TextView rate;

  @NonNull
  public final BLTextView read;

  @NonNull
  public final WebView reportText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Read by getModel and by the subclass during a rebind. It is marked bindable so that a change
   * through setModel can be reported to property observers.
   */
  @Bindable
  protected ReportDetailData mModel;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass watches, and the subclass passes zero.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorRv, TextView changeRate, TextView originaRate, TextView pdfName,
      TextView pdfPagenum, TextView rate, BLTextView read, WebView reportText, TextView time,
      TextView title) {
    // The base class must be set up first. The view fields are final, so each one is assigned
    // exactly once, after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRv = authorRv;
    this.changeRate = changeRate;
    this.originaRate = originaRate;
    this.pdfName = pdfName;
    this.pdfPagenum = pdfPagenum;
    this.rate = rate;
    this.read = read;
    this.reportText = reportText;
    this.time = time;
    this.title = title;
  }

  /**
   * Implemented by the subclass. It stores the model, sets a dirty bit and asks for a rebind.
   */
  public abstract void setModel(@Nullable ReportDetailData model);

  @Nullable
  public ReportDetailData getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_detail with the given component. When attachToRoot is true, the new
    // view is also added to root.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, com.cy.investment.R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, com.cy.investment.R.layout.activity_report_detail, null, false, component);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_report_detail, since bind
    // looks up the binding by that layout id.
    return (ActivityReportDetailBinding)bind(component, view, com.cy.investment.R.layout.activity_report_detail);
  }
}
