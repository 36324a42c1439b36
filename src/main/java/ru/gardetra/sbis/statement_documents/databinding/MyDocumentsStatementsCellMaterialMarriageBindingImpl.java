/*
 * Connects a date cell model to a layout holding a date input, a clickable frame and a constraint
 * layout root, pushing model values into those views. The model setter and three observable fields
 * each set one bit in mDirtyFlags, and executeBindings later takes and clears those bits, reads
 * only the model parts whose bits are set, and then writes them into the views. Every value is
 * read before any view is changed. Bits 0x8 (new model) and 0x10 (full refresh) are in every mask,
 * so either one refreshes every view.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellMaterialMarriageBindingImpl extends MyDocumentsStatementsCellMaterialMarriageBinding  {

    /**
     * Both tables are null, so mapBindings works from the views' binding tags alone, with no
     * included layouts and no views picked out by id only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsStatementsCellMaterialMarriageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three views, indexed as the private constructor casts
        // them: 0 the root constraint layout, 1 the date input, 2 the click frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMaterialMarriageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observable fields, not views: slots 0 dateValidationStatus, 1 readOnly and
        // 2 date, the same ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view to
        // this binding.
        this.myDocumentsStatementsCellMaterialMarriageDate.setTag(null);
        this.myDocumentsStatementsCellMaterialMarriageDateClick.setTag(null);
        this.myDocumentsStatementsCellMaterialMarriageLayout.setTag(null);
        setRootTag(root);
        // The first executeBindings pass fills every view even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value with the single full-refresh
                // bit. Every mask in executeBindings contains 0x10, so the next pass rewrites
                // every view, using null or false values while the model is missing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The lock is the same one every writer of mDirtyFlags
        // takes, so the read cannot interleave with a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Any other id returns false so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialMarriageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialMarriageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four masks, so a new model rereads and rewrites every view.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the bindable viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // tells the base binding that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        // Only the BR._all field id marks bit 0x1. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Bit 0x2 is picked up only by mask 0x1a, so only setReadOnly runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Bit 0x4 is picked up only by mask 0x1c, so only the date text is pushed again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        boolean viewModelReadOnlyGet = false;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialMarriageCell.Config viewModelConfig = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialMarriageCell viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelConfigDateTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.Boolean viewModelReadOnlyBoolean = null;

        // 0x1f covers all five bits. Each inner mask is a subset of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is status bit 0x1 plus 0x8 and 0x10. For example, if only the status field
            // changed, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero while 0x18, 0x1a and 0x1c give
            // zero, so only the validation status is read and applied.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateValidationStatus
                        viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                    }
                // Registration runs even when the field is null. Null drops the listener on the
                // previous field, and a new field gets one that reports to slot 0.
                updateRegistration(0, viewModelDateValidationStatus);


                if (viewModelDateValidationStatus != null) {
                    // read viewModel.dateValidationStatus.get()
                    viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                }
            }
            // Config and the click action have no bit of their own, so they are reread only on a
            // new model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onDateClick
                        viewModelOnDateClick = viewModel.getOnDateClick();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.dateTitle
                        viewModelConfigDateTitle = viewModelConfig.getDateTitle();
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                    }
            }
            // Mask 0x1a adds readOnly bit 0x2 to 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                updateRegistration(1, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyBoolean = viewModelReadOnly.get();
                }

                // safeUnbox turns a null Boolean (no model, no field or an unset field) into
                // false.
                viewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyBoolean);
            }
            // Mask 0x1c adds date bit 0x4 to 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                updateRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
        }
        // The write phase reuses the read masks, so a view is written only when the values it
        // needs were read above.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.myDocumentsStatementsCellMaterialMarriageDate.setReadOnly(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.myDocumentsStatementsCellMaterialMarriageDate.setTitle(viewModelConfigDateTitle);
            // The click action and paddings go to binding adapter functions, which receive null
            // when the model or its config is missing.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialMarriageDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellMaterialMarriageLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.myDocumentsStatementsCellMaterialMarriageDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The date text goes through the two-way input helper's setValue. No listener is
            // attached here that copies input changes back into viewModel.date.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialMarriageDate, viewModelDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateValidationStatus
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
