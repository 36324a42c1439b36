/*
 * Binds an SbisTextCell to the text layout, whose only mapped view is the SbisTextView
 * documentCadresEdoSecondaryValue. setViewModel stores the cell and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and clears the
 * bits under the object lock. When either bit is set, it applies the cell's background color,
 * text, text size, text color and padding. Nothing observable inside the cell is watched, so
 * changes to it only appear after setViewModel or invalidateAll runs again.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

public class MyDocumentsDetailCellSbisTextBindingImpl extends MyDocumentsDetailCellSbisTextBinding {

    /**
     * Both tables are null because there are no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsDetailCellSbisTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, which becomes documentCadresEdoSecondaryValue at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellSbisTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.documentCadresEdoSecondaryValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since executeBindings does the full rebind for any
                // bit in 0x3.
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
        // Accepts only BR.viewModel and returns false for other ids; a value that is not an
        // SbisTextCell fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.theme.res.SbisDimen ViewModelTextSize = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding ViewModelPadding = null;
        ru.gardetra.sbis.design.theme.res.SbisColor ViewModelBackgroundColor = null;
        ru.gardetra.sbis.design.theme.res.SbisString ViewModelText = null;
        ru.gardetra.sbis.design.theme.res.SbisColor ViewModelTextColor = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell ViewModel = mViewModel;

        // Either bit, 0x1 from setViewModel or 0x2 from invalidateAll, gives the same full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves every local null, and those nulls are passed on to setText
                // and the adapters.
                if (ViewModel != null) {
                    // read viewModel.text
                    ViewModelText = ViewModel.getText();
                    // read viewModel.textSize
                    ViewModelTextSize = ViewModel.getTextSize();
                    // read viewModel.textColor
                    ViewModelTextColor = ViewModel.getTextColor();
                    // read viewModel.padding
                    ViewModelPadding = ViewModel.getPadding();
                    // read viewModel.backgroundColor
                    ViewModelBackgroundColor = ViewModel.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setBackgroundFromAttribute(this.documentCadresEdoSecondaryValue, ViewModelBackgroundColor);
            this.documentCadresEdoSecondaryValue.setText(ViewModelText);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSize(this.documentCadresEdoSecondaryValue, ViewModelTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.documentCadresEdoSecondaryValue, ViewModelTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoSecondaryValue, ViewModelPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
