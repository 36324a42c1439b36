/*
 * Connects a YearHalfVM to the half-year row by pushing the view model's title, selected state and
 * click listener onto the title TextView; the quarters container is only looked up by id and is
 * never written here. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * and if either low bit was set it reads all three values and applies them. A null view model
 * yields a null title, false selection and no click listener.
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
 * Binding of layout/item_year_half. Binding of a half-year: its title and the container of its quarters.
 */
public class ItemYearHalfBindingImpl extends ItemYearHalfBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The quarters container has no binding expression, so it is found by its id and stored in
        // slot 2 of the bindings array; slot 0 is the root and slot 1 the title.
        sViewsWithIds.put(R.id.item_year_half_quarters, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemYearHalfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 3 mapped views: the root, then the bound views, then the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable field is watched; the setTag(null)
     * calls clear the view tags used to locate the views, and invalidateAll schedules the first
     * binding pass.
     */
    private ItemYearHalfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemYearHalfTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which executeBindings still catches through its 0x3 mask,
                // so a full pass runs even before any view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.date_picker.items.YearHalfVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.date_picker.items.YearHalfVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.date_picker.items.YearHalfVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsSelected = false;
        android.view.View.OnClickListener viewModelClickListener = null;

        // Both flag bits share mask 0x3, so a new view model or a full invalidate refreshes all
        // three values together; after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.isSelected()
                        viewModelIsSelected = viewModel.isSelected();
                        // read viewModel.getClickListener()
                        viewModelClickListener = viewModel.getClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemYearHalfTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemYearHalfTitle.setSelected(viewModelIsSelected);
        }
        // A null listener removes whatever listener an earlier pass put on the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemYearHalfTitle.setOnClickListener(viewModelClickListener);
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
