/*
 * Declares the binding for one row of the expense items list, exposing the row's two text views
 * and the bound view model. The static inflate and bind methods build a concrete binding from the
 * calendar_expense_item layout, either by inflating it or by wrapping a view that already holds
 * it. The overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses supply setViewModel, which must store the value in mViewModel so that getViewModel
 * returns it.
 */
package ru.gardetra.sbis.calendar.expense_items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.expense_items.R;
import ru.gardetra.sbis.calendar.expense_items.data.ExpenseItemsVM;

/**
 * Data binding элемента списка статей расходов.
 *
 * @see ExpenseItemsVM
 */
public abstract class CalendarExpenseItemBinding extends ViewDataBinding {

    /**
     * Holds the current row model; it stays null until setViewModel is called, and getViewModel
     * returns it as stored.
     */
    @Bindable
    protected ExpenseItemsVM mViewModel;

    public CalendarExpenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      @NonNull TextView calendarExpenseMoreArrow,
                                      @NonNull TextView calendarExpenseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarExpenseMoreArrow = calendarExpenseMoreArrow;
        this.calendarExpenseName = calendarExpenseName;
    }

    public abstract void setViewModel(@Nullable ExpenseItemsVM viewModel);

    @Nullable
    public ExpenseItemsVM getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates calendar_expense_item under root; when attachToRoot is false, root only
        // supplies layout parameters and the row comes back detached.
        return (CalendarExpenseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calendar_expense_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CalendarExpenseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calendar_expense_item, null, false, component);
    }

    @Deprecated
    public static CalendarExpenseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already contains the calendar_expense_item layout instead of inflating
        // a new one.
        return (CalendarExpenseItemBinding) ViewDataBinding.bind(component, view, R.layout.calendar_expense_item);
    }

    @NonNull
    public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CalendarExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarExpenseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull public final TextView calendarExpenseMoreArrow;
    @NonNull public final TextView calendarExpenseName;
}
