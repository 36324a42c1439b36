/*
 * Pushes an AttachButtonCell into the attach-button layout. The cell's paddings go to the
 * container and its attach action to both the icon and the caption, while the attach icon is set
 * only on a full refresh. Changes are tracked in a bitmask under a lock: 0x1 marks a new view
 * model and 0x2 a full invalidation. Setters and invalidateAll mark flags and request a rebind;
 * executeBindings later takes and clears the mask and updates only what the set flags cover.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsCellAttachButtonBindingImpl extends MyDocumentsStatementsCellAttachButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsStatementsCellAttachButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the root; the constructor below reads them by position: 0
        // container, 1 icon, 2 caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellAttachButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable value is watched; onFieldChange therefore never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.myDocumentsStatementsCellAttachmentsButtonContainer.setTag(null);
        this.myDocumentsStatementsCellAttachmentsIcon.setTag(null);
        this.myDocumentsStatementsCellAttachmentsText.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first bind pass sets the icon as well as the
        // paddings and click actions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped; the 0x3 checks in
                // executeBindings still cover the model on the next pass.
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
        // Accepts only BR.viewModel; any other id leaves the binding untouched and returns false,
        // telling the caller the variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.AttachButtonCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.AttachButtonCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model flag, so the next pass reapplies paddings and click actions but
            // not the icon.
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
        // Copies and clears the flags in one locked step, so a change made while binding runs sets
        // fresh flags and is picked up by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.AttachButtonCell viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;

        // 0x3 covers both flags. For example, after setViewModel the mask is 0x1: this block and
        // the next one run, but the icon block does not, since 0x2 is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, the click action and paddings stay null and are handed to the
                // helpers as null.
                if (viewModel != null) {
                    // read viewModel.onAttachDocClick
                    onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel = viewModel.getOnAttachDocClick();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellAttachmentsButtonContainer, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellAttachmentsIcon, onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellAttachmentsText, onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel);
        }
        // Runs only on full invalidation, since the icon does not depend on the cell.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.setSabyIcon(this.myDocumentsStatementsCellAttachmentsIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.tFAttach);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
