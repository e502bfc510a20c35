/*
 * Holds typed references to the five views of the activity_change_cover layout: two images, a
 * delete icon, a list and the cover container. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. In both cases the data binding runtime creates the concrete subclass for
 * R.layout.activity_change_cover. The layout declares no variables, so the class has no model
 * field or setter.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;

public abstract class ActivityChangeCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView uploadImage;

  /**
   * Stores each view once in its final field, in the order the subclass passes them;
   * _localFieldCount is the number of observable fields the runtime watches.
   */
  protected ActivityChangeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultImage, ImageView ivDelete, RecyclerView recyclerView, RelativeLayout rlCover,
      ImageView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultImage = defaultImage;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.rlCover = rlCover;
    this.uploadImage = uploadImage;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the parentless variant, and each passes
   * R.layout.activity_change_cover, so the runtime knows which binding class to create.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCoverBinding>inflateInternal(inflater, R.layout.activity_change_cover, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters from the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCoverBinding>inflateInternal(inflater, R.layout.activity_change_cover, null, false, component);
  }

  /**
   * The view must come from activity_change_cover, because the cast in the two-argument overload
   * expects the runtime to return this binding type for that layout.
   */
  public static ActivityChangeCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeCoverBinding)bind(component, view, R.layout.activity_change_cover);
  }
}
