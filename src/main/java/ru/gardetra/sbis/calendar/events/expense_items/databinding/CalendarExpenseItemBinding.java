/*
 * Declares the data-binding holder for the calendar_expense_item layout, with typed references to
 * its arrow and name text views and the bound ExpenseItemsVM. The actual binding logic is left to
 * a subclass that implements setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.calendar.events.expense_items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.expense_items.R;
import ru.gardetra.sbis.calendar.events.expense_items.data.ExpenseItemsVM;

public abstract class CalendarExpenseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarExpenseMoreArrow;

  @NonNull
  public final TextView calendarExpenseName;

  /**
   * Written by setViewModel implementations and read back as is by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  public ExpenseItemsVM mViewModel;

  /**
   * The views come from the caller, a subclass that has already located them in the inflated
   * layout. _localFieldCount goes to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  public CalendarExpenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarExpenseMoreArrow, TextView calendarExpenseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarExpenseMoreArrow = calendarExpenseMoreArrow;
    this.calendarExpenseName = calendarExpenseName;
  }

  public abstract void setViewModel(@Nullable ExpenseItemsVM viewModel);

  @Nullable
  public ExpenseItemsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true; a null root with
    // attachToRoot false yields a detached view.
    return ViewDataBinding.<CalendarExpenseItemBinding>inflateInternal(inflater, R.layout.calendar_expense_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CalendarExpenseItemBinding>inflateInternal(inflater, R.layout.calendar_expense_item, null, false, component);
  }

  public static CalendarExpenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarExpenseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (CalendarExpenseItemBinding)bind(component, view, R.layout.calendar_expense_item);
  }
}
