/*
 * Holds the two views of the quarter row, the title TextView and the months LinearLayout, plus the
 * bindable YearQuarterVM that a subclass applies to them. Every static inflate and bind method
 * resolves to the item_year_quarter layout. The variants without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. A subclass provides setViewModel.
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
import ru.gardetra.sbis.date_picker.items.YearQuarterVM;

/**
 * Binding of a quarter: its title and the container of its months.
 */
public abstract class ItemYearQuarterBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor from a view the subclass located in the layout.
   */
  @NonNull
  public final TextView itemYearQuarterTitle;

  @NonNull
  public final LinearLayout itemYearQuarterMonths;

  @Bindable
  protected YearQuarterVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class may watch.
   */
  protected ItemYearQuarterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemYearQuarterTitle, LinearLayout itemYearQuarterMonths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemYearQuarterTitle = itemYearQuarterTitle;
    this.itemYearQuarterMonths = itemYearQuarterMonths;
  }

  public abstract void setViewModel(@Nullable YearQuarterVM viewModel);

  @Nullable
  public YearQuarterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemYearQuarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearQuarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, though root can still supply its
    // layout params.
    return ViewDataBinding.<ItemYearQuarterBinding>inflateInternal(inflater, R.layout.item_year_quarter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearQuarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearQuarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view gets no layout params from a container.
    return ViewDataBinding.<ItemYearQuarterBinding>inflateInternal(inflater, R.layout.item_year_quarter, null, false, component);
  }

  public static ItemYearQuarterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearQuarterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which is expected to come from item_year_quarter since that layout
    // id is passed.
    return (ItemYearQuarterBinding)bind(component, view, R.layout.item_year_quarter);
  }
}
