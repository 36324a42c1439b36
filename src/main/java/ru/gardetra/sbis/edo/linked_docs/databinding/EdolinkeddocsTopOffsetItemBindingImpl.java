/*
 * Connects a LinkedDocTopOffsetItem view model to a layout whose only mapped view is its root, and
 * tracks whether a rebind is pending with one dirty-flag word. The public constructor maps the
 * views and hands off to the private one, which tags the root and marks everything invalid.
 * setVariable routes the view model to setViewModel, and executeBindings only clears the flags,
 * because no view property is set from the model.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.linked_docs.BR;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocTopOffsetItem;

public class EdolinkeddocsTopOffsetItemBindingImpl extends EdolinkeddocsTopOffsetItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdolinkeddocsTopOffsetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view; index 0 is the root, which the private constructor passes
        // on as edolinkeddocsTopOffsetItemRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdolinkeddocsTopOffsetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
              );
        this.edolinkeddocsTopOffsetItemRoot.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2, so
                // hasPendingBindings stays true until executeBindings resets the word to 0.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched, while a value under that id that is not a LinkedDocTopOffsetItem throws
        // ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.linked_docs.base.LinkedDocTopOffsetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.linked_docs.base.LinkedDocTopOffsetItem ViewModel) {
        // Stores the model without changing mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all flags set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
