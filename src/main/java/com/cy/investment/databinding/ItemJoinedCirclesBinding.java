/*
 * Exposes the item_joined_circles layout through four final view fields: an AppCompatImageView, a
 * LinearLayout and two TextViews. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those pass R.layout.item_joined_circles to ViewDataBinding's inflateInternal or bind.
 * The protected constructor stores the views a subclass supplies, one per field, in parameter
 * order.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemJoinedCirclesBinding extends ViewDataBinding {
  /**
   * The field type is AppCompatImageView, so the mapped view must be that class or a subclass for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * ItemJoinedCirclesBindingImpl fills this from slot 0, the layout root, so it refers to the same
   * view as getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView updateNum;

  /**
   * name and updateNum are both TextViews, so their order is checked only by position; the other
   * two parameters differ in type.
   */
  protected ItemJoinedCirclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      LinearLayout ll,
      TextView name,
      TextView updateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ll = ll;
    this.name = name;
    this.updateNum = updateNum;
  }

  @NonNull
  public static ItemJoinedCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to instantiate for this inflation.
    return ViewDataBinding.<ItemJoinedCirclesBinding>inflateInternal(inflater, R.layout.item_joined_circles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinedCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds getRoot to a container
    // itself.
    return ViewDataBinding.<ItemJoinedCirclesBinding>inflateInternal(inflater, R.layout.item_joined_circles, null, false, component);
  }

  public static ItemJoinedCirclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinedCirclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view and layout id resolve to a binding of another
    // class.
    return (ItemJoinedCirclesBinding)bind(component, view, R.layout.item_joined_circles);
  }
}
