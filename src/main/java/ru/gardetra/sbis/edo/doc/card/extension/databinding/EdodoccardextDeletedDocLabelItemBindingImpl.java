/*
 * Binds the deleted-document label: no expression reads the model, so setViewModel only stores it,
 * onFieldChange always returns false and executeBindings only clears the pending bits. The
 * constructor maps the single label view, which is also the root, and calls invalidateAll, so one
 * empty pass runs before hasPendingBindings turns false.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDeletedDocLabelItemBindingImpl extends EdodoccardextDeletedDocLabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids to look up, mapBindings fills the single slot from the layout's root.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so the row reports pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;

    public EdodoccardextDeletedDocLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the label is the whole layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdodoccardextDeletedDocLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0, (SbisTextView) bindings[0]);
        this.edodoccardextDeletedDocLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks the row pending; executeBindings does not test any bit.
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
        // Accepts only the viewModel id and casts to Unit, so a value of another type would throw
        // ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Unit ViewModel) {
        // Marks no bit and requests no rebind, because no view depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing makes hasPendingBindings return false; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
