/*
 * Holds nine final ImageView fields for the layout_html_menu layout, one per button id. Static
 * inflate and bind methods produce an instance through the data binding runtime. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class LayoutHtmlMenuBinding extends ViewDataBinding {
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

  /**
   * Parameters follow alphabetical field order; each is stored once and never reassigned, since
   * the fields are final.
   */
  protected LayoutHtmlMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonAlignCenter, ImageView buttonAlignLeft, ImageView buttonBgcolor,
      ImageView buttonBold, ImageView buttonH, ImageView buttonImage, ImageView buttonItalic,
      ImageView buttonTextColor, ImageView buttonUrl) {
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
  }

  @NonNull
  public static LayoutHtmlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHtmlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_html_menu under root, adding it to root only if attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<LayoutHtmlMenuBinding>inflateInternal(inflater, R.layout.layout_html_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHtmlMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHtmlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutHtmlMenuBinding>inflateInternal(inflater, R.layout.layout_html_menu, null, false, component);
  }

  @NonNull
  public static LayoutHtmlMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHtmlMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view came from R.layout.layout_html_menu.
    return (LayoutHtmlMenuBinding)bind(component, view, R.layout.layout_html_menu);
  }
}
