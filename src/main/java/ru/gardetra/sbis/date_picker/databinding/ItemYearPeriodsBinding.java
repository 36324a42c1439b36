/*
 * Holds the two views of the year row, the title TextView and the half-years LinearLayout, plus
 * the bindable YearPeriodsVM that a subclass applies to them. Every static inflate and bind method
 * resolves to the item_year_periods layout. The variants without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding. A subclass must supply setViewModel.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.date_picker.R;
import ru.gardetra.sbis.date_picker.items.YearPeriodsVM;

/**
 * Binding of a year: its title and the container of its half-years.
 */
public abstract class ItemYearPeriodsBinding extends ViewDataBinding {

  /**
   * Final, set once in the constructor from a view the subclass found in the layout.
   */
  @NonNull
  public final TextView itemYearPeriodsTitle;

  @NonNull
  public final LinearLayout itemYearPeriodsHalves;

  @Bindable
  protected YearPeriodsVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may watch.
   */
  protected ItemYearPeriodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemYearPeriodsTitle, LinearLayout itemYearPeriodsHalves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemYearPeriodsTitle = itemYearPeriodsTitle;
    this.itemYearPeriodsHalves = itemYearPeriodsHalves;
  }

  public abstract void setViewModel(@Nullable YearPeriodsVM viewModel);

  @Nullable
  public YearPeriodsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemYearPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though root can still supply
    // its layout params.
    return ViewDataBinding.<ItemYearPeriodsBinding>inflateInternal(inflater, R.layout.item_year_periods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemYearPeriodsBinding>inflateInternal(inflater, R.layout.item_year_periods, null, false, component);
  }

  public static ItemYearPeriodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearPeriodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it is expected to come from item_year_periods, since
    // that layout id is passed.
    return (ItemYearPeriodsBinding)bind(component, view, R.layout.item_year_periods);
  }
}
