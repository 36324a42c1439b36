/*
 * Binds one editable working-days period row from a WorkingPeriodCell view model. The row has a
 * read-only summary (savedPeriodContainer with datesPeriodText) and an editing block
 * (editingPeriodContainer), which holds two included date-input bindings, startDate and endDate,
 * their day labels and a delete button. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits, re-reads the cell
 * and pushes its values into the views. Bit 0x1 marks endDate, 0x2 startDate, 0x4 the view model
 * and 0x8 a full invalidation. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to both includes.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class CadresDocumentsVacationsWorkingDaysPeriodsItemBindingImpl extends CadresDocumentsVacationsWorkingDaysPeriodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all; slot 4, the editing container, hosts two inclusions of the same
        // input layout, placed in slots 7 and 8, which the private constructor passes on as
        // startDate and endDate respectively.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"cadres_documents_vacations_input_view", "cadres_documents_vacations_input_view"},
            new int[] {7, 8},
            new int[] {R.layout.cadres_documents_vacations_input_view,
                R.layout.cadres_documents_vacations_input_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // dash has an id but no binding expression, so it gets its own slot 9 and is only handed
        // to the base class.
        sViewsWithIds.put(R.id.dash, 9);
    }
    /**
     * Root FrameLayout taken from slot 0; the base class receives no field for it, so it is held
     * here and its tag cleared like the others.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CadresDocumentsVacationsWorkingDaysPeriodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into ten slots before delegating; the casts in the private
        // constructor must match the slot numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsWorkingDaysPeriodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange routes to
        // endDate and startDate.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            );
        // Tags used while mapping views into slots are cleared once the views are captured.
        this.btnCancel.setTag(null);
        this.datesPeriodText.setTag(null);
        this.editingPeriodContainer.setTag(null);
        // Marks the include as contained in this binding, so its rebind requests go through this
        // row rather than being scheduled on their own.
        setContainedBinding(this.endDate);
        this.endDateDay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savedPeriodContainer.setTag(null);
        setContainedBinding(this.startDate);
        this.startDateDay.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation: mDirtyFlags begins with every bit set, and this call
        // replaces that with 0x8, so the first pass sets the static icon and reads every property
        // of the cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already passes both the 0x8 and the 0xc
                // tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        startDate.invalidateAll();
        endDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the includes are asked afterwards, outside
            // it, and any one of the three being dirty is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startDate.hasPendingBindings()) {
            return true;
        }
        if (endDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            // An object that is not a WorkingPeriodCell makes this cast throw ClassCastException.
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingPeriodCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingPeriodCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads every property of the
            // new cell; a null cell leaves all of them at their defaults.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes are given the same owner as this row.
        startDate.setLifecycleOwner(lifecycleOwner);
        endDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is endDate and id 1 is startDate; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEndDate((ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) object, fieldId);
            case 1 :
                return onChangeStartDate((ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndDate(ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding EndDate, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded; other property ids return false. Bits
        // 0x1 and 0x2 lie outside the 0xc mask, so a pass triggered by them alone only re-runs the
        // included bindings at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDate(ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding StartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a change that arrives during the pass for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnly = false;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModelEndDateInputViewModel = null;
        java.lang.String viewModelEndDayText = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModelStartDateInputViewModel = null;
        java.lang.String viewModelStartDayText = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingPeriodCell viewModel = mViewModel;
        boolean viewModelReadOnly1 = false;
        boolean viewModelIsRemoveVisible = false;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingPeriodModel viewModelModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClickListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDeleteClickListener = null;

        // Reached on a new view model (0x4) or a full invalidation (0x8). With a null cell every
        // local keeps its default, e.g. readOnly false makes viewModelReadOnly1 true and leaves
        // both listeners null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                    // read viewModel.endDateInputViewModel
                    viewModelEndDateInputViewModel = viewModel.getEndDateInputViewModel();
                    // read viewModel.endDayText
                    viewModelEndDayText = viewModel.getEndDayText();
                    // read viewModel.startDateInputViewModel
                    viewModelStartDateInputViewModel = viewModel.getStartDateInputViewModel();
                    // read viewModel.startDayText
                    viewModelStartDayText = viewModel.getStartDayText();
                    // read viewModel.isRemoveVisible
                    viewModelIsRemoveVisible = viewModel.isRemoveVisible();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.onDateClickListener
                    viewModelOnDateClickListener = viewModel.getOnDateClickListener();
                    // read viewModel.deleteClickListener
                    viewModelDeleteClickListener = viewModel.getDeleteClickListener();
                }


                // read !viewModelReadOnly
                viewModelReadOnly1 = !viewModelReadOnly;
        }
        // The erase icon does not depend on the cell, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindSabyIcon(this.btnCancel, SabyIcon.Icon.erase);
        }
        // The two containers get opposite flags: for readOnly true, savedPeriodContainer is passed
        // true and editingPeriodContainer false, and the reverse for false. btnCancel visibility
        // follows isRemoveVisible alone.
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.btnCancel, viewModelDeleteClickListener);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.btnCancel, viewModelIsRemoveVisible);
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingDaysPeriodItemKt.setWorkingPeriodText(this.datesPeriodText, viewModelModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.editingPeriodContainer, viewModelReadOnly1);
            this.endDate.setViewModel(viewModelEndDateInputViewModel);
            this.endDateDay.setText(viewModelEndDayText);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.savedPeriodContainer, viewModelReadOnly);
            this.startDate.setViewModel(viewModelStartDateInputViewModel);
            // The start-date click action is attached to the root view of that include.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.startDate.getRoot(), viewModelOnDateClickListener);
            this.startDateDay.setText(viewModelStartDayText);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.visibleOrGone(this.startDateDay, viewModelStartDayText);
        }
        // Includes are flushed last, after their view models were set above, so they render the
        // values just assigned.
        executeBindingsOn(startDate);
        executeBindingsOn(endDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
