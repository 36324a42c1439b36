/*
 * Connects an AppliedListFieldVM to a layout made of a root FrameLayout and one
 * ValueSelectionInputView. Five StateFlows from the view model are registered as observed slots 0
 * to 4. Each emission sets one bit in mDirtyFlags, and setViewModel and invalidateAll set the
 * view-model and rebind-all bits. executeBindings then takes a snapshot of the bits, clears them,
 * re-registers and reads only the flows whose groups are dirty, and pushes those values into the
 * input view and the root padding.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.view.input.base.BaseInputView;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldEditor;
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM;

public class EdoaddfieldsAppliedListFieldBindingImpl extends EdoaddfieldsAppliedListFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public EdoaddfieldsAppliedListFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of two views, which the private constructor casts: index 0
        // is the root FrameLayout and index 1 is the selection input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsAppliedListFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the slot indices passed to updateStateFlowRegistration.
        super(bindingComponent, root, 5
            , (ValueSelectionInputView) bindings[1]
            );
        // Clearing the layout tags frees the input's tag, which executeBindings later fills with
        // the field's UUID.
        this.edoaddfieldsSelectableListInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings refreshes all five groups even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40 alone is part of every
                // group mask, so any older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit set only by a flow emission, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppliedListFieldVM) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the given
            // variable id, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppliedListFieldVM ViewModel) {
        // The field is written outside the lock, but the dirty bit is set under it, so
        // executeBindings reads mViewModel only after seeing the bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x20, so a new view model
            // re-registers all five flows and re-pushes every view property.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateStateFlowRegistration in executeBindings,
        // so slot 0 is the model, 1 the editor, 2 the validation status, 3 the value description
        // and 4 the item level. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((StateFlow<AdditionalItemModel.Field.AppliedList>) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((StateFlow<AppliedListFieldEditor>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((StateFlow<ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((StateFlow<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(StateFlow<AdditionalItemModel.Field.AppliedList> stateFlow, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other property id is ignored and
        // returns false, so no rebind follows. The four handlers below follow the same rule for
        // bits 0x2 to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(StateFlow<AppliedListFieldEditor> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(StateFlow<ValidationStatus> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(StateFlow<java.lang.CharSequence> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(StateFlow<java.lang.Integer> stateFlow, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a flow emission that arrives
            // while binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a flow value is null:
        // null text, false flags and level 0.
        UUID viewModelModelFlowId = null;
        String viewModelModelFlowPlaceholder = null;
        String viewModelModelFlowTitle = null;
        boolean viewModelModelFlowRequired = false;
        Function0<Unit> viewModelEditorFlowOnClick = null;
        boolean viewModelEditorFlowGetValueNotNull = false;
        boolean viewModelEditorFlowGetValueIsNull = false;
        ValidationStatus viewModelValidationStatusFlowGetValue = null;
        Function2<BaseInputView, String, Unit> viewModelOnValueChanged = null;
        CharSequence viewModelValueDescFlowGetValue = null;
        int viewModelItemLevelFlowGetValueUnboxed = 0;
        AppliedListFieldVM viewModel = mViewModel;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a model emission alone gives dirty 0x01. Then 0x01 & 0x61 is nonzero, so
            // this group runs, while 0x01 & 0x62 is zero, so the editor group and all the others
            // are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow<AdditionalItemModel.Field.AppliedList> viewModelModelFlow = ((viewModel != null) ? viewModel.getModel() : null);
                // Registering the current flow in slot 0 replaces any earlier observer there. With
                // no view model the flow is null and the slot is left unobserved.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModelFlow);
                AdditionalItemModel.Field.AppliedList viewModelModelFlowGetValue = null;
                if (viewModelModelFlow != null) {
                    viewModelModelFlowGetValue = viewModelModelFlow.getValue();
                }
                if (viewModelModelFlowGetValue != null) {
                    viewModelModelFlowRequired = viewModelModelFlowGetValue.isRequired();
                    viewModelModelFlowTitle = viewModelModelFlowGetValue.getTitle();
                    viewModelModelFlowId = viewModelModelFlowGetValue.getId();
                    viewModelModelFlowPlaceholder = viewModelModelFlowGetValue.getPlaceholder();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                StateFlow<AppliedListFieldEditor> viewModelEditorFlow = ((viewModel != null) ? viewModel.getEditor() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditorFlow);
                AppliedListFieldEditor viewModelEditorFlowGetValue = null;
                if (viewModelEditorFlow != null) {
                    viewModelEditorFlowGetValue = viewModelEditorFlow.getValue();
                }
                // Both flags come from the same editor value. The clear button and icon show only
                // when an editor exists, and keyboard hiding is switched on only when it does not.
                viewModelEditorFlowGetValueNotNull = viewModelEditorFlowGetValue != null;
                viewModelEditorFlowGetValueIsNull = viewModelEditorFlowGetValue == null;
                if (viewModelEditorFlowGetValue != null) {
                    viewModelEditorFlowOnClick = viewModelEditorFlowGetValue.getOnClick();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                StateFlow<ValidationStatus> viewModelValidationStatusFlow = ((viewModel != null) ? viewModel.getValidationStatus() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatusFlow);
                if (viewModelValidationStatusFlow != null) {
                    viewModelValidationStatusFlowGetValue = viewModelValidationStatusFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                StateFlow<CharSequence> viewModelValueDescFlow = null;
                if (viewModel != null) {
                    // The change callback is read only in this group, so it is refreshed only when
                    // the value description or the view model is dirty (mask 0x68).
                    viewModelOnValueChanged = viewModel.getOnValueChanged();
                    viewModelValueDescFlow = viewModel.getValueDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDescFlow);
                if (viewModelValueDescFlow != null) {
                    viewModelValueDescFlowGetValue = viewModelValueDescFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow<Integer> viewModelItemLevelFlow = ((viewModel != null) ? viewModel.getItemLevel() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevelFlow);
                Integer viewModelItemLevelFlowGetValue = null;
                if (viewModelItemLevelFlow != null) {
                    viewModelItemLevelFlowGetValue = viewModelItemLevelFlow.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing level falls back to
                // zero-level padding.
                viewModelItemLevelFlowGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelItemLevelFlowGetValue);
            }
        }
        // The second phase writes to the views using exactly the same masks as the read phase, so
        // a view property changes only when its source was re-read.
        if ((dirtyFlags & 0x61L) != 0) {
            // The field's UUID becomes the input's tag, replacing the null tag set in the
            // constructor.
            this.edoaddfieldsSelectableListInput.setTag(viewModelModelFlowId);
            BindingAdaptersKt.setPlaceholder(this.edoaddfieldsSelectableListInput, viewModelModelFlowPlaceholder);
            this.edoaddfieldsSelectableListInput.setRequiredField(viewModelModelFlowRequired);
            this.edoaddfieldsSelectableListInput.setTitle(viewModelModelFlowTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.edoaddfieldsSelectableListInput.setClearVisible(viewModelEditorFlowGetValueNotNull);
            this.edoaddfieldsSelectableListInput.setOnHideKeyboard(viewModelEditorFlowGetValueIsNull);
            this.edoaddfieldsSelectableListInput.setIconVisible(viewModelEditorFlowGetValueNotNull);
            InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsSelectableListInput, viewModelEditorFlowOnClick, true, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setValidationStatus(this.edoaddfieldsSelectableListInput, viewModelValidationStatusFlowGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The value and its change callback come from the same dirty group and are handed to
            // the adapter together in one call.
            BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsSelectableListInput, viewModelValueDescFlowGetValue, viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The horizontal padding is set on the root frame, not on the input, and is derived
            // from the item level.
            BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelFlowGetValueUnboxed);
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
        flag 6 (0x40L): rebind all
    flag mapping end*/
}
