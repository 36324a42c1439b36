/*
 * Gives typed access to the item_year_half layout: a title text view and a LinearLayout for the
 * quarters, both held as final fields, plus a bindable YearHalfVM. The static factories inflate
 * the layout through the library's inflateInternal or attach to an existing view through bind,
 * each passing the layout id. Callers get a binding, then call setViewModel, which the concrete
 * subclass implements.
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
import ru.gardetra.sbis.date_picker.items.YearHalfVM;

/**
 * Binding of a half-year: its title and the container of its quarters.
 */
public abstract class ItemYearHalfBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemYearHalfTitle;

  /**
   * Public and final, so code outside the binding can reach the quarters container directly.
   */
  @NonNull
  public final LinearLayout itemYearHalfQuarters;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected YearHalfVM mViewModel;

  protected ItemYearHalfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemYearHalfTitle, LinearLayout itemYearHalfQuarters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemYearHalfTitle = itemYearHalfTitle;
    this.itemYearHalfQuarters = itemYearHalfQuarters;
  }

  /**
   * Implemented by the subclass; assign the view model here rather than through the field.
   */
  public abstract void setViewModel(@Nullable YearHalfVM viewModel);

  @Nullable
  public YearHalfVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params and does not receive the view.
   */
  @NonNull
  public static ItemYearHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYearHalfBinding>inflateInternal(inflater, R.layout.item_year_half, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemYearHalfBinding>inflateInternal(inflater, R.layout.item_year_half, null, false, component);
  }

  /**
   * For a view already inflated from item_year_half; the cast assumes that layout.
   */
  public static ItemYearHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearHalfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYearHalfBinding)bind(component, view, R.layout.item_year_half);
  }
}
