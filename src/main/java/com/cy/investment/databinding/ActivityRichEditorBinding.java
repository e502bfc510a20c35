/*
 * Declares the typed binding for the rich-editor screen. Its public final fields expose the tool
 * bar, an editable title, the RichEditor, the stock-label area, a stock RecyclerView, three
 * BLTextView views, two container layouts and nine ImageView controls. The constructor receives
 * all twenty views, already found in the inflated layout, and only stores them. The static inflate
 * overloads create activity_rich_editor through ViewDataBinding, and bind wraps an existing view
 * of that layout. The overloads without a component use DataBindingUtil's default one.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.app.widget.CustomToolBar;
import com.cy.investment.app.widget.richeditor.RichEditor;
import com.noober.background.view.BLTextView;

public abstract class ActivityRichEditorBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name. The constructor takes its view parameters in
   * the same order.
   */
  @NonNull
  public final ImageView buttonAlignCenter;

  @NonNull
  public final ImageView buttonAlignLeft;

  @NonNull
  public final ImageView buttonBgcolor;

  @NonNull
  public final ImageView buttonBold;

  @NonNull
  public final ImageView buttonH;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonItalic;

  @NonNull
  public final ImageView buttonTextColor;

  @NonNull
  public final ImageView buttonUrl;

  @NonNull
  public final BLTextView contribute;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llHtmlMenu;

  @NonNull
  public final BLTextView privateHair;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout rlStockLabel;

  @NonNull
  public final RecyclerView rvAddStock;

  @NonNull
  public final BLTextView save;

  @NonNull
  public final TextView stockLabel;

  /**
   * An AppCompatEditText rather than a plain TextView, so the title here can be edited and read
   * back.
   */
  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final CustomToolBar titleBar;

  /**
   * Most parameters share a type, so a swapped argument in the subclass constructor would still
   * compile but give the wrong view. The order must match exactly.
   */
  protected ActivityRichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonAlignCenter, ImageView buttonAlignLeft, ImageView buttonBgcolor,
      ImageView buttonBold, ImageView buttonH, ImageView buttonImage, ImageView buttonItalic,
      ImageView buttonTextColor, ImageView buttonUrl, BLTextView contribute, RelativeLayout llBottom,
      LinearLayout llHtmlMenu, BLTextView privateHair, RichEditor richEditor,
      RelativeLayout rlStockLabel, RecyclerView rvAddStock, BLTextView save, TextView stockLabel,
      AppCompatEditText title, CustomToolBar titleBar) {
    // The base class is set up first. The subclass passes zero local fields because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlignCenter = buttonAlignCenter;
    this.buttonAlignLeft = buttonAlignLeft;
    this.buttonBgcolor = buttonBgcolor;
    this.buttonBold = buttonBold;
    this.buttonH = buttonH;
    this.buttonImage = buttonImage;
    this.buttonItalic = buttonItalic;
    this.buttonTextColor = buttonTextColor;
    this.buttonUrl = buttonUrl;
    this.contribute = contribute;
    this.llBottom = llBottom;
    this.llHtmlMenu = llHtmlMenu;
    this.privateHair = privateHair;
    this.richEditor = richEditor;
    this.rlStockLabel = rlStockLabel;
    this.rvAddStock = rvAddStock;
    this.save = save;
    this.stockLabel = stockLabel;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rich_editor with the given component. When attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<ActivityRichEditorBinding>inflateInternal(inflater, com.cy.investment.R.layout.activity_rich_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityRichEditorBinding>inflateInternal(inflater, com.cy.investment.R.layout.activity_rich_editor, null, false, component);
  }

  public static ActivityRichEditorBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_rich_editor, because bind looks up
    // the binding by that layout id.
    return (ActivityRichEditorBinding)bind(component, view, com.cy.investment.R.layout.activity_rich_editor);
  }
}
