/*
 * Pushes the state of a date-period view model onto a title, two text inputs for the start and end
 * of the period, and an error text, all inside a constraint layout. Six StateFlow properties are
 * observed in slots 0 to 5. A change in slot N sets bit N of mDirtyFlags, setViewModel sets bit 6
 * and invalidateAll sets bit 7. executeBindings takes and clears the bits, reads and re-registers
 * the flows whose masks are hit, then calls the view setters under the same masks. Within a pass,
 * whether the editor value is null picks bit 8 or bit 9. Only bit 9 leads to reading the period
 * value, which controls the clear button on the end input.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.R;

/**
 * Besides the four views kept by the base class, it holds the root layout and, in mboundView4, the
 * text that shows the validation message.
 */
public class EdoaddfieldsDatePeriodFieldBindingImpl extends EdoaddfieldsDatePeriodFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delimiter view has no bindings and is found by its id at index 5; it is handed to
        // the base class, but no setter here touches it.
        sViewsWithIds.put(R.id.edoaddfields_date_range_delim, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView4;

    public EdoaddfieldsDatePeriodFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the view array size: 0 root, 1 title, 2 start input, 3 end input, 4 message
        // text, 5 delimiter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsDatePeriodFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the count of observed flow slots and matches cases 0 to 5 in onFieldChange;
        // the views follow in array order 5, 2, 1, 3.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            );
        this.edoaddfieldsDateRangeFromInput.setTag(null);
        this.edoaddfieldsDateRangeTitle.setTag(null);
        this.edoaddfieldsDateRangeToInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, and replaces the all-ones start value of mDirtyFlags
        // with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x80, so bit 7 alone refreshes every view; the period
                // value is still read only when an editor value exists.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false; a value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 hits every mask, and apart from bit 7 it is the only way into mask 0xc0, which
            // rereads the value-change callback.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 4 carries a DatePeriodDesc rather than a string, holding separate texts for the two
        // ends.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.common.util.dateperiod.DatePeriod>) object, fieldId);
            case 2 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldEditor>) object, fieldId);
            case 3 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodDesc>) object, fieldId);
            case 5 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod> ViewModelModel, int fieldId) {
        // Only whole-object changes (BR._all) mark a bit; returning true lets the base class
        // request a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.common.util.dateperiod.DatePeriod> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldEditor> ViewModelEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodDesc> ViewModelValueDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under one lock, so a change during binding marks a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelValueDescFromDesc = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelEditor$onClick = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod viewModelModelValue = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM viewModel = mViewModel;
        java.lang.CharSequence viewModelValueDescToDesc = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldEditor> viewModelEditor = null;
        boolean viewModelEditor$onClickViewModel$onHideKeyboard = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodDesc viewModelValueDescValue = null;
        kotlin.jvm.functions.Function2 viewModelOnValueChanged = null;
        boolean viewModelModelRequiredValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldEditor viewModelEditorValue = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatus$value = null;
        boolean viewModelEditorValueIsClearableValue = false;
        java.lang.String viewModelValidationStatus$message = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.common.util.dateperiod.DatePeriod> viewModelValue = null;
        ru.gardetra.sbis.common.util.dateperiod.DatePeriod viewModelValueValue = null;
        boolean viewModelEditorValueIsClearableValue1 = false;
        java.lang.Integer viewModelItemLevel$value = null;
        java.lang.String viewModelModel$title = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodDesc> viewModelValueDesc = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue1 = 0;

        // 0xff covers bits 0 to 7, the only bits set from outside executeBindings; bits 8 and 9
        // are added to the local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // With a null flow, the slot drops its registration on a previous view model's
                    // flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelValue = viewModelModel.getValue();
                    }

                // With a null model value, the title stays null and required stays false.
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().isRequired()
                    viewModelModelRequiredValue = viewModelModelValue.isRequired();
                    // read viewModel.model.getValue().getTitle()
                    java.lang.String viewModelModel$titleJavaLangObjectNull1 = viewModelModelValue.getTitle();


                    viewModelModel$title = viewModelModel$titleJavaLangObjectNull1;
                }
            }
            // Mask 0xc6 covers both the editor bit and the period bit, because the clear button
            // depends on both.
            if ((dirtyFlags & 0xc6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEditor);


                    if (viewModelEditor != null) {
                        // read viewModel.editor.getValue()
                        viewModelEditorValue = viewModelEditor.getValue();
                    }
                    // read (viewModel.editor.getValue() != null)
                    viewModelEditorValueIsClearableValue = (viewModelEditorValue != null);
                    // Bit 9 marks that an editor value exists and leads to reading the period
                    // below; bit 8 is set otherwise and is read nowhere in this class.
                    if ((dirtyFlags & 0xc6L) != 0) {
                        if (viewModelEditorValueIsClearableValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // The hide-keyboard flag is true exactly when there is no editor value; it and
                    // onClick are recomputed under 0xc4, so a period change alone leaves them as
                    // they were.
                    if ((dirtyFlags & 0xc4L) != 0) {

                                // read (viewModel.editor.getValue() == null)
                                viewModelEditor$onClickViewModel$onHideKeyboard = (viewModelEditorValue == null);

                        if (viewModelEditorValue != null) {
                            // read viewModel.editor.getValue().getOnClick()
                            viewModelEditor$onClick = viewModelEditorValue.getOnClick();
                        }
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatus$value = viewModelValidationStatus.getValue();
                    }


                    // The message is taken out of the status for the shared error text; with a
                    // null status it stays null.
                    if (viewModelValidationStatus$value != null) {
                        // read viewModel.validationStatus.getValue().getMessage()
                        viewModelValidationStatus$message = viewModelValidationStatus$value.getMessage();
                    }
            }
            // Mask 0xc0 means the callback is reread only when the view model is set or everything
            // is invalidated; no flow change refreshes it.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getOnValueChanged()
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
            }
            // With a null view model the flow is null, its slot is unregistered and both end texts
            // stay null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValueDesc()
                        viewModelValueDesc = viewModel.getValueDesc();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelValueDesc);


                    if (viewModelValueDesc != null) {
                        // read viewModel.getValueDesc().getValue()
                        viewModelValueDescValue = viewModelValueDesc.getValue();
                    }


                    // Both ends come from one description value; if it is null, both inputs get
                    // null text.
                    if (viewModelValueDescValue != null) {
                        // read viewModel.getValueDesc().getValue().getFromDesc()
                        java.lang.CharSequence viewModelValueDescFromDesc1 = viewModelValueDescValue.getFromDesc();
                        // read viewModel.getValueDesc().getValue().getToDesc()
                        java.lang.CharSequence viewModelValueDescToDesc1 = viewModelValueDescValue.getToDesc();


                        viewModelValueDescFromDesc = viewModelValueDescFromDesc1;
                        viewModelValueDescToDesc = viewModelValueDescToDesc1;
                    }
            }
            // safeUnbox turns a null level into 0 for the padding setter.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelItemLevel);


                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevel$value = viewModelItemLevel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevel$value);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only with bit 9, that is when an editor value exists in this pass;
                // otherwise slot 1 is not re-registered and the clear flag stays false.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    viewModelValueValue = viewModelValue.getValue();
                }



                // read (viewModel.value.getValue()) != null
                viewModelEditorValueIsClearableValue1 = (viewModelValueValue) != null;
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both inputs get the same status, while its message goes only to the shared text
            // view.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setEmptyValidationStatus(edoaddfieldsDateRangeFromInput, viewModelValidationStatus$value);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setEmptyValidationStatus(edoaddfieldsDateRangeToInput, viewModelValidationStatus$value);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.mboundView4, viewModelValidationStatus$message);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both inputs get the same hide-keyboard flag and the same onClick, which is null when
            // there is no editor value.
            edoaddfieldsDateRangeFromInput.setOnHideKeyboard(viewModelEditor$onClickViewModel$onHideKeyboard);

            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(edoaddfieldsDateRangeFromInput, viewModelEditor$onClick, true);

            edoaddfieldsDateRangeToInput.setOnHideKeyboard(viewModelEditor$onClickViewModel$onHideKeyboard);

            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(edoaddfieldsDateRangeToInput, viewModelEditor$onClick, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The start and end texts are set separately, from fromDesc and toDesc.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(edoaddfieldsDateRangeFromInput, viewModelValueDescFromDesc);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(edoaddfieldsDateRangeToInput, viewModelValueDescToDesc);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title view gets the title together with the required flag, and among the inputs
            // only the end input gets setRequiredField.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.addRequiredMarker(edoaddfieldsDateRangeTitle, viewModelModel$title, viewModelModelRequiredValue);
            edoaddfieldsDateRangeToInput.setRequiredField(viewModelModelRequiredValue);
        }
        // Example: with an editor set and a non-null period, both parts are true and the end input
        // shows its clear button; when the editor flow turns null, bit 2 hits 0xc6, bit 8 is
        // chosen, the period is not read and the button is hidden. The start input never gets
        // setClearVisible.
        if ((dirtyFlags & 0xc6L) != 0) {
            // clearing is possible only with an editor and a set value
            edoaddfieldsDateRangeToInput.setClearVisible(viewModelEditorValueIsClearableValue1 && (viewModelEditorValueIsClearableValue));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The value-change callback is attached to the end input only.
            edoaddfieldsDateRangeToInput.setOnValueChanged(viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The item level sets the horizontal padding of the root layout, not of the inputs.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel.editor
        flag 3 (0x8L): viewModel.validationStatus
        flag 4 (0x10L): viewModel.valueDesc
        flag 5 (0x20L): viewModel.itemLevel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.editor.getValue() == null
        flag 9 (0x200L): viewModel.editor.getValue() != null, reads viewModel.value
    flag mapping end*/
}
