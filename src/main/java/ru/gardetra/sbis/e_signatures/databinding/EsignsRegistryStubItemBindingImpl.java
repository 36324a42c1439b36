/*
 * Binds a StubViewContent view model onto the single StubView of a registry stub item layout,
 * using a bit mask of dirty flags to decide what to push on the next rebind. Setting the model
 * marks bit 0x1 and a full invalidation marks bit 0x2. executeBindings snapshots and clears the
 * mask under the instance lock before it applies the content, and it sets fit content only after a
 * full invalidation.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryBindingAdaptersKt;

public class EsignsRegistryStubItemBindingImpl extends EsignsRegistryStubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final StubView stubView;

    public EsignsRegistryStubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a one-slot array with no included layouts and no extra ids, so
        // bindings[0] is the StubView that the private constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EsignsRegistryStubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.stubView = (StubView) bindings[0];
        this.stubView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the flags at 0x2, so the first pass both applies the view
        // model (still null unless one was set) and sets fit content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 still passes the
                // 0x3 mask in executeBindings, so content is re-applied anyway.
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
        if (BR.viewModel == variableId) {
            setViewModel((StubViewContent) variable);
        }
        else {
            // Any id other than the view model's is reported back as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StubViewContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so a clean binding goes from 0x0 to 0x1; 0x1 & 0x3 is
            // non-zero but 0x1 & 0x2 is zero, so the next pass calls setContent and skips
            // setFitContent.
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
        // Reading and clearing under one lock means a setViewModel that runs during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StubViewContent viewModel = mViewModel;
        // Mask 0x3 covers both a new model and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            this.stubView.setContent(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            RegistryBindingAdaptersKt.setFitContent(this.stubView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
