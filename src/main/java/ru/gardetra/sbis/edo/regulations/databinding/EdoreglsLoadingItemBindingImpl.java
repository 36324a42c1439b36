/*
 * Concrete binding for the loading row. The constructor maps the root and the progress bar by id,
 * hands the bar to the parent class and schedules a rebind. It keeps the same dirty-flag mask and
 * locking as the custom item binding. No variable or field feeds any view, so executeBindings only
 * clears the mask and writes nothing.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.regulations.BR;

/**
 * The root [0] is tagged layout/edoregls_loading_item_0; the other views are looked up by id.
 */
public class EdoreglsLoadingItemBindingImpl extends EdoreglsLoadingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the progress bar, and slot 0 is the root.
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_loading_item_indicator, 1);
    }

    public EdoreglsLoadingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoreglsLoadingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This rebind only clears the flags, since nothing is bound to the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The binding has no variables, so every variable id is rejected with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole effect: hasPendingBindings returns false after this
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    // dirty flags: 0x1 a flow changed, 0x2 viewModel, 0x4 clickHandler, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
