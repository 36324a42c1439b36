/*
 * Keeps a divider row in step with its DividerCell: it holds the root FrameLayout and one child
 * View, and on each bind pass it copies the cell's padding onto the frame and the cell's height id
 * and color attribute onto the child through the BindingUtilsKt adapters. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock and reapplies all three values if any bit was set.
 * This binding watches no fields inside the cell, so a change inside a cell only shows after
 * setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellDividerBindingImpl extends MyDocumentsDetailCellDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public MyDocumentsDetailCellDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the two views, the frame at index 0 and the child at
        // index 1, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any cell is set; in that case the adapters receive
        // null padding and zero ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh flag. It is assigned rather than ORed, because
            // executeBindings treats it exactly like the view model bit.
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
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; ORing it keeps any pending full refresh.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means a setViewModel that races
            // with this pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell viewModel = mViewModel;
        int viewModelHeightId = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        int viewModelColorAttr = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell the defaults stay (null padding, height id 0, color attribute
                // 0), and they are still applied below.
                if (viewModel != null) {
                    // read viewModel.heightId
                    viewModelHeightId = viewModel.getHeightId();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.colorAttr
                    viewModelColorAttr = viewModel.getColorAttr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.attrLayoutHeight(this.mboundView1, viewModelHeightId);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setBackgroundFromAttribute(this.mboundView1, viewModelColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
