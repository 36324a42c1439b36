/*
 * Keeps the views of the personal-info text cell in step with a PersonalInfoTextCell and writes
 * typed text back into it. Four observables of the cell (text, textValidationStatus, readOnly,
 * title) are registered in slots 0 to 3; a change in one sets its bit in mDirtyFlags through
 * onFieldChange, while setViewModel sets 0x10 and invalidateAll sets 0x20. requestRebind then
 * leads to executeBindings, which takes and clears the flags under the object's lock and re-reads
 * and re-applies only the groups whose bits are set. The input's value listener carries user edits
 * back into viewModel.text, so text flows both ways.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsCellPersonalInfoTextBindingImpl extends MyDocumentsStatementsCellPersonalInfoTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views reached by id alone, so mapBindings has nothing extra
        // to look up.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellPersonalInfoTextInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input reports that its value changed; it reads the current value and
        // stores it in the cell's text. If there is no cell or the cell has no text object, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellPersonalInfoTextInput.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell viewModel = mViewModel;
            // viewModel.text
            ru.gardetra.sbis.common.util.ObservableString viewModelText1 = null;

            // Both null checks are needed because a rebind can run before a cell is set, or with a
            // cell whose text is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText1 = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText1) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    // The value is cast to String before being stored. Slot 0 is registered on
                    // this same text object, so a notification from set comes back through
                    // onFieldChange as bit 0x1.
                    viewModelText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MyDocumentsStatementsCellPersonalInfoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array indexed 0 to 3; 4 is
        // also the local field count, matching slots 0 to 3 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPersonalInfoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 0 is the root constraint layout, 1 the input, 2 an unnamed view kept
        // privately as mboundView2, 3 the remove text view.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        // Clears the tags that were used to find each view.
        this.mboundView2.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoTextInput.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoTextLayout.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoTextRemove.setTag(null);
        // Tags the root so this binding can be retrieved from the view later; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full bind: every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30, 0x20) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still pending; before the first executeBindings the flags
            // hold their all-ones start value, so this reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false. A value that is not a
        // PersonalInfoTextCell throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // cell. Bit 0x10 refreshes every group, which also re-registers slots 0 to 3 onto the new
        // cell's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from
        // scheduling the view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indices passed to updateRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ru.gardetra.sbis.common.util.ObservableString ViewModelText, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; a notification for any other
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.onClickAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        // viewModel.text.get()
        java.lang.String viewModelSetValueStringViewModelTextGet = null;
        // viewModel.textValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        // viewModel.textValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        // viewModel.readOnly.get()
        java.lang.Boolean viewModelReadOnlyGet = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.config.getHasCustomInput()
        boolean viewModelGetHasCustomInput = false;
        // viewModel.config.getPaddings()
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell viewModel = mViewModel;
        // viewModel.onCloseClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        // viewModel.config
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell.Config viewModelConfig = null;
        // viewModel.config.getPlaceholder()
        java.lang.String viewModelConfigPlaceholder = null;
        // viewModel.readOnly
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        // !safeUnbox(viewModel.readOnly.get())
        boolean viewModelReadOnlyGetBoolJavaLangObjectNullBoolean = false;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.text
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        // safeUnbox(viewModel.readOnly.get())
        boolean viewModelReadOnlyGetBoolJavaLangObjectNull = false;
        // safeUnbox(!safeUnbox(viewModel.readOnly.get()))
        boolean viewModelReadOnlyGetBoolJavaLangObjectNullBoolean1 = false;

        // 0x3f is all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers text, viewModel and full invalidate. Example: after setViewModel the
            // flags are 0x10, 0x10 & 0x31 is non-zero, so text is read again from the new cell.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Called even when viewModelText is null, so slot 0 always follows the current
                    // cell's text object and drops any earlier one.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelSetValueStringViewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(2, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }


                    // read safeUnbox(viewModel.readOnly.get())
                    viewModelReadOnlyGetBoolJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // onClickAction, config and onCloseClick are plain properties with no slot, so only a
            // new cell or a full invalidate (bits 0x10 or 0x20) re-reads them; a readOnly change
            // (0x4) leaves paddings and placeholder untouched.
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onClickAction
                    viewModelOnClickAction = viewModel.getOnClickAction();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }


                // With no cell or no config, paddings and placeholder stay null and hasCustomInput
                // stays false.
                if (viewModelConfig != null) {
                    // read viewModel.config.getPaddings()
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.getHasCustomInput()
                    viewModelGetHasCustomInput = viewModelConfig.getHasCustomInput();
                    // read viewModel.config.getPlaceholder()
                    viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                }
            }
            // The remove button's visibility is the inverse of readOnly: readOnly true gives
            // false, so the button is hidden.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read !safeUnbox(viewModel.readOnly.get())
                    viewModelReadOnlyGetBoolJavaLangObjectNullBoolean = !viewModelReadOnlyGetBoolJavaLangObjectNull;
                    // read safeUnbox(!safeUnbox(viewModel.readOnly.get()))
                    viewModelReadOnlyGetBoolJavaLangObjectNullBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGetBoolJavaLangObjectNullBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView2 takes the cell's click action and is shown only when the config reports
            // a custom input; with no cell it gets a null action and the false visibility flag.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelOnClickAction);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView2, viewModelGetHasCustomInput);
            this.myDocumentsStatementsCellPersonalInfoTextInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellPersonalInfoTextLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellPersonalInfoTextRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Read-only state and the remove button are updated together from the same unboxed
            // value, so an editable cell always shows the button.
            this.myDocumentsStatementsCellPersonalInfoTextInput.setReadOnly(viewModelReadOnlyGetBoolJavaLangObjectNull);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellPersonalInfoTextRemove, viewModelReadOnlyGetBoolJavaLangObjectNullBoolean1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null title or missing title object passes null to the input.
            this.myDocumentsStatementsCellPersonalInfoTextInput.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Null is passed through when the cell or its validation-status field is missing.
            this.myDocumentsStatementsCellPersonalInfoTextInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes the cell's text into the input; the reverse direction is handled by the
            // listener attached below.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPersonalInfoTextInput, viewModelSetValueStringViewModelTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only by invalidateAll, so the value listener and the close icon are
            // applied on the first bind and again only after another full invalidate.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellPersonalInfoTextInput, myDocumentsStatementsCellPersonalInfoTextInputvalueAttrChanged);
            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.myDocumentsStatementsCellPersonalInfoTextRemove, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_navBarClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textValidationStatus
        flag 2 (0x4L): viewModel.readOnly
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
