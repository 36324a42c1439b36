/*
 * Shows a StubSelectedItemData as a title and a description with span actions inside a
 * LinearLayout root. setViewModel marks dirty bit 0x1 and invalidateAll marks bit 0x2. On either
 * bit, executeBindings sets both texts from string resource ids and attaches the action list to
 * the description, after taking and clearing the bits under the lock. A null view model leaves
 * both ids at 0 and the actions null.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.BR;

public class CertselectStubItemBindingImpl extends CertselectStubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CertselectStubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root container at index 0, the title at 1 and the
        // description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CertselectStubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;

        this.certselectStubContainer.setTag(null);
        this.certselectStubDescription.setTag(null);
        this.certselectStubTitle.setTag(null);
        setRootTag(root);
        // Starts the first binding pass right after construction, before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 only; the same branch handles both bits, so a
                // pending 0x1 is still covered.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (the count is 0), so field changes never force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing within the same lock as the read lets a setViewModel made during binding
            // start another pass.
            mDirtyFlags = 0;
        }
        int viewModelDescriptionRes = 0;
        java.util.List<ru.gardetra.sbis.certificate_selection.utils.ActionText> viewModelActions = null;
        int viewModelTitleRes = 0;
        ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionRes
                    viewModelDescriptionRes = viewModel.getDescriptionRes();
                    // read viewModel.actions
                    viewModelActions = viewModel.getActions();
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.certselectStubDescription.setText(viewModelDescriptionRes);
            // Runs after the description text is set, so the extension receives the view with that
            // text already in place.
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.setSpanActions(this.certselectStubDescription, viewModelActions);
            this.certselectStubTitle.setText(viewModelTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
