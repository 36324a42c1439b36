/*
 * Implements the BaseDocCell binding for the my_documents_detail_cell_base_doc layout. It tracks
 * pending work in a long bit mask: bit 0x1 marks a new view model and bit 0x2 marks a full
 * invalidation. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * later consumes the mask, reads the regulation, date-and-number and padding from the view model,
 * and pushes them into the two TextViews and the root ConstraintLayout. No observable fields are
 * watched, so only these two calls make data flow from the cell into the views.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellBaseDocBindingImpl extends MyDocumentsDetailCellBaseDocBinding  {

    /**
     * Both tables are null, so mapBindings finds the root and both TextViews through their binding
     * tags alone, with no included layouts and no views mapped by id only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellBaseDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 sizes the bindings array for the root ConstraintLayout at index 0, the
        // regulation TextView at 1 and the date TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyDocumentsDetailCellBaseDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The local field count is 0 because no observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views are already captured in fields, so their binding tags are cleared here.
        this.documentCadresEdoDate.setTag(null);
        this.documentCadresEdoRegulationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later static bind call for that view can find
        // it again.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask that
                // rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and an unknown id returns false so the caller learns
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.BaseDocCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.BaseDocCell ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the scheduled
        // executeBindings reads the new cell.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel call that arrives
            // during the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelRegulation = null;
        java.lang.CharSequence viewModelDateAndNumber = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.BaseDocCell viewModel = mViewModel;

        // For example, after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // properties are read in one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, so both texts are cleared and
                // applyPaddings receives null.
                if (viewModel != null) {
                    // read viewModel.regulation
                    viewModelRegulation = viewModel.getRegulation();
                    // read viewModel.dateAndNumber
                    viewModelDateAndNumber = viewModel.getDateAndNumber();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.documentCadresEdoDate.setText(viewModelDateAndNumber);
            this.documentCadresEdoRegulationName.setText(viewModelRegulation);
            // The padding goes on the root ConstraintLayout, not on either TextView.
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
        }
    }
}
