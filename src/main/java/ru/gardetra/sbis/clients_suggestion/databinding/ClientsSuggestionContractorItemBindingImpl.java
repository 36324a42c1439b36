/*
 * Records which inputs changed in a bit mask and pushes the view model into the ClientItemView
 * when bindings run. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each then
 * requests a rebind. executeBindings takes and clears the mask under the instance lock, then calls
 * setModel if either bit was set. The constructor calls invalidateAll, so the first binding pass
 * sets the model even when it is still null.
 */
package ru.gardetra.sbis.clients_suggestion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_suggestion.BR;

/**
 * Binding for a layout whose only view is a ClientItemView root, with one variable, viewModel.
 */
public class ClientsSuggestionContractorItemBindingImpl extends ClientsSuggestionContractorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ClientsSuggestionContractorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot. There are no includes and no id table, so slot 0 holds the
        // root ClientItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClientsSuggestionContractorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.clients_suggestion.ui.items.ClientItemView) bindings[0]
            );
        // Clears the root's tag after mapBindings has read it.
        this.clientsSuggestionContractorItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value so only the
                // full-refresh bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a ContractorViewModel.
            setViewModel((ru.gardetra.sbis.clients_suggestion.ui.items.ContractorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_suggestion.ui.items.ContractorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending full refresh (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock. A setViewModel running
            // meanwhile sets its bit on the cleared mask and triggers another pass, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_suggestion.ui.items.ContractorViewModel viewModel = mViewModel;
        // 0x3 covers both bits. A mask of 0x1 after setViewModel, or 0x2 after invalidateAll,
        // passes; 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clientsSuggestionContractorItem.setModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
