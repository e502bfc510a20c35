/*
 * Exposes the collect_article_fragment layout's RecyclerView and SmartRefreshLayout as typed
 * fields. It also provides static factories that inflate the layout or bind an existing view of
 * it. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.collect_article_fragment and cast the result. CollectArticleFragmentBindingImpl looks
 * up the views and passes them into the protected constructor.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CollectArticleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list comes first here but sits in slot 2 of the layout, with the refresh layout in slot 1.
   * CollectArticleFragmentBindingImpl swaps them to match.
   */
  protected CollectArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CollectArticleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectArticleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CollectArticleFragmentBinding>inflateInternal(inflater, R.layout.collect_article_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectArticleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is not yet attached anywhere.
    return ViewDataBinding.<CollectArticleFragmentBinding>inflateInternal(inflater, R.layout.collect_article_fragment, null, false, component);
  }

  public static CollectArticleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectArticleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view before the
    // cast.
    return (CollectArticleFragmentBinding)bind(component, view, R.layout.collect_article_fragment);
  }
}
