/*
 * Copies an EmploymentCompanyDetailsRecordVM into the record row views: type, date, position,
 * department and a cancelled marker. setViewModel sets bit 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags, and both request a rebind. executeBindings takes and clears the flags under the
 * lock, reads every model value once, then sets texts, colours and visibility. No observable
 * fields are watched, so model changes reach the views only through setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.cadres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.cadres.BR;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyDetailsRecordVM;
import ru.gardetra.sbis.cadres.recordbook.presentation.utils.BindingUtilsKt;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.utils.BindingKt;

public class CadresEmplRecBookRecordItemViewBindingImpl extends CadresEmplRecBookRecordItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout includes no other layouts and has no views bound only by id.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CadresEmplRecBookRecordItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 6 bound views of the layout into an array indexed by their position in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CadresEmplRecBookRecordItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the date, 2 the type, 3 the cancelled marker, 4 the position
        // and 5 the department, reordered to fit the super constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags the layout placed on each view for mapBindings.
        this.cadresRecordbookRecordCancelled.setTag(null);
        this.cadresRecordbookRecordContainer.setTag(null);
        this.cadresRecordbookRecordDate.setTag(null);
        this.cadresRecordbookRecordDepartment.setTag(null);
        this.cadresRecordbookRecordPosition.setTag(null);
        this.cadresRecordbookRecordType.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first binding pass runs even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags; 0x2 alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set and not yet cleared by executeBindings.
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
            setViewModel((EmploymentCompanyDetailsRecordVM) variable);
        }
        else {
            // Ids other than BR.viewModel are not handled here and make the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmploymentCompanyDetailsRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setViewModel during the pass flag
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EmploymentCompanyDetailsRecordVM viewModel = mViewModel;
        boolean viewModelGetCanceled = false;
        int viewModelGetThirdLineColor = 0;
        int viewModelGetSecondLineColor = 0;
        String viewModelGetDepartment = null;
        boolean viewModelGetNeedShowDepartment = false;
        boolean viewModelIsPositionVisible = false;
        int viewModelGetFirstLineColor = 0;
        String viewModelGetTypeName = null;
        String viewModelGetFormattedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the texts null, the colours 0 and the cancelled, department and
            // position views hidden.
            if (viewModel != null) {
                viewModelGetCanceled = viewModel.getCanceled();
                viewModelGetThirdLineColor = viewModel.getThirdLineColor();
                viewModelGetSecondLineColor = viewModel.getSecondLineColor();
                viewModelGetDepartment = viewModel.getDepartment();
                viewModelGetNeedShowDepartment = viewModel.getNeedShowDepartment();
                viewModelIsPositionVisible = viewModel.isPositionVisible();
                viewModelGetFirstLineColor = viewModel.getFirstLineColor();
                viewModelGetTypeName = viewModel.getTypeName();
                viewModelGetFormattedDate = viewModel.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cancelled marker shows only when getCanceled is true.
            BindingAdapters.isVisibilityOrGone(this.cadresRecordbookRecordCancelled, viewModelGetCanceled);
            TextViewBindingAdapter.setText(this.cadresRecordbookRecordDate, viewModelGetFormattedDate);
            // The date and the type both use getFirstLineColor, so they always share one colour.
            this.cadresRecordbookRecordDate.setTextColor(viewModelGetFirstLineColor);
            // The department view is shown only when getNeedShowDepartment is true; its text and
            // colour are set either way.
            BindingAdapters.isVisibilityOrGone(this.cadresRecordbookRecordDepartment, viewModelGetNeedShowDepartment);
            TextViewBindingAdapter.setText(this.cadresRecordbookRecordDepartment, viewModelGetDepartment);
            this.cadresRecordbookRecordDepartment.setTextColor(viewModelGetThirdLineColor);
            // Visibility of the position view comes from isPositionVisible, through a different
            // helper than the other views.
            BindingKt.visibleOrGone(this.cadresRecordbookRecordPosition, viewModelIsPositionVisible);
            this.cadresRecordbookRecordPosition.setTextColor(viewModelGetSecondLineColor);
            // The position text is written by a helper given the whole model, which may be null,
            // rather than a single string.
            BindingUtilsKt.setPositionWithPartTime(this.cadresRecordbookRecordPosition, viewModel);
            TextViewBindingAdapter.setText(this.cadresRecordbookRecordType, viewModelGetTypeName);
            this.cadresRecordbookRecordType.setTextColor(viewModelGetFirstLineColor);
        }
    }
}
