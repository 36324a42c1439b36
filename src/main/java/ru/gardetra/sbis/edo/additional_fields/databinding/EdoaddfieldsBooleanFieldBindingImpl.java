/*
 * Binds a boolean additional-field view model to a FrameLayout that holds a
 * ValueSelectionInputView. The view model exposes five StateFlows: model, editor,
 * validationStatus, valueDesc and itemLevel. Each flow is registered in its own listener slot (0
 * to 4), and an emission sets one bit of mDirtyFlags through onFieldChange; setViewModel and
 * invalidateAll set higher bits and request a rebind. executeBindings then takes and clears the
 * flags under the object lock, re-reads only the flows whose bits are set, and writes their values
 * into the input and the root's padding. Every flag write is synchronized on this, so a bit set
 * during a rebind survives in mDirtyFlags for the next pass.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsBooleanFieldBindingImpl extends EdoaddfieldsBooleanFieldBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds every
     * bound view through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsBooleanFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: index 0 is the root FrameLayout
        // and index 1 is the selection input, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsBooleanFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each StateFlow handled in onFieldChange
        // (local field ids 0 to 4).
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the input's tag is later set
        // to the field id string in executeBindings.
        this.edoaddfieldsBooleanInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone passes every block mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70), so the first pass rewrites every view property
                // and registers every flow.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a flow emission not yet bound, means a rebind is
            // outstanding; there are no included bindings that also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows this
        // layout has no such variable; an object of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every block mask, so a new view model re-reads all five flows
            // and moves each slot's registration from the old model's flows to the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Lets outside observers of this binding see the swap; the rebind itself is scheduled by
        // the following requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered flow emits. localFieldId matches the slot
        // passed to updateStateFlowRegistration in executeBindings, so a mismatch here would set
        // the wrong bit and refresh the wrong views. Unknown slots return false, and no rebind is
        // requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldEditor>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Boolean> ViewModelModel, int fieldId) {
        // Only a whole-value notification marks the slot dirty, and returning true makes the base
        // class request a rebind. The other four handlers follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldEditor> ViewModelEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ViewModelValueDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit set by an emission after
        // this point stays in mDirtyFlags and drives the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelValueDesc = null;
        java.lang.String viewModelModelGetValueBooleanPlaceholder = null;
        java.lang.String viewModelModelGetValueBooleanTitle = null;
        boolean viewModelModelGetValueBooleanRequired = false;
        // The view model is read into a local once, so every block in this pass works on the same
        // instance even if setViewModel runs meanwhile.
        ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelEditorGetValueOnClick = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldEditor viewModelEditorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        java.util.UUID viewModelModelGetValueBooleanId = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Boolean viewModelModelGetValueBoolean = null;
        java.lang.String viewModelModelGetValueBooleanIdToString = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldEditor> viewModelEditor = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Boolean> viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> viewModelValueDesc1 = null;
        boolean viewModelEditorGetValue1 = false;
        boolean viewModelEditorGetValue2 = false;

        // 0x7f covers bits 0 to 6, and each inner block tests its own flow bit plus 0x20 and 0x40.
        // Example: only valueDesc emits, mDirtyFlags becomes 0x8, and of all the blocks only the
        // 0x68 read and its setValue write run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model, the model flow stays null, the title, placeholder and tag
            // become null, and required becomes false.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                // Re-registering on each pass keeps slot 0 watching the current view model's flow;
                // passing null drops the earlier listener.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelGetValueBoolean = viewModelModel.getValue();
                }


                if (viewModelModelGetValueBoolean != null) {
                    // read viewModel.model.getValue().isRequired()
                    viewModelModelGetValueBooleanRequired = viewModelModelGetValueBoolean.isRequired();
                    // read viewModel.model.getValue().getTitle()
                    viewModelModelGetValueBooleanTitle = viewModelModelGetValueBoolean.getTitle();
                    // read viewModel.model.getValue().getPlaceholder()
                    viewModelModelGetValueBooleanPlaceholder = viewModelModelGetValueBoolean.getPlaceholder();
                    // read viewModel.model.getValue().getId()
                    viewModelModelGetValueBooleanId = viewModelModelGetValueBoolean.getId();
                }


                // The tag becomes the id's string form, or null when the model value or its id is
                // null.
                if (viewModelModelGetValueBooleanId != null) {
                    // read viewModel.model.getValue().getId().toString()
                    viewModelModelGetValueBooleanIdToString = viewModelModelGetValueBooleanId.toString();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditor);


                if (viewModelEditor != null) {
                    // read viewModel.editor.getValue()
                    viewModelEditorGetValue = viewModelEditor.getValue();
                }


                if (viewModelEditorGetValue != null) {
                    // read viewModel.editor.getValue().getOnClick()
                    viewModelEditorGetValueOnClick = viewModelEditorGetValue.getOnClick();
                }

                // Editor presence drives two opposite view flags. With an editor, the icon is
                // visible and onHideKeyboard is false; without one, the icon is hidden and
                // onHideKeyboard is true.
                viewModelEditorGetValue2 = (viewModelEditorGetValue != null);

                viewModelEditorGetValue1 = (viewModelEditorGetValue == null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueDesc
                        viewModelValueDesc1 = viewModel.getValueDesc();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc1);


                if (viewModelValueDesc1 != null) {
                    // read viewModel.valueDesc.getValue()
                    viewModelValueDesc = viewModelValueDesc1.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // View writes happen only after all reads, and each write block uses the same mask as
            // its read block. The click handler comes from the editor's current value and is null
            // when there is no editor.
            this.edoaddfieldsBooleanInput.setIconVisible(viewModelEditorGetValue2);
            this.edoaddfieldsBooleanInput.setOnHideKeyboard(viewModelEditorGetValue1);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsBooleanInput, viewModelEditorGetValueOnClick, true, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The status is null when there is no view model or no validationStatus flow.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsBooleanInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setPlaceholder(this.edoaddfieldsBooleanInput, viewModelModelGetValueBooleanPlaceholder);
            this.edoaddfieldsBooleanInput.setRequiredField(viewModelModelGetValueBooleanRequired);
            // The input's tag is the model id string set above, replacing the null set in the
            // constructor.
            this.edoaddfieldsBooleanInput.setTag(viewModelModelGetValueBooleanIdToString);
            this.edoaddfieldsBooleanInput.setTitle(viewModelModelGetValueBooleanTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // valueDesc is passed through as read, and may be null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsBooleanInput, viewModelValueDesc);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a null itemLevel (no view model, no flow, or a null value) into 0
            // before the root's horizontal paddings are set.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.editor
        flag 2 (0x4L): viewModel.validationStatus
        flag 3 (0x8L): viewModel.valueDesc
        flag 4 (0x10L): viewModel.itemLevel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
