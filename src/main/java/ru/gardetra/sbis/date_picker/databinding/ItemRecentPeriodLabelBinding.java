/*
 * Gives typed access to the item_recent_period_label layout: one title text view held as a final
 * field and a bindable RecentPeriodLabelVM. The static factories inflate or attach the layout
 * through the library's inflateInternal and bind. The subclass copies the view model's title into
 * the text view, so callers get a binding and then call setViewModel.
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
import ru.gardetra.sbis.date_picker.current.RecentPeriodLabelVM;

/**
 * Binding of the recent periods header.
 */
public abstract class ItemRecentPeriodLabelBinding extends ViewDataBinding {

  /**
   * Receives the view model's getTitle value.
   */
  @NonNull
  public final TextView itemRecentPeriodLabelTitle;

  /**
   * Null until set; a rebind with null clears the title.
   */
  @Bindable
  protected RecentPeriodLabelVM mViewModel;

  protected ItemRecentPeriodLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemRecentPeriodLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecentPeriodLabelTitle = itemRecentPeriodLabelTitle;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, which writing the field directly
   * would skip.
   */
  public abstract void setViewModel(@Nullable RecentPeriodLabelVM viewModel);

  @Nullable
  public RecentPeriodLabelVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemRecentPeriodLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentPeriodLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPeriodLabelBinding>inflateInternal(inflater, R.layout.item_recent_period_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentPeriodLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentPeriodLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPeriodLabelBinding>inflateInternal(inflater, R.layout.item_recent_period_label, null, false, component);
  }

  /**
   * For a view already inflated from item_recent_period_label; the cast assumes that layout.
   */
  public static ItemRecentPeriodLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentPeriodLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentPeriodLabelBinding)bind(component, view, R.layout.item_recent_period_label);
  }
}
