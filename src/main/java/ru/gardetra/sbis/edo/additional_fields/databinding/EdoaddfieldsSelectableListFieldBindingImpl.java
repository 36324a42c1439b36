/*
 * Binds a SelectableListFieldVM to a FrameLayout that holds one value-selection input. The view
 * model, or an emission from one of its five StateFlows, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the mask under the lock, reads only the values behind
 * the set bits, re-registers each flow slot and writes the results to the input. Whether the
 * editor value exists decides the clear button and icon visibility, the keyboard hiding and the
 * click handler. The model supplies the title, placeholder, required flag and a string tag, while
 * valueDesc supplies the shown text.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsSelectableListFieldBindingImpl extends EdoaddfieldsSelectableListFieldBinding {

    /**
     * No included layouts or id-only views are mapped, so both lookups passed to mapBindings are
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Maps 2 views from the root: index 0 is the FrameLayout and index 1 is the selection input.
     */
    public EdoaddfieldsSelectableListFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsSelectableListFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, ids 0 to 4, matching the cases in
        // onFieldChange. The constructor clears the layout tags and ends with invalidateAll so
        // that the first pass binds everything.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            );
        this.edoaddfieldsSelectableListInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so a full invalidate runs
                // every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is reported back as not set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM ViewModel) {
        // Setting bit 0x20 re-runs every branch, because each mask includes 0x20 through 0x60 or
        // 0x7f.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateStateFlowRegistration calls: 0 model, 1 editor, 2
        // validationStatus, 3 valueDesc, 4 itemLevel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.SelectableList>) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldEditor>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.SelectableList> ViewModelModel, int fieldId) {
        // Only BR._all, a whole-value change, marks the slot dirty. Other ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldEditor> ViewModelEditor, int fieldId) {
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
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValueDesc, int fieldId) {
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
        // Taking and zeroing the mask inside the lock keeps any bits set during this pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelIdToString = null;
        boolean viewModelEditorNullable2 = false;
        java.lang.String viewModelModelPlaceholder = null;
        java.lang.String viewModelValueDescValue = null;
        java.lang.String viewModelModelTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelEditorNullableOnClick = null;
        boolean viewModelEditorNullable1 = false;
        boolean viewModelModelRequired = false;
        ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.SelectableList> viewModelModel = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView,java.lang.String,kotlin.Unit> viewModelOnValueChanged = null;
        int viewModelItemLevelValueUnboxed = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValueDesc = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldEditor viewModelEditorNullable = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldEditor> viewModelEditor = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x62 fires when the editor flow emits or the view model changes. The slot 1
            // registration is refreshed so it tracks the flow of the current view model.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditor);


                    if (viewModelEditor != null) {
                        // read viewModel.editor.getValue()
                        viewModelEditorNullable = viewModelEditor.getValue();
                    }


                    // read viewModel.editor.getValue() != null
                    viewModelEditorNullable2 = (viewModelEditorNullable) != (null);
                    // read viewModel.editor.getValue() == null
                    viewModelEditorNullable1 = (viewModelEditorNullable) == (null);

                        // onClick is read only from a non-null editor, so with no editor the click
                        // listener passed on below is null.
                        if (viewModelEditorNullable != null) {
                            // read viewModel.editor.getValue().onClick
                            viewModelEditorNullableOnClick = viewModelEditorNullable.getOnClick();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusValue = viewModelValidationStatus.getValue();
                    }
            }
            // The value-changed callback is read here rather than with the model because
            // setChangeableStringValue runs under the same 0x68 mask as valueDesc.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueDesc
                        viewModelValueDesc = viewModel.getValueDesc();
                        // read viewModel.onValueChanged
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);


                    if (viewModelValueDesc != null) {
                        // read viewModel.valueDesc.getValue()
                        viewModelValueDescValue = viewModelValueDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                    // When the itemLevel flow is null, viewModelItemLevelValueUnboxed keeps its
                    // default of 0. When the flow holds null, safeUnbox also yields 0.
                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        java.lang.Integer viewModelItemLevelValue = viewModelItemLevel.getValue();


                        // read safeUnbox(viewModel.itemLevel.getValue())
                        viewModelItemLevelValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelValue);
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.SelectableList viewModelModelValue = viewModelModel.getValue();


                    // With no model value, the title, placeholder and tag stay null and required
                    // stays false.
                    if (viewModelModelValue != null) {
                        // read viewModel.model.getValue().required
                        viewModelModelRequired = viewModelModelValue.isRequired();
                        // read viewModel.model.getValue().title
                        viewModelModelTitle = viewModelModelValue.getTitle();
                        // read viewModel.model.getValue().placeholder
                        viewModelModelPlaceholder = viewModelModelValue.getPlaceholder();
                        // read viewModel.model.getValue().id
                        java.util.UUID viewModelModelIdValue = viewModelModelValue.getId();
                        // The UUID is turned into a String for the view tag, and a null id gives a
                        // null tag.
                        if (viewModelModelIdValue != null) {
                            // read viewModel.model.getValue().id.toString()
                            viewModelModelIdToString = viewModelModelIdValue.toString();
                        }
                    }
                }
            }
        }
        // Example: with an editor present, isNotNull is true, so the clear button and icon show
        // and the editor's onClick is attached. With no editor, both are hidden, hide-keyboard is
        // set and the click listener is null.
        if ((dirtyFlags & 0x62L) != 0) {

            this.edoaddfieldsSelectableListInput.setClearVisible(viewModelEditorNullable2);
            this.edoaddfieldsSelectableListInput.setIconVisible(viewModelEditorNullable2);
            this.edoaddfieldsSelectableListInput.setOnHideKeyboard(viewModelEditorNullable1);
            // The two true arguments are passed unchanged to the input's click-listener helper on
            // every editor or view-model change.
            InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsSelectableListInput, viewModelEditorNullableOnClick, true, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs on a validationStatus emission or a new view model, and passes null when there
            // is no status.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsSelectableListInput, viewModelValidationStatusValue);
        }
        // Model fields are written to the input only when the model flow emits or the view model
        // changes.
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setPlaceholder(this.edoaddfieldsSelectableListInput, viewModelModelPlaceholder);
            this.edoaddfieldsSelectableListInput.setRequiredField(viewModelModelRequired);
            this.edoaddfieldsSelectableListInput.setTag(viewModelModelIdToString);
            this.edoaddfieldsSelectableListInput.setTitle(viewModelModelTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The shown text and its change callback are applied together from the 0x68 pass, so
            // both come from the same view model.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableStringValue(this.edoaddfieldsSelectableListInput, viewModelValueDescValue, viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Padding on the outer frame follows itemLevel, and a missing level uses 0.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelValueUnboxed);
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
    flag mapping end*/
}
