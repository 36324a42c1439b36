/*
 * Binds one date cell of a personal info statement form to a PersonalInfoDateCell view model: a
 * date input, its container layout, a clickable view and a remove button. Changes arrive through
 * setViewModel or through three observed fields (text, validation status, read-only), and each one
 * sets a bit in mDirtyFlags. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Text typed into the date input flows back into viewModel.text
 * through an inverse listener that is attached during a full bind.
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
import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoDateCell;

/**
 * Meaning of the mDirtyFlags bits: 0x1 text, 0x2 text validation status, 0x4 read-only flag, 0x8
 * view model replaced, 0x10 full rebind. A group of views is refreshed when its mask, for example
 * 0x19 for the text, shares a bit with the flags taken in executeBindings.
 */
public class MyDocumentsStatementsCellPersonalInfoDateBindingImpl extends MyDocumentsStatementsCellPersonalInfoDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView2;
    /**
     * Reads the input's current value and stores it in viewModel.text. If the view model or its
     * text field is null, the edit is dropped. The listener is installed on the input only in
     * passes where the 0x10 bit is set.
     */
    private InverseBindingListener myDocumentsStatementsCellPersonalInfoDateInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((String) callbackArg_0)
            CharSequence callbackArg_0 = myDocumentsStatementsCellPersonalInfoDateInput.getValue();
            // localize variables for thread safety
            // viewModel
            PersonalInfoDateCell viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.text
                ObservableString viewModelText = viewModel.getText();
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
     * mapBindings fills 4 slots: 0 is the layout, 1 the date input, 2 the clickable view and 3 the
     * remove button, matching the casts in the next constructor.
     */
    public MyDocumentsStatementsCellPersonalInfoDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPersonalInfoDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, with slots 0 to 2 used by updateRegistration and
        // mapped back in onFieldChange.
        super(bindingComponent, root, 3
            , (DateInputView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.mboundView2 = (View) bindings[2];
        // Clearing the tags removes the binding markers that mapBindings relied on to find these
        // views.
        this.mboundView2.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoDateInput.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoDateLayout.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoDateRemove.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10 is enough for a full refresh because every mask in
                // executeBindings includes 0x10. It also replaces any bits that were already
                // pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoDateCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoDateCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every field of the new model and re-register the
            // observers, which drops the observers on the previous model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the text, 1 the validation
        // status and 2 the read-only flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other property id returns false
        // and triggers no rebind.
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
                    // Same rule as for the text, with bit 0x2 so that only the validation status
                    // is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelConfigTitle = null;
        ValidationStatus viewModelTextValidationStatusGet = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        Function0<Unit> viewModelOnClickAction = null;
        Function0<Unit> viewModelOnCloseClick = null;
        ObservableField<ValidationStatus> viewModelTextValidationStatus = null;
        ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;
        ObservableString viewModelText = null;
        boolean removeVisible = false;
        Paddings viewModelConfigPaddings = null;
        PersonalInfoDateCell.Config viewModelConfig = null;
        PersonalInfoDateCell viewModel = mViewModel;

        // 0x1f covers every bit; if none is set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only the text changed, the taken flags are 0x1. 0x1 & 0x19 is
            // non-zero, so the text is re-read. 0x1 & 0x1a, 0x1 & 0x18 and 0x1 & 0x1c are all
            // zero, so validation, config and read-only are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registering on each read keeps the observer on the field the current model
                    // holds. Passing null, when the model or field is null, removes the previous
                    // registration.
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
            // Config and the click actions are plain reads and are not observed. They are
            // refreshed only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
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

        if ((dirtyFlags & 0x18L) != 0) {
            // The open action goes on the separate clickable view, not on the input, while the
            // remove button gets the close action.
            BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelOnClickAction);
            this.myDocumentsStatementsCellPersonalInfoDateInput.setTitle(viewModelConfigTitle);
            BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellPersonalInfoDateLayout, viewModelConfigPaddings);
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellPersonalInfoDateRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Read-only and remove visibility always change together, so the button is hidden
            // exactly when editing is blocked.
            this.myDocumentsStatementsCellPersonalInfoDateInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            BindingKt.visibleOrGone(this.myDocumentsStatementsCellPersonalInfoDateRemove, removeVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.myDocumentsStatementsCellPersonalInfoDateInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // On the first pass setValue runs before setListener below, so the inverse listener is
            // not yet attached when the initial text is pushed.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPersonalInfoDateInput, viewModelTextGet);
        }
        // Bit 0x10 is set only by invalidateAll. The listener and the close icon are therefore
        // installed once per full rebind, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellPersonalInfoDateInput, myDocumentsStatementsCellPersonalInfoDateInputvalueAttrChanged);
            BindingAdapters.setMobileIcon(this.myDocumentsStatementsCellPersonalInfoDateRemove, SbisMobileIcon.Icon.smi_navBarClose);
        }
    }
}
