/*
 * Pushes an EmployeeCell view model onto a ConstraintLayout holding name, position and sum texts
 * and a PersonView photo. None of the model's fields are observed, so only setViewModel (bit 0x1)
 * or invalidateAll (bit 0x2) schedules work. executeBindings takes and clears the bits under the
 * lock, reads every model property in one pass and writes them all to the views together.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsDetailCellEmployeeBindingImpl extends MyDocumentsDetailCellEmployeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the middle guideline's id to slot 5, because that view is found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_cadres_edo_guideline_middle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, photo at 1, name at 2, sum at 3, position at 4 and the guideline
        // at 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registration slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.documentCadresEdoEmployeeName.setTag(null);
        this.documentCadresEdoEmployeePhoto.setTag(null);
        this.documentCadresEdoEmployeePosition.setTag(null);
        this.documentCadresEdoEmployeeSum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full bind, because the only mask tested in
                // executeBindings is 0x3.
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

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.EmployeeCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is raised, so the scheduled rebind sees it.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.EmployeeCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so a setViewModel that arrives mid-bind leaves its
        // bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAdditionalValueColor = null;
        java.lang.CharSequence viewModelPosition = null;
        boolean viewModelAdditionalValueIsVisible = false;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.EmployeeCell viewModel = mViewModel;
        java.lang.CharSequence viewModelName = null;
        java.lang.CharSequence viewModelAdditionalValue = null;
        boolean viewModelAdditionalValueIsIcon = false;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoVM = null;

        // Both bits lead to the same work; with a null model every local keeps its default (null
        // or false), and those defaults are written to the views.
        if ((dirtyFlags & 0x3L) != 0.0) {

                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.additionalValue
                    viewModelAdditionalValue = viewModel.getAdditionalValue();
                    // read viewModel.additionalValueIsIcon
                    viewModelAdditionalValueIsIcon = viewModel.getAdditionalValueIsIcon();
                    // read viewModel.additionalValueIsVisible
                    viewModelAdditionalValueIsVisible = viewModel.getAdditionalValueIsVisible();
                    // read viewModel.additionalValueColor
                    viewModelAdditionalValueColor = viewModel.getAdditionalValueColor();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.photoVM
                    viewModelPhotoVM = viewModel.getPhotoVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoEmployeeName, viewModelName);
            this.documentCadresEdoEmployeePhoto.setData(viewModelPhotoVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoEmployeePosition, viewModelPosition);
            // Visibility and the additional value both go to the sum view; the color is a nullable
            // Integer and is passed on as is, together with the icon flag.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.documentCadresEdoEmployeeSum, viewModelAdditionalValueIsVisible);
            ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.BindingAdaptersKt.bindAdditionalValue(this.documentCadresEdoEmployeeSum, viewModelAdditionalValue, viewModelAdditionalValueColor, viewModelAdditionalValueIsIcon);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
