/*
 * Binds a ContactVM to the layout's only view, a ContactView that is also the root. setViewModel,
 * reached directly or through setVariable, stores the model and sets bit 0x1. invalidateAll sets
 * bit 0x2. Both ask for a rebind. executeBindings then takes and clears the bits under the object
 * lock and hands the model to the view.
 */
package ru.gardetra.sbis.client_contact_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.BR;

public class ClientsContactsUtilsDraftContactItemBindingImpl extends ClientsContactsUtilsDraftContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ClientsContactsUtilsDraftContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 makes mapBindings collect one view. With no includes and no id map, bindings[0] is
        // the root, cast to ContactView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClientsContactsUtilsDraftContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases
        // and returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.client_contact_utils.ContactView) bindings[0]
            );
        this.clientDetailsContactView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them in. 0x2 still falls inside
                // executeBindings' 0x3 mask, so the view gets the current model, or null if none
                // was set.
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
        // Any other id returns false and leaves nothing set, so a caller can tell the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_contact_utils.ContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_contact_utils.ContactVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setViewModel that arrives during a pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.client_contact_utils.ContactVM viewModel = mViewModel;
        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so setModel
        // runs. With flags at 0, nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clientDetailsContactView.setModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
