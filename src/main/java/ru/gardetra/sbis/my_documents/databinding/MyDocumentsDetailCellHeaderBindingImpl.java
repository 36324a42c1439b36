/*
 * Binds a HeaderCell view model to a ConstraintLayout holding company name, creation date and
 * document number texts, plus a barrier and two guidelines that carry no bindings. The model has
 * no observable fields, so the views change only when setViewModel or invalidateAll sets a dirty
 * bit and executeBindings runs. Either bit rewrites all three texts and the root padding together.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsDetailCellHeaderBindingImpl extends MyDocumentsDetailCellHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The barrier and the two guidelines have no binding tags, so they are found by resource
        // id and placed at indices 4 to 6, after the tagged views at 0 to 3.
        sViewsWithIds.put(R.id.document_cadres_edo_barrier_number, 4);
        sViewsWithIds.put(R.id.document_cadres_edo_guideline_min_width_company, 5);
        sViewsWithIds.put(R.id.document_cadres_edo_guideline_min_width_number, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyDocumentsDetailCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in total: four found by tag plus three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.documentCadresEdoCompanyName.setTag(null);
        this.documentCadresEdoCreationDate.setTag(null);
        this.documentCadresEdoDocNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. Mask 0x3 in executeBindings covers it along
                // with the model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.HeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new model, including null, marks bit 0x1 and so rewrites every text and the
            // padding.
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
            // Takes and clears the flags under the lock, so a change made during binding schedules
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDocNumber = null;
        java.lang.CharSequence viewModelCompany = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.HeaderCell viewModel = mViewModel;
        java.lang.CharSequence viewModelCreationDate = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three texts become null and applyPaddings receives null.
                if (viewModel != null) {
                    // read viewModel.getDocNumber()
                    viewModelDocNumber = viewModel.getDocNumber();
                    // read viewModel.getCompany()
                    viewModelCompany = viewModel.getCompany();
                    // read viewModel.getCreationDate()
                    viewModelCreationDate = viewModel.getCreationDate();
                    // read viewModel.getPadding()
                    viewModelPadding = viewModel.getPadding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoCompanyName, viewModelCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoCreationDate, viewModelCreationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoDocNumber, viewModelDocNumber);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
