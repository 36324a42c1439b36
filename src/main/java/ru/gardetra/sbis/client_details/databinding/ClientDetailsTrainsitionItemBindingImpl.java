/*
 * Binds a TransitionItemModel view model onto the root TransitionItemView, using a bit mask of
 * dirty flags to track pending work. Setting the view model or invalidating marks a bit and
 * requests a rebind. A later executeBindings pass takes the mask, clears it, and hands the model
 * to the view through setModel when either bit was set. Callers on any thread and the binding pass
 * share the mask, so every read and write of it happens inside a lock on the instance.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;

public class ClientDetailsTrainsitionItemBindingImpl extends ClientDetailsTrainsitionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ru.gardetra.sbis.client_details.transitions.block.TransitionItemView mboundView0;

    public ClientDetailsTrainsitionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is requested, with no included layouts and no id-mapped views, so slot 0
        // holds the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClientDetailsTrainsitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.client_details.transitions.block.TransitionItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding for a first pass, so the view receives the current model even if
        // setViewModel is never called. In that case the model passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the viewModel bit is dropped. executeBindings treats
                // both bits alike, so the next pass still pushes the current model.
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
        // Only the viewModel id is accepted, and any other id returns false without changing
        // state. The cast throws ClassCastException if the object is not a TransitionItemModel.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel ViewModel) {
        // The field is written outside the lock, and executeBindings reads it only after taking
        // the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block means a change that lands after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel viewModel = mViewModel;
        // The mask 0x3 covers viewModel (0x1) and invalidateAll (0x2). For example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so setModel runs. With flags 0,
        // nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
