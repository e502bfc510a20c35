/*
 * Provides typed fields for the popular_research_papers_fragment layout: a radio group with three
 * buttons, a refresh layout and a recycler view. Static factories either inflate the layout or
 * bind to an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which give the layout id to the base class. The base class
 * then produces the concrete binding that fills these fields.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopularResearchPapersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * rb1 to rb3 are the buttons of rg. Which option each one stands for is set by the layout, not
   * by this class.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  /**
   * The views arrive in the order of these parameters. A subclass must pass them in exactly this
   * order to match the fields.
   */
  protected PopularResearchPapersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSmartRefresh, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RecyclerView recyclerView, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.recyclerView = recyclerView;
    this.rg = rg;
  }

  @NonNull
  public static PopularResearchPapersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params. With true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularResearchPapersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularResearchPapersFragmentBinding>inflateInternal(inflater, R.layout.popular_research_papers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PopularResearchPapersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularResearchPapersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is returned detached.
    return ViewDataBinding.<PopularResearchPapersFragmentBinding>inflateInternal(inflater, R.layout.popular_research_papers_fragment, null, false, component);
  }

  public static PopularResearchPapersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularResearchPapersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic ViewDataBinding from the base bind to this layout's type.
    return (PopularResearchPapersFragmentBinding)bind(component, view, R.layout.popular_research_papers_fragment);
  }
}
