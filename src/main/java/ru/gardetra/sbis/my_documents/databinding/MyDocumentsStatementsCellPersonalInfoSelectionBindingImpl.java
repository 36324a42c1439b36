/*
 * Binds one selection cell of a personal info statement form to a PersonalInfoSelectionCell view
 * model: a value selection input, its container layout and a remove button. The model's observed
 * text, validation status and read-only fields, and replacement of the model itself, each set a
 * bit in mDirtyFlags. executeBindings consumes those bits and updates only the matching views. A
 * value changed in the input is written back to viewModel.text through an inverse listener
 * attached during a full bind.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoSelectionCell;

/**
 * Meaning of the mDirtyFlags bits: 0x1 text, 0x2 validation status, 0x4 read-only flag, 0x8 new
 * view model, 0x10 full rebind. Each view group is updated when its mask shares a bit with the
 * flags taken in executeBindings.
 */
public class MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl extends MyDocumentsStatementsCellPersonalInfoSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is included and no view is found by id alone; mapBindings relies on binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * Copies the input's current value into viewModel.text. Nothing is stored when the model or
     * its text field is null.
     */
    private InverseBindingListener myDocumentsStatementsCellPersonalInfoSelectionInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((String) callbackArg_0)
            CharSequence callbackArg_0 = myDocumentsStatementsCellPersonalInfoSelectionInput.getValue();
            // localize variables for thread safety
            // viewModel
            PersonalInfoSelectionCell viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.text
                ObservableField<java.lang.String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    // viewModel.text.set((String) callbackArg_0)
                    viewModelText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // value updates
    private long mDirtyFlags = -1L;

    /**
     * Here mapBindings fills 3 slots: 0 is the layout, 1 the selection input and 2 the remove
     * button.
     */
    public MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observed fields, slots 0 to 2, not views.
        super(bindingComponent, root, 3
            , (ValueSelectionInputView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.myDocumentsStatementsCellPersonalInfoSelectionInput.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoSelectionLayout.setTag(null);
        // Clears the binding markers left on the views once they have been found.
        this.myDocumentsStatementsCellPersonalInfoSelectionRemove.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views are blank until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit re-reads
                // everything. Assignment rather than OR also discards earlier pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave state unchanged, and a value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoSelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoSelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the new model and move the observers off the old
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 text, 1 validation status, 2 read-only.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only BR._all marks the field dirty; any other property id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(ObservableField<ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the read-only group, bit 0x4, for the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets changes that arrive mid-pass mark bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfigTitle = null;
        java.lang.String viewModelTextGet = null;
        ObservableField<java.lang.String> viewModelText = null;
        ValidationStatus viewModelTextValidationStatusGet = null;
        Function0<Unit> viewModelOnClickAction = null;
        Function0<Unit> viewModelOnCloseClick = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        ObservableField<ValidationStatus> viewModelTextValidationStatus = null;
        Paddings viewModelConfigPaddings = null;
        PersonalInfoSelectionCell.Config viewModelConfig = null;
        PersonalInfoSelectionCell viewModel = mViewModel;
        boolean removeVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the new-model or full-rebind case. Config and click actions are plain reads,
            // so they are not refreshed when an observed field alone changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                        // read viewModel.config.title
                        viewModelConfigTitle = viewModelConfig.getTitle();
                    }
            }
            // Example: a validation change alone gives flags 0x2. 0x2 & 0x19 is zero, so the text
            // is not re-read, while 0x2 & 0x1a is non-zero and only the status is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Passing null, when the model or its text is null, removes the previous
                    // observer on slot 0.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textValidationStatus
                        viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                    }
                    updateRegistration(1, viewModelTextValidationStatus);


                    if (viewModelTextValidationStatus != null) {
                        // read viewModel.textValidationStatus.get()
                        viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(2, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
                    // the remove button is shown only when the field is editable
                    removeVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet;
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Read-only state and remove visibility are set together and always disagree: when one
            // is true, the other is false.
            this.myDocumentsStatementsCellPersonalInfoSelectionInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            BindingKt.visibleOrGone(this.myDocumentsStatementsCellPersonalInfoSelectionRemove, removeVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.myDocumentsStatementsCellPersonalInfoSelectionInput.setTitle(viewModelConfigTitle);
            // Unlike the date cell, the open action is attached to the input itself through
            // setOnFieldClickListener.
            InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellPersonalInfoSelectionInput, viewModelOnClickAction, false);
            BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellPersonalInfoSelectionLayout, viewModelConfigPaddings);
            // The remove button runs the model's close action; a null action is passed through as
            // is.
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellPersonalInfoSelectionRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.myDocumentsStatementsCellPersonalInfoSelectionInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Within the first pass setValue comes before setListener below, so the listener is
            // not yet attached when the initial text is pushed.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPersonalInfoSelectionInput, viewModelTextGet);
        }
        // Set only by invalidateAll, so the listener and close icon are installed once per full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellPersonalInfoSelectionInput, myDocumentsStatementsCellPersonalInfoSelectionInputvalueAttrChanged);
            BindingAdapters.setMobileIcon(this.myDocumentsStatementsCellPersonalInfoSelectionRemove, SbisMobileIcon.Icon.smi_navBarClose);
        }
    }
}
