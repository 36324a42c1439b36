/*
 * Gives typed access to the item_month_with_checkbox layout: a CheckBox and a marker View held as
 * final fields, plus a bindable MonthWithCheckboxVM. The static factories inflate or attach the
 * layout through the library's inflateInternal and bind. The subclass reads the view model to set
 * the checkbox text, checked state and click listener and the marker's visibility. Callers get a
 * binding, then call setViewModel, and the views follow on the next binding pass.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.date_picker.R;
import ru.gardetra.sbis.date_picker.items.MonthWithCheckboxVM;

/**
 * Binding of a month in the year mode: a checkbox with the month name and a marker.
 */
public abstract class ItemMonthWithCheckboxBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox itemMonthCheckbox;

  /**
   * Its visibility comes from the view model's isMarked flag.
   */
  @NonNull
  public final View itemMonthMarker;

  /**
   * Null until setViewModel is called. While it is null, a rebind leaves the checkbox unchecked
   * with no text or listener and hides the marker.
   */
  @Bindable
  protected MonthWithCheckboxVM mViewModel;

  protected ItemMonthWithCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox itemMonthCheckbox, View itemMonthMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMonthCheckbox = itemMonthCheckbox;
    this.itemMonthMarker = itemMonthMarker;
  }

  /**
   * The subclass sets the field, marks it dirty and schedules a rebind, so assigning the field
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable MonthWithCheckboxVM viewModel);

  @Nullable
  public MonthWithCheckboxVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemMonthWithCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthWithCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthWithCheckboxBinding>inflateInternal(inflater, R.layout.item_month_with_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthWithCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthWithCheckboxBinding>inflateInternal(inflater, R.layout.item_month_with_checkbox, null, false, component);
  }

  /**
   * For a view already inflated from item_month_with_checkbox; the cast assumes that layout.
   */
  public static ItemMonthWithCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthWithCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthWithCheckboxBinding)bind(component, view, R.layout.item_month_with_checkbox);
  }
}
