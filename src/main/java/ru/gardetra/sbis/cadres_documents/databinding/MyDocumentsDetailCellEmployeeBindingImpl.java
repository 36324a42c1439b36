/*
 * Fills the employee cell's views from an EmployeeCell: name, photo data, position, the additional
 * value with its visibility, constraints, color and icon, and the root's padding. The model
 * exposes no observable fields, so change tracking uses just two bits. Setting the model and
 * invalidateAll each request a rebind, and executeBindings then re-reads every property and
 * reapplies all of them in one pass.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class MyDocumentsDetailCellEmployeeBindingImpl extends MyDocumentsDetailCellEmployeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline carries no binding expression, so it is located by id and stored at index
        // 5; the other five views are found by tag.
        sViewsWithIds.put(R.id.document_cadres_edo_guideline_middle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyDocumentsDetailCellEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root at 0, photo at 1, name at 2, sum at 3, position at 4 and the
        // guideline at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here observes an ObservableField; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.documentCadresEdoEmployeeName.setTag(null);
        this.documentCadresEdoEmployeePhoto.setTag(null);
        this.documentCadresEdoEmployeePosition.setTag(null);
        this.documentCadresEdoEmployeeSum.setTag(null);
        // The root has no public field in the base class, so it is kept here to receive the cell's
        // padding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the model as soon as it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces the pass, because the only mask tested, 0x3, includes it.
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
        // Only the viewModel variable is recognised; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.EmployeeCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.EmployeeCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x3, so any model change, including to null, redoes every
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field notification to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter running during the pass
            // schedules a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAdditionalValueIsVisible = false;
        java.lang.CharSequence viewModelName = null;
        java.lang.CharSequence viewModelAdditionalValue = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoVM = null;
        int viewModelAdditionalValueTopResId = 0;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelAdditionalIcon = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        boolean viewModelAdditionalValueIsIcon = false;
        java.lang.Integer viewModelAdditionalValueColor = null;
        java.lang.CharSequence viewModelPosition = null;
        int viewModelAdditionalValueBottomResId = 0;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.EmployeeCell viewModel = mViewModel;

        // Both masks are 0x3, so all eleven properties are read together. With a null model every
        // local keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.additionalValueIsVisible
                    viewModelAdditionalValueIsVisible = viewModel.getAdditionalValueIsVisible();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.additionalValue
                    viewModelAdditionalValue = viewModel.getAdditionalValue();
                    // read viewModel.photoVM
                    viewModelPhotoVM = viewModel.getPhotoVM();
                    // read viewModel.additionalValueTopResId
                    viewModelAdditionalValueTopResId = viewModel.getAdditionalValueTopResId();
                    // read viewModel.additionalIcon
                    viewModelAdditionalIcon = viewModel.getAdditionalIcon();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.additionalValueIsIcon
                    viewModelAdditionalValueIsIcon = viewModel.getAdditionalValueIsIcon();
                    // read viewModel.additionalValueColor
                    viewModelAdditionalValueColor = viewModel.getAdditionalValueColor();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.additionalValueBottomResId
                    viewModelAdditionalValueBottomResId = viewModel.getAdditionalValueBottomResId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel(null), dirtyFlags is 0x1 and the reads are skipped, so
            // the views receive null texts, null photo data, a visibility flag of false, resource
            // ids of 0 and null padding.
            this.documentCadresEdoEmployeeName.setText(viewModelName);
            this.documentCadresEdoEmployeePhoto.setData(viewModelPhotoVM);
            this.documentCadresEdoEmployeePosition.setText(viewModelPosition);
            // The sum view gets its visibility, then its top and bottom constraint resource ids,
            // then its content; bindAdditionalValue receives the value, the nullable color, the
            // isIcon flag and the icon together.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.documentCadresEdoEmployeeSum, viewModelAdditionalValueIsVisible);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTopConstraint(this.documentCadresEdoEmployeeSum, viewModelAdditionalValueTopResId);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setBottomConstraint(this.documentCadresEdoEmployeeSum, viewModelAdditionalValueBottomResId);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.bindAdditionalValue(this.documentCadresEdoEmployeeSum, viewModelAdditionalValue, viewModelAdditionalValueColor, viewModelAdditionalValueIsIcon, viewModelAdditionalIcon);

            // The root ConstraintLayout takes the cell's own padding.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
