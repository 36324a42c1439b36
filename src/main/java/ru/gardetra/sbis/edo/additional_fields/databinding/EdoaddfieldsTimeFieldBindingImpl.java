/*
 * Keeps a time input row in sync with a TimeFieldVM. Each StateFlow of the view model is observed
 * in its own local slot. A change to a flow only marks a dirty bit, and executeBindings later
 * copies just the affected values onto the TextInputView and the root FrameLayout. Dirty bits 0 to
 * 5 stand for the flows, bit 6 for a newly set view model and bit 7 for a full invalidation. Bits
 * 8 and 9 exist only in the local copy inside one executeBindings pass. The value flow is read
 * only while an editor is present, and the clear button shows only when both editor and value are
 * non-null.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsTimeFieldBindingImpl extends EdoaddfieldsTimeFieldBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to map, and finds
     * the bound views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EdoaddfieldsTimeFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root FrameLayout and index 1 is the time
        // input handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsTimeFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observer slots, ids 0 to 5, which onFieldChange dispatches on
        // and updateStateFlowRegistration fills.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.edoaddfieldsTimeInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, so the first executeBindings runs
        // on bit 7 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 alone covers every group: each mask
                // tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass of executeBindings instead of updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it is a flow bit, bit 6 or bit 7.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and an object of another type fails the cast
        // with a ClassCastException. Any other id returns false so the caller can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM ViewModel) {
        // The field is written outside the lock, which guards only the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask, so a new view model re-reads all its flows and moves each
            // observer slot onto the new model's flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 model, 1 value, 2
        // editor, 3 validationStatus, 4 valueDesc, 5 itemLevel. A true result tells the base class
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Time>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue>) object, fieldId);
            case 2 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldEditor>) object, fieldId);
            case 3 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 re-reads title, placeholder and the required flag (mask 0xc1).
     */
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Time> ViewModelModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 re-runs the editor group too, because 0xc6 includes 0x2 and the clear button depends
     * on both.
     */
    private boolean onChangeViewModelValue(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-runs the editor group and also refreshes the click handler (0xc4).
     */
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldEditor> ViewModelEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reaches only the validation status group (0xc8).
     */
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reaches only the displayed text (0xd0).
     */
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValueDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 reaches only the horizontal padding (0xe0).
     */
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
        // The flags are taken and cleared in one locked step. Changes that arrive during the view
        // updates below then set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelModelRequired = false;
        java.lang.String viewModelValueDescValue = null;
        java.lang.String viewModelModelTitle = null;
        boolean viewModelEditorValueBooleanViewModelValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        java.lang.String viewModelModelPlaceholder = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM viewModel = mViewModel;
        ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldEditor viewModelEditorValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue viewModelValueValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValueDesc = null;
        java.lang.Integer viewModelItemLevelValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Time> viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue> viewModelValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Time viewModelModelValue = null;
        boolean viewModelValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldEditor> viewModelEditor = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        boolean viewModelEditorValueBoolean = false;
        int viewModelItemLevelInt = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        kotlin.jvm.functions.Function2 viewModelOnValueChanged = null;
        kotlin.jvm.functions.Function0 viewModelEditorOnClick = null;

        // 0xff covers bits 0 to 7. Bits 8 and 9 cannot be set here, since they are added only to
        // this local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full invalidation (0x80), a new view model (0x40) and a model change
            // (0x1). With a null view model, null is passed to slot 0, and title, placeholder and
            // required stay null, null and false.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.model
                            viewModelModel = viewModel.getModel();
                        }
                        // The flow is registered before its value is read, so later emissions call
                        // onFieldChange with slot 0.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);




                        if (viewModelModel != null) {
                            // read viewModel.model.getValue()
                            viewModelModelValue = viewModelModel.getValue();
                        }


                        if (viewModelModelValue != null) {
                            // read viewModel.model.getValue().isRequired()
                            viewModelModelRequired = viewModelModelValue.isRequired();
                        }
                        if (viewModelModelValue != null) {
                            // read viewModel.model.getValue().getTitle()
                            viewModelModelTitle = viewModelModelValue.getTitle();
                        }
                        if (viewModelModelValue != null) {
                            // read viewModel.model.getValue().getPlaceholder()
                            viewModelModelPlaceholder = viewModelModelValue.getPlaceholder();
                        }
            }
            // Example: with only 0x2 set, 0x2 & 0xc6 is non-zero, so the editor is re-read, and a
            // non-null editor sets bit 9 to reach the value block below.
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


                        // read viewModel.editor.getValue() != null
                        viewModelEditorValueBoolean = (viewModelEditorValue) != (null);
                    // Writes branch bit 9 (editor present) or bit 8 (absent) into the local copy.
                    // Only bit 9 is tested later, so with no editor the value flow is neither read
                    // nor re-registered in this pass.
                    if ((dirtyFlags & 0xc6L) != 0) {
                        if(viewModelEditorValueBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                // The click handler is refreshed on editor, view model or full changes but not on
                // value changes. A null editor gives a null handler.
                if((dirtyFlags & 0xc4L) != 0) {

                        if (viewModelEditorValue != null) {
                            // read viewModel.editor.getValue().getOnClick()
                            viewModelEditorOnClick = viewModelEditorValue.getOnClick();
                        }
                }
            }
            // 0xc8 re-reads validationStatus and re-registers slot 3. With no view model the
            // status passed on below is null.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.validationStatus
                            viewModelValidationStatus = viewModel.getValidationStatus();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValidationStatus);




                        if (viewModelValidationStatus != null) {
                            // read viewModel.validationStatus.getValue()
                            viewModelValidationStatusValue = viewModelValidationStatus.getValue();
                        }
            }
            // onValueChanged is a plain property, not a flow. It is re-read only when the view
            // model is set or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onValueChanged
                    viewModelOnValueChanged = viewModel.getOnValueChanged();
                }
            }
            // 0xd0 re-reads valueDesc and re-registers slot 4. A null flow leaves the text null.
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.valueDesc
                            viewModelValueDesc = viewModel.getValueDesc();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelValueDesc);




                        if (viewModelValueDesc != null) {
                            // read viewModel.valueDesc.getValue()
                            viewModelValueDescValue = viewModelValueDesc.getValue();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemLevel
                            viewModelItemLevel = viewModel.getItemLevel();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelItemLevel);




                        // safeUnbox turns a null level into 0. For example, with no view model the
                        // padding is set for level 0.
                        if (viewModelItemLevel != null) {
                            // read viewModel.itemLevel.getValue()
                            viewModelItemLevelValue = viewModelItemLevel.getValue();
                        }


                        // read ViewModel.itemLevel.getValue() ?? 0
                        viewModelItemLevelInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelValue);
            }
        }
        // viewModel.value is only observed while the editor is present
        if ((dirtyFlags & 0x200L) != 0) {

                // Runs only when bit 9 was set above, meaning this pass checked the editor and
                // found it non-null. Slot 1 is then registered so value emissions start another
                // pass.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    viewModelValueValue = viewModelValue.getValue();
                }


                // read viewModel.value.getValue() != null
                viewModelValueBoolean = (viewModelValueValue) != (null);
        }

        // Example: editor present and value null gives false. Editor null gives false without
        // reading the value, since viewModelValueBoolean stays false.
        if ((dirtyFlags & 0xc6L) != 0) {

                // read viewModel.editor.getValue() != null ? viewModel.value.getValue() != null : false
                viewModelEditorValueBooleanViewModelValueBoolean = ((viewModelEditorValueBoolean) ? (viewModelValueBoolean) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0xc6L) != 0) {

            // The clear button follows the combined editor-and-value result computed above.
            edoaddfieldsTimeInput.setClearVisible(viewModelEditorValueBooleanViewModelValueBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The status goes through the module's adapter, and is null when there is no view
            // model.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(edoaddfieldsTimeInput, viewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passing null here when the view model is absent replaces any earlier callback.
            edoaddfieldsTimeInput.setOnValueChanged(viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Title, placeholder and the required flag come from one snapshot of the model, so
            // they are always updated together.
            edoaddfieldsTimeInput.setPlaceholder(viewModelModelPlaceholder);
            edoaddfieldsTimeInput.setRequiredField(viewModelModelRequired);
            edoaddfieldsTimeInput.setTitle(viewModelModelTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The input shows the valueDesc string rather than the TimeValue itself. The TimeValue
            // only affects the clear button.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(edoaddfieldsTimeInput, viewModelValueDescValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The editor's handler is passed as read, which is null when there is no editor,
            // together with the fixed true argument.
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(edoaddfieldsTimeInput, viewModelEditorOnClick, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Padding is applied to the root frame, not to the input, and is driven by the unboxed
            // item level.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelInt);
        }
    }
}
// flag mapping
// flag 0 (0x1L): viewModel.model
// flag 1 (0x2L): viewModel.value
// flag 2 (0x4L): viewModel.editor
// flag 3 (0x8L): viewModel.validationStatus
// flag 4 (0x10L): viewModel.valueDesc
// flag 5 (0x20L): viewModel.itemLevel
// flag 6 (0x40L): viewModel
// flag 7 (0x80L): null
// flag 8 (0x100L): viewModel.editor.getValue() != null ? ... : false (false branch)
// flag 9 (0x200L): viewModel.editor.getValue() != null ? ... : false (true branch)
