/*
 * Binding type for date_picker_layout: it holds the DatePickerRecyclerView that shows the calendar
 * and the DatePickerViewModel bound to the layout. setViewModel is left to the implementation,
 * which schedules the rebind. All inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with R.layout.date_picker_layout, the short overloads using
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.date_picker.DatePickerRecyclerView;
import ru.gardetra.sbis.date_picker.DatePickerViewModel;
import ru.gardetra.sbis.date_picker.R;

/**
 * Binding of the calendar list. The list shows viewModel.calendarData and follows its changes.
 */
public abstract class DatePickerLayoutBinding extends ViewDataBinding {

  /**
   * The calendar list from the layout, set once in the constructor.
   */
  @NonNull
  public final DatePickerRecyclerView datePickerCalendar;

  /**
   * Written by the implementation's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected DatePickerViewModel mViewModel;

  /**
   * The implementation passes the view it mapped for the calendar list.
   */
  protected DatePickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePickerRecyclerView datePickerCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerCalendar = datePickerCalendar;
  }

  /**
   * Besides storing the model, the implementation marks it changed and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);

  @Nullable
  public DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerLayoutBinding>inflateInternal(inflater, R.layout.date_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<DatePickerLayoutBinding>inflateInternal(inflater, R.layout.date_picker_layout, null, false, component);
  }

  public static DatePickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be inflated from
    // date_picker_layout.
    return (DatePickerLayoutBinding)bind(component, view, R.layout.date_picker_layout);
  }
}
