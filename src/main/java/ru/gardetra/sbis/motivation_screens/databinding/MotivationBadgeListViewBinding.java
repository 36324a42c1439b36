/*
 * Gives callers the badge list layout's recycler. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.motivation_badge_list_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The instance returned is a
 * MotivationBadgeListViewBindingImpl, which maps the recycler from the root array and hands it to
 * the constructor here.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binding of R.layout.motivation_badge_list_view, a merge layout that holds the badge list; it declares no variables.
 */
public abstract class MotivationBadgeListViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass maps this id at index 0, so it is set whenever
   * the layout contains the recycler.
   */
  @NonNull
  public final RecyclerView motivationBadgeActualListViewRecycler;

  protected MotivationBadgeListViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView motivationBadgeActualListViewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationBadgeActualListViewRecycler = motivationBadgeActualListViewRecycler;
  }

  @NonNull
  public static MotivationBadgeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationBadgeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotivationBadgeListViewBinding>inflateInternal(inflater, R.layout.motivation_badge_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static MotivationBadgeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationBadgeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return the inflated views with no parent, so the caller
    // must add them itself.
    return ViewDataBinding.<MotivationBadgeListViewBinding>inflateInternal(inflater, R.layout.motivation_badge_list_view, null, false, component);
  }

  public static MotivationBadgeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationBadgeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (MotivationBadgeListViewBinding)bind(component, view, R.layout.motivation_badge_list_view);
  }
}
