/*
 * Declares the data-binding contract for one selectable row of the KPI scheme filter list: two
 * text views, a row view model and an event handler. The abstract setters are implemented by the
 * Impl subclass, which stores the value, marks it dirty and schedules a rebind, while the getters
 * here only return the stored fields. The static inflate and bind overloads all funnel into
 * ViewDataBinding with the selectable-list-item layout, using DataBindingUtil's default component
 * when none is passed.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItemEventHandler;

public abstract class MotivationKpiSchemeFilterSelectableListItemBinding extends ViewDataBinding {
  /**
   * Receives a checkmark icon on the first binding pass and is shown or hidden from the item's
   * selected flag.
   */
  @NonNull
  public final SbisTextView motivationAchievementFilterItemChecker;

  @NonNull
  public final SbisTextView motivationKpiSchemeFilterItemName;

  /**
   * Read only when the row is clicked, not during binding; while it is null, clicks do nothing.
   */
  @Bindable
  protected KpiSchemeFilterItemEventHandler mEventHandler;

  /**
   * Source of the row title and selected flag; while it is null the name text is cleared and
   * selected counts as false.
   */
  @Bindable
  protected KpiSchemeFilterItem mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  public MotivationKpiSchemeFilterSelectableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView motivationAchievementFilterItemChecker,
      SbisTextView motivationKpiSchemeFilterItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationAchievementFilterItemChecker = motivationAchievementFilterItemChecker;
    this.motivationKpiSchemeFilterItemName = motivationKpiSchemeFilterItemName;
  }

  public abstract void setEventHandler(
      @Nullable KpiSchemeFilterItemEventHandler eventHandler);

  @Nullable
  public KpiSchemeFilterItemEventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable KpiSchemeFilterItem viewModel);

  @Nullable
  public KpiSchemeFilterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationKpiSchemeFilterSelectableListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotivationKpiSchemeFilterSelectableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static MotivationKpiSchemeFilterSelectableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates this row's layout with no parent and no attach, and returns the
    // binding created for it.
    return ViewDataBinding.<MotivationKpiSchemeFilterSelectableListItemBinding>inflateInternal(inflater, R.layout.motivation_kpi_scheme_filter_selectable_list_item, null, false, component);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static MotivationKpiSchemeFilterSelectableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same as above but with the caller's parent and attach choice passed through to inflation.
    return ViewDataBinding.<MotivationKpiSchemeFilterSelectableListItemBinding>inflateInternal(inflater, R.layout.motivation_kpi_scheme_filter_selectable_list_item, root, attachToRoot, component);
  }

  /**
   * Unlike the inflate methods, this result carries no NonNull mark.
   */
  public static MotivationKpiSchemeFilterSelectableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static MotivationKpiSchemeFilterSelectableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id; the cast assumes the view was
    // inflated from that layout.
    return (MotivationKpiSchemeFilterSelectableListItemBinding)bind(component, view, R.layout.motivation_kpi_scheme_filter_selectable_list_item);
  }
}
