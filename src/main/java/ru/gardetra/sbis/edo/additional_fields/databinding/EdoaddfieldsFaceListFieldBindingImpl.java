/*
 * Keeps a FrameLayout with one ValueSelectionInputView in step with a FaceListFieldVM and five
 * StateFlows it exposes: field model, editor, validation status, value description and item level.
 * A long bit mask records pending work: bits 0x1 to 0x10 are set when the matching observed flow
 * changes, 0x20 when a new view model is set, and 0x40 by invalidateAll. Setters and change
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the mask,
 * re-reads and re-registers only the affected flows, and pushes their values to the views. Every
 * read and write of the mask is synchronized on the instance.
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
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldEditor;
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldVM;

public class EdoaddfieldsFaceListFieldBindingImpl extends EdoaddfieldsFaceListFieldBinding {

    /**
     * Both are null, so mapBindings looks up no included layouts and no id-only views, only the
     * tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped views; it gets its horizontal padding from the item level.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public EdoaddfieldsFaceListFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: index 0 is the root FrameLayout and index 1 is the input view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFaceListFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 to 4, matching the cases in onFieldChange
        // and the registration slots in executeBindings.
        super(bindingComponent, root, 5
            , (ValueSelectionInputView) bindings[1]
            );
        // Clears the binding markers left by mapping; executeBindings later reuses this tag for
        // the model id string.
        this.edoaddfieldsFaceListInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 lies inside every group mask used in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so it alone reruns all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value of the field before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and sets nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FaceListFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceListFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model re-reads all five flows and moves
            // every observer off the old model's flows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateStateFlowRegistration, and each
        // handler sets bit 1 << id, for example id 3 (value description) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(StateFlow<AdditionalItemModel.Field.FaceList> ViewModelModel, int fieldId) {
        // Only a whole-object change marks the field dirty and returns true, which asks for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(StateFlow<FaceListFieldEditor> ViewModelEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(StateFlow<ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(StateFlow<CharSequence> ViewModelValueDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(StateFlow<Integer> ViewModelItemLevel, int fieldId) {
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
        // Taking the mask and zeroing it under the lock means a change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<AdditionalItemModel.Field.FaceList> viewModelModel = null;
        AdditionalItemModel.Field.FaceList viewModelModelGetValue = null;
        boolean viewModelModelGetRequired = false;
        UUID viewModelModelGetId = null;
        String viewModelModelGetIdToString = null;
        String viewModelModelGetTitle = null;
        String viewModelModelGetPlaceholder = null;
        StateFlow<FaceListFieldEditor> viewModelEditor = null;
        FaceListFieldEditor viewModelEditorGetValue = null;
        boolean viewModelEditorGetValueNotNull = false;
        boolean viewModelEditorGetValueNull = false;
        Function0<Unit> viewModelEditorGetValueOnClick = null;
        StateFlow<ValidationStatus> viewModelValidationStatus = null;
        ValidationStatus viewModelValidationStatusGetValue = null;
        StateFlow<CharSequence> viewModelValueDesc = null;
        CharSequence viewModelValueDescGetValue = null;
        Function2<BaseInputView, String, Unit> viewModelOnValueChanged = null;
        StateFlow<Integer> viewModelItemLevel = null;
        int viewModelItemLevelGetValue = 0;
        FaceListFieldVM viewModel = mViewModel;

        // 0x7f covers all seven bits, so a pass with nothing pending skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the model bit 0x1 plus 0x20 and 0x40, for example a model emission alone
            // gives mask 0x1, and 0x1 & 0x61 is non-zero.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.getModel() : null
                    viewModelModel = (viewModel != null) ? viewModel.getModel() : null;
                    // Moves the slot 0 observer to the current flow, or drops it when the flow is
                    // null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);
                    if(viewModelModel != null) {
                        // read viewModel.getModel().getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }
                    // With no model value, required stays false and title, placeholder and id stay
                    // null.
                    if(viewModelModelGetValue != null) {
                        viewModelModelGetRequired = viewModelModelGetValue.isRequired();
                        viewModelModelGetTitle = viewModelModelGetValue.getTitle();
                        viewModelModelGetPlaceholder = viewModelModelGetValue.getPlaceholder();
                        viewModelModelGetId = viewModelModelGetValue.getId();
                    }
                    // The tag holds the id as a string, or null when there is no id.
                    if(viewModelModelGetId != null) {
                        viewModelModelGetIdToString = viewModelModelGetId.toString();
                    }
            }
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.getEditor() : null
                    viewModelEditor = (viewModel != null) ? viewModel.getEditor() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditor);
                    if(viewModelEditor != null) {
                        // read viewModel.getEditor().getValue()
                        viewModelEditorGetValue = viewModelEditor.getValue();
                    }
                    // Both flags come from one value: with an editor the clear button and icon
                    // show and the keyboard is not hidden, and without one the reverse holds.
                    viewModelEditorGetValueNotNull = viewModelEditorGetValue != null;
                    viewModelEditorGetValueNull = viewModelEditorGetValue == null;
                    if(viewModelEditorGetValue != null) {
                        // read viewModel.getEditor().getValue().getOnClick()
                        viewModelEditorGetValueOnClick = viewModelEditorGetValue.getOnClick();
                    }
            }
                if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.getValidationStatus() : null
                    viewModelValidationStatus = (viewModel != null) ? viewModel.getValidationStatus() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);
                    if(viewModelValidationStatus != null) {
                        // read viewModel.getValidationStatus().getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }
            }
                // The change callback is read here because it is applied together with the value
                // description. It is not a flow, so it changes only when a new view model is set
                // or on invalidateAll.
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModel != null) {
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                        // read viewModel.getValueDesc()
                        viewModelValueDesc = viewModel.getValueDesc();
                    }
                    // Registration runs even when the flow is null, which drops any observer left
                    // on slot 3.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);
                    if(viewModelValueDesc != null) {
                        // read viewModel.getValueDesc().getValue()
                        viewModelValueDescGetValue = viewModelValueDesc.getValue();
                    }
            }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null ? viewModel.getItemLevel() : null
                    viewModelItemLevel = (viewModel != null) ? viewModel.getItemLevel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);
                    if(viewModelItemLevel != null) {
                        // read viewModel.getItemLevel().getValue()
                        viewModelItemLevelGetValue = ViewDataBinding.safeUnbox(viewModelItemLevel.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Each apply block uses the same mask as its read block, so views are touched only for
            // the groups that changed.
            this.edoaddfieldsFaceListInput.setClearVisible(viewModelEditorGetValueNotNull);
            this.edoaddfieldsFaceListInput.setIconVisible(viewModelEditorGetValueNotNull);
            this.edoaddfieldsFaceListInput.setOnHideKeyboard(viewModelEditorGetValueNull);
            // onClick is null when there is no editor, which passes a null handler to the field.
            InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsFaceListInput, viewModelEditorGetValueOnClick, true, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setValidationStatus(this.edoaddfieldsFaceListInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.setPlaceholder(this.edoaddfieldsFaceListInput, viewModelModelGetPlaceholder);
            this.edoaddfieldsFaceListInput.setRequiredField(viewModelModelGetRequired);
            // The model id string replaces the tag cleared in the constructor.
            this.edoaddfieldsFaceListInput.setTag(viewModelModelGetIdToString);
            this.edoaddfieldsFaceListInput.setTitle(viewModelModelGetTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsFaceListInput, viewModelValueDescGetValue, viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Padding goes on the root frame, not on the input view.
            BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
