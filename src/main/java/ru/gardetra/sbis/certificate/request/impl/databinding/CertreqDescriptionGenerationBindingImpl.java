/*
 * Drives the visibility of a progress bar from a view model's LiveData<Boolean>
 * progressVisibility. Three dirty bits track state: 0x1 when the observed LiveData emits, 0x2 when
 * the view model is replaced, 0x4 on full invalidation. executeBindings clears the bits, reads the
 * LiveData from the current view model, re-registers it as observed slot 0 so later emissions
 * reach onFieldChange, and passes the unboxed value to BindingAdapters.isVisibilityOrGone.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.certificate.request.impl.BR;
import ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel;
import ru.gardetra.sbis.common.util.BindingAdapters;

public class CertreqDescriptionGenerationBindingImpl extends CertreqDescriptionGenerationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CertreqDescriptionGenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout, 1 the progress bar handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CertreqDescriptionGenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the progressVisibility LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[1]
            );
        this.certificateRequestProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask in executeBindings, so overwriting earlier bits
                // loses nothing.
                mDirtyFlags = 0x4L;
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
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot this binding ever registers.
                return onChangeViewModelProgressVisibility(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(MutableLiveData<Boolean> ViewModelProgressVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true tells the
        // base class to schedule a rebind, false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DescriptionGenerateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending emission or invalidation bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setViewModel racing with this pass sets 0x2 again and
        // causes another pass.
        DescriptionGenerateViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelProgressVisibility = null;
        boolean viewModelProgressVisibilityGetValue = false;

        // Any of the three bits can change the single output, so each triggers the read. Example:
        // the LiveData emits true, onChangeViewModelProgressVisibility sets 0x1, 0x1 & 0x7 is
        // nonzero, and the bar receives true.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }

                // Registering on each pass moves observation to whichever LiveData the current
                // view model exposes, or to none when the view model is null.
                updateLiveDataRegistration(0, viewModelProgressVisibility);

                // read viewModel.progressVisibility.getValue(), null counts as false
                viewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model reaches here with false, the default set above.
            BindingAdapters.isVisibilityOrGone(this.certificateRequestProgressBar, viewModelProgressVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
