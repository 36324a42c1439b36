/*
 * Keeps a date input in step with a MaterialMarriageCell's observable date, date validation status
 * and read-only flag, and applies the cell's config title, paddings and click action. Text typed
 * into the input is written back into the date field. Each trigger ORs a bit into mDirtyFlags and
 * requests a rebind: onFieldChange sets 0x1 to 0x4, setViewModel sets 0x8 and invalidateAll sets
 * 0x10. executeBindings takes and clears the flags under the lock, re-reads and re-registers only
 * the members whose masks match, and then writes them to the views.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialMarriageCell;

public class MyDocumentsStatementsCellMaterialMarriageBindingImpl extends MyDocumentsStatementsCellMaterialMarriageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellMaterialMarriageDatevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date.get()
            CharSequence valueDateGet = myDocumentsStatementsCellMaterialMarriageDate.getValue();
            // viewModel
            MaterialMarriageCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.date
            androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDate = viewModel.getDate();

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    viewModelDate.set(((java.lang.String) (valueDateGet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellMaterialMarriageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 tagged views into an array by tag index: 0
        // the root ConstraintLayout, 1 the date input, 2 the click frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMaterialMarriageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable field slots (date validation status, readOnly, date),
        // the same slots dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.myDocumentsStatementsCellMaterialMarriageDate.setTag(null);
        this.myDocumentsStatementsCellMaterialMarriageDateClick.setTag(null);
        this.myDocumentsStatementsCellMaterialMarriageLayout.setTag(null);
        // Stores this binding on the root, so a later bind(view) on that root returns it rather
        // than building another.
        setRootTag(root);
        // Requests a first pass with the 0x10 bit, which fills every view and attaches the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone matches every mask in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c, 0x10) and so forces a full
                // refresh.
                mDirtyFlags = 0x10L;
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
        // Accepts only BR.viewModel; any other id returns false with nothing changed. A value that
        // is not a MaterialMarriageCell fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MaterialMarriageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialMarriageCell viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x18, 0x1a and 0x1c, so a new view model refreshes every
            // property. It is not part of the 0x10 check, so the listener is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 date
        // validation status, 1 readOnly, 2 date. A true result means a bit was set and tells the
        // caller to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by set on the field) mark it dirty;
        // notifications for a specific property id are ignored and return false. The next two
        // handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableString ViewModelDate, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelReadOnlyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.String viewModelConfigDateTitle = null;
        ObservableString viewModelDate = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel.dateValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        Function0<Unit> viewModelOnDateClick = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialMarriageCell.Config viewModelConfig = null;
        boolean viewModelReadOnlyGetJavaLangBooleanUnboxed = false;
        java.lang.String viewModelDateGet = null;
        // viewModel
        MaterialMarriageCell viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is validation status (0x1), view model (0x8) and full refresh (0x10); a
            // readOnly change alone (0x2), for example, skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateValidationStatus
                    viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                }
                // Moves slot 0's listener onto the current field, or drops it when null, so the
                // field of a replaced view model no longer triggers rebinds of this cell.
                updateRegistration(0, viewModelDateValidationStatus);

                if (viewModelDateValidationStatus != null) {
                    // read viewModel.dateValidationStatus.get()
                    viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                }
            }
            // 0x18 is view model or full refresh only. Config and onDateClick have no
            // registration, so they are re-read when the view model is replaced or all bindings
            // are invalidated, not when they change in place.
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
            // 0x1a is readOnly (0x2) together with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(1, viewModelReadOnly);

                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }

                // read safe_unbox(viewModel.readOnly.get())
                viewModelReadOnlyGetJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
            // 0x1c is date (0x4) together with 0x8 and 0x10.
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
        // Views are written only after all reads, each under the same mask as its read, so a value
        // is pushed only when it was just read. With a null view model the views get null values
        // and readOnly false.
        if ((0x1aL & dirtyFlags) != 0) {

                this.myDocumentsStatementsCellMaterialMarriageDate.setReadOnly(viewModelReadOnlyGetJavaLangBooleanUnboxed);
        }
        if ((0x18L & dirtyFlags) != 0) {

                this.myDocumentsStatementsCellMaterialMarriageDate.setTitle(viewModelConfigDateTitle);
                // Attaches onDateClick to the click frame; the action is null when the view model
                // is null.
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialMarriageDateClick, viewModelOnDateClick);
                ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellMaterialMarriageLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.myDocumentsStatementsCellMaterialMarriageDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialMarriageDate, viewModelDateGet);
        }
        // Only 0x10 installs the inverse listener, so it is attached on the first pass or after
        // invalidateAll, not on a view-model swap. Because it reads mViewModel when it fires, it
        // still writes into the current view model.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialMarriageDate, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellMaterialMarriageDatevalueAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dateValidationStatus
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
