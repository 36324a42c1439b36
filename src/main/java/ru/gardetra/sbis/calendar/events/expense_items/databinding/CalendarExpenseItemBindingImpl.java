/*
 * Binds one expense item row. Pending work is tracked in a dirty-flag bitmask guarded by
 * synchronized(this). setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then outside it copies the view
 * model's description into the name TextView and its isSection value into the arrow's visibility.
 */
package ru.gardetra.sbis.calendar.events.expense_items.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.calendar.events.expense_items.BR;
import ru.gardetra.sbis.calendar.events.expense_items.data.ExpenseItemsVM;

public class CalendarExpenseItemBindingImpl extends CalendarExpenseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalendarExpenseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. The constructor below casts index 0 to the root
        // LinearLayout, index 1 to the name TextView and index 2 to the arrow. sIncludes and
        // sViewsWithIds are null, so there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarExpenseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange below can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view tags once the views have been mapped.
        this.calendarExpenseMoreArrow.setTag(null);
        this.calendarExpenseName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any pending 0x1. That is enough, because
                // executeBindings tests the mask 0x3 and either bit triggers a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            // A value that is not an ExpenseItemsVM fails this cast with ClassCastException.
            setViewModel((ExpenseItemsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExpenseItemsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A change made during this pass therefore
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSection = false;
        java.lang.String viewModelExpenseItemDescription = null;
        ExpenseItemsVM viewModel = mViewModel;

        // Example: after construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so the views update;
        // after setViewModel they are at least 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the description stays null and isSection stays false, so
                // the name text is set to null and false is passed for the arrow.
                if (viewModel != null) {
                    // read viewModel.expenseItemDescription
                    viewModelExpenseItemDescription = viewModel.getExpenseItemDescription();
                    // read viewModel.isSection
                    viewModelIsSection = viewModel.isSection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.calendarExpenseMoreArrow, viewModelIsSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarExpenseName, viewModelExpenseItemDescription);
        }
    }
    /**
     * The field initializer runs before the constructor body, so invalidateAll there replaces this
     * -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
