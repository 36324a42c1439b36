/*
 * Fills a list row from an ExpenseItemsVM: the description goes into the name text view, and the
 * section flag decides whether the more arrow is shown. Changes are recorded as bits in
 * mDirtyFlags under the instance lock. requestRebind schedules executeBindings, which takes and
 * clears the bits and pushes values to the views. setViewModel sets bit 0x1 and invalidateAll sets
 * 0x2; either bit triggers the same full update, so each pass rewrites both views.
 */
package ru.gardetra.sbis.calendar.expense_items.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.calendar.expense_items.BR;
import ru.gardetra.sbis.calendar.expense_items.data.ExpenseItemsVM;
import ru.gardetra.sbis.calendar.expense_items.presentation.ExpenseItemsBindAdapterKt;
import ru.gardetra.sbis.design.utils.BindingKt;

/**
 * Data binding элемента списка статей расходов.
 *
 * @see ExpenseItemsVM
 */
public class CalendarExpenseItemBindingImpl extends CalendarExpenseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CalendarExpenseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into a three-slot array: slot 0 is the root
        // LinearLayout, slot 1 the name and slot 2 the arrow, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarExpenseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.calendarExpenseMoreArrow.setTag(null);
        this.calendarExpenseName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, which shows the view model, or empty text and a hidden arrow
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the invalidate-all
                // bit; 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExpenseItemsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpenseItemsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds the view model bit; if invalidateAll's bit is still pending, the flags become
            // 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no field change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel arriving during this pass
        // sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpenseItemsVM viewModel = mViewModel;
        boolean arrowVisible = false;
        java.lang.String expenseItemDescriptionViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults, so the name text becomes
                // null and the arrow is hidden.
                if (viewModel != null) {
                    // read viewModel.expenseItemDescription
                    expenseItemDescriptionViewModel = viewModel.getExpenseItemDescription();
                    // read viewModel.isSection
                    arrowVisible = viewModel.isSection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon adapter receives the view model itself, possibly null, before visibility is
            // applied.
            ExpenseItemsBindAdapterKt.setCalendarExpenseItemsMoreArrowIcon(this.calendarExpenseMoreArrow, viewModel);
            BindingKt.isVisible(this.calendarExpenseMoreArrow, arrowVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarExpenseName, expenseItemDescriptionViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
