/*
 * Binds a load-more list item to its view model by copying the model's indeterminate flag onto a
 * loading indicator inside a root frame. Changes are recorded as bits in a dirty mask under a
 * lock, and then a rebind is requested. executeBindings later takes a snapshot of the mask, clears
 * it and applies the value. Because the model is registered as observed field 0, a whole-object
 * change notification from it also marks the binding dirty.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.BR;

public class BaseComponentsItemLoadMoreBindingImpl extends BaseComponentsItemLoadMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final ru.gardetra.sbis.design.progress.SbisLoadingIndicator mboundView1;

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel arriving during the pass re-marks
        // the mask for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM viewModel = mViewModel;
        boolean viewModelIndeterminate = false;
        // Mask 0x3 fires on either a new model or a full rebind; for example, 0x1 left by
        // setViewModel gives 0x1 & 0x3 = 1, so the value is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the default false is pushed, so the indicator is set to
            // non-indeterminate.
            if (viewModel != null) {
                // read viewModel.indeterminate
                viewModelIndeterminate = viewModel.getIndeterminate();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setIndeterminate(viewModelIndeterminate);
        }
    }

    public BaseComponentsItemLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 is the number of views mapped into the bindings array, at indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseComponentsItemLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, and setViewModel registers the model in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id leaves the binding unchanged and returns false, so the caller
        // knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM ViewModel) {
        // Registering before the assignment moves observation to the new model, so its change
        // callbacks arrive here as local field 0 in onFieldChange.
        updateRegistration(0, ViewModel);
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
            case 0 :
                return onChangeViewModel((ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
