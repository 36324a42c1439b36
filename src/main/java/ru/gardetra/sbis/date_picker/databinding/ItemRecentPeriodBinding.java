/*
 * Gives typed access to the item_recent_period layout: one text view held as a final field and a
 * bindable RecentPeriodVM. The static factories inflate or attach the layout through the library's
 * inflateInternal and bind. The subclass takes the period text and a click listener from the view
 * model, so callers get a binding and then call setViewModel.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.date_picker.R;
import ru.gardetra.sbis.date_picker.current.RecentPeriodVM;

/**
 * Binding of a recent period row. A click on the row picks the period.
 */
public abstract class ItemRecentPeriodBinding extends ViewDataBinding {

  /**
   * Receives the view model's getPeriodText value.
   */
  @NonNull
  public final TextView itemRecentPeriodText;

  /**
   * Null until set. A rebind with null clears the text and removes the row's click listener.
   */
  @Bindable
  protected RecentPeriodVM mViewModel;

  protected ItemRecentPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemRecentPeriodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecentPeriodText = itemRecentPeriodText;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, so use this method instead of
   * writing the field.
   */
  public abstract void setViewModel(@Nullable RecentPeriodVM viewModel);

  @Nullable
  public RecentPeriodVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only lends its layout params.
   */
  @NonNull
  public static ItemRecentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPeriodBinding>inflateInternal(inflater, R.layout.item_recent_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPeriodBinding>inflateInternal(inflater, R.layout.item_recent_period, null, false, component);
  }

  /**
   * For a view already inflated from item_recent_period; the cast assumes that layout.
   */
  public static ItemRecentPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentPeriodBinding)bind(component, view, R.layout.item_recent_period);
  }
}
