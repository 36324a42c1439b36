/*
 * Holds the deletion-mark TextView but pushes no data into it: the view model is stored, yet no
 * value is read from it. executeBindings only clears mDirtyFlags, so a rebind requested by
 * invalidateAll leaves the view as the layout inflated it.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemDeletionMarkBindingImpl extends DocumentImplItemDeletionMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public DocumentImplItemDeletionMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the TextView is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DocumentImplItemDeletionMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag that mapBindings used to find the view.
        this.documentImplDeletionMark.setTag(null);
        setRootTag(root);
        // The rebind requested here only resets the flags, since executeBindings reads nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Still returns true for BR.viewModel even though the value changes no view, so callers
        // treat the variable as accepted.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The view model is not used by any binding expression, so no rebind is requested.
    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Without this reset, hasPendingBindings would keep returning true after the first
            // pass, because the flags start at -1 and invalidateAll sets 0x2.
            mDirtyFlags = 0;
        }
    }
}
