/*
 * Fills one month entry from its MonthWithCheckboxVM. The checkbox gets the title, the checked
 * state and the click listener, and the marker is shown or hidden from isMarked. setViewModel sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. Either one schedules executeBindings, which clears
 * the bits under the lock, reads the four view model values once and applies them in turn.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.date_picker.BR;
import ru.gardetra.sbis.date_picker.R;

/**
 * Binding of layout/item_month_with_checkbox. Binding of a month in the year mode: a checkbox with the month name and a marker.
 */
public class ItemMonthWithCheckboxBindingImpl extends ItemMonthWithCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMonthWithCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 3 mapped views: the root, then the bound views, then the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout, 1 the checkbox and 2 the marker, matching the layout's
     * binding tags. Clearing the tags drops the lookup markers, setRootTag links the root to this
     * binding, and invalidateAll schedules the first fill.
     */
    private ItemMonthWithCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemMonthCheckbox.setTag(null);
        this.itemMonthMarker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 only, which the 0x3 checks in
                // executeBindings still accept.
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
        boolean variableSet = true;
        // Returns false for any id other than viewModel. A value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.date_picker.items.MonthWithCheckboxVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.date_picker.items.MonthWithCheckboxVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change now, while the views update only when the scheduled pass
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps a change made during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.date_picker.items.MonthWithCheckboxVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsChecked = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        boolean viewModelIsMarked = false;
        int viewModelIsMarkedViewVISIBLEViewGONE = 0;

        // A dirty value of 0x1 or 0x2 both pass the 0x3 test, so every getter is read. With a null
        // view model the locals keep their defaults: null text, unchecked, no listener, not
        // marked.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                        // read viewModel.getClickListener()
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.isMarked()
                        viewModelIsMarked = viewModel.isMarked();
                    }
                    // An isMarked of true gives VISIBLE. False, including the default for a null
                    // view model, gives GONE, so the marker takes no space.
                    viewModelIsMarkedViewVISIBLEViewGONE = ((viewModelIsMarked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMonthCheckbox, viewModelTitle);
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs
        // from the shown one.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemMonthCheckbox, viewModelIsChecked);
        }
        // A click listener rather than a checked-change listener, so the setChecked call above
        // does not reach the view model; only user clicks do.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemMonthCheckbox.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemMonthMarker.setVisibility(viewModelIsMarkedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
