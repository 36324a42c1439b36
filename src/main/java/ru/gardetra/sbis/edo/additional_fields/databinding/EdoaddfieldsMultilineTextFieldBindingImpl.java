/*
 * Binds a multiline text input view, held in a padded FrameLayout, to a MultilineTextFieldVM whose
 * editable flag, validation status, field model and nesting level are each exposed as a StateFlow.
 * Setting the view model or a flow emission sets bits in mDirtyFlags and schedules
 * executeBindings. executeBindings reads only the parts marked dirty, re-subscribes to the current
 * flows, and pushes title, text, validation, focus handling, keyboard hiding, movement method and
 * padding into the views. Unlike the IP layout, the editable flag drives two outputs here: a
 * negated one for keyboard hiding and the plain one for the movement method. mDirtyFlags is shared
 * between the notifying methods and the binding pass and is always accessed under the instance
 * lock.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsMultilineTextFieldBindingImpl extends EdoaddfieldsMultilineTextFieldBinding  {

    /**
     * Null because this layout uses no included layouts and no extra view ids, so mapBindings
     * finds its views by their tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsMultilineTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers bindings[0], the root FrameLayout, and bindings[1], the multiline
        // input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsMultilineTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, 0 to 3, are reserved for the four observed StateFlows.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            );
        // Clears the lookup tags left by mapBindings; the input's tag is later set to the field
        // model's UUID.
        this.edoaddfieldsMiltilineTextInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model set yet, the views receive nulls, false and
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it in; since every section mask contains 0x20, the
                // next pass still re-reads everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones initial value, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel so the caller knows the variable is
     * not bound here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.MultilineTextFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first and then sets bit 0x10, so the pass triggered here reads the
     * new instance and re-subscribes to its flows.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.MultilineTextFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the ones passed to updateStateFlowRegistration for editable,
        // validationStatus, model and itemLevel; unknown ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and returning true asks the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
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
        // Flags are taken and reset atomically, so bits set by a concurrent change are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelGetTitle = null;
        java.lang.Boolean viewModelEditableGetValue = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelModelGetOnValueChanged = null;
        java.util.UUID viewModelModelGetId = null;
        boolean viewModelIsRequired = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        boolean dataBindingUtilSafeUnboxViewModelEditableGetValue1 = false;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue2 = null;
        java.lang.String viewModelModelGetPlaceholder = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText> viewModelModel = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        boolean dataBindingUtilSafeUnboxViewModelEditableGetValue = false;
        ru.gardetra.sbis.edo.additional_fields.vm.item.MultilineTextFieldVM viewModel = mViewModel;
        java.lang.CharSequence viewModelModelGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText viewModelModelGetValue2 = null;
        java.lang.Integer dataBindingUtilSafeUnboxViewModelItemLevelGetValue = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;

        boolean viewModelEditableGetValueDataBindingUtilSafeUnboxViewModelEditableGetValue = false;

        boolean viewModelEditableGetValueBoolean = false;

        // 0x3f is the union of all six bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means an editable emission, a view-model swap or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
                    // Keeps local field 0 subscribed to whichever editable flow the current view
                    // model exposes.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);


                    if (viewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableGetValue = viewModelEditable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.editable.getValue())
                    viewModelEditableGetValueDataBindingUtilSafeUnboxViewModelEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
                    // read !(ViewModel.editable.getValue())
                    viewModelEditableGetValueBoolean = !viewModelEditableGetValueDataBindingUtilSafeUnboxViewModelEditableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(ViewModel.editable.getValue()))
                    dataBindingUtilSafeUnboxViewModelEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValueBoolean);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.editable.getValue())
                    dataBindingUtilSafeUnboxViewModelEditableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
            }
            // The validation status may be null and is passed on as is to the setValidationStatus
            // adapter.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }

                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusGetValue2 = viewModelValidationStatusGetValue;
            }
            // The focus listener is a plain property, not a flow, so only a view-model swap or a
            // full invalidation (0x30) re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    }
            }
            // The model and the value-change callback are fetched together because the value
            // adapter receives both; when the view model or model is null, the title, text,
            // placeholder and tag become null and required becomes false.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                        // read viewModel.onValueChanged
                        viewModelModelGetOnValueChanged = viewModel.getOnValueChanged();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue2 = viewModelModel.getValue();
                    }

                    if (viewModelModelGetValue2 != null) {
                        // read viewModel.model.getValue().getTitle()
                        viewModelModelGetTitle = viewModelModelGetValue2.getTitle();
                        // read viewModel.model.getValue().getId()
                        viewModelModelGetId = viewModelModelGetValue2.getId();
                        // read viewModel.model.getValue().getValue()
                        viewModelModelGetValue = viewModelModelGetValue2.getValue();
                        // read viewModel.model.getValue().getPlaceholder()
                        viewModelModelGetPlaceholder = viewModelModelGetValue2.getPlaceholder();
                        // read viewModel.model.getValue().isRequired()
                        viewModelIsRequired = viewModelModelGetValue2.isRequired();
                    }
            }
            // When itemLevel is null, safeUnbox turns it into 0 before boxing it again, so later
            // unboxing is never done on null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                    }

                    // read viewModel.itemLevel.getValue()
                    dataBindingUtilSafeUnboxViewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Replaces the null tag set in the constructor with the field model's UUID.
            this.edoaddfieldsMiltilineTextInput.setTag(viewModelModelGetId);
            this.edoaddfieldsMiltilineTextInput.setPlaceholder(viewModelModelGetPlaceholder);
            this.edoaddfieldsMiltilineTextInput.setRequiredField(viewModelIsRequired);
            this.edoaddfieldsMiltilineTextInput.setTitle(viewModelModelGetTitle);
            // The text and its change callback go to the project adapter in a single call.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsMiltilineTextInput, viewModelModelGetValue, viewModelModelGetOnValueChanged);
        }
        // Runs only under the same 0x30 mask as the listener read, so the listener and the
        // focus-clearing setup stay in step with the current view model.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.enableFocusClearingOnInputComplete(this.edoaddfieldsMiltilineTextInput, viewModel);
            this.edoaddfieldsMiltilineTextInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
        }
        // The 0x32 mask matches the section that reads the status, so the status and its display
        // are refreshed together.
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsMiltilineTextInput, viewModelValidationStatusGetValue2);
        }
        // Both editable-derived values were set in the 0x31 section, so they always come from the
        // same read of the flow.
        if ((dirtyFlags & 0x31L) != 0) {

            this.edoaddfieldsMiltilineTextInput.setOnHideKeyboard(dataBindingUtilSafeUnboxViewModelEditableGetValue);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setMovementMethod(this.edoaddfieldsMiltilineTextInput, dataBindingUtilSafeUnboxViewModelEditableGetValue1);
        }
        // The 0x38 mask is the same as the one guarding the assignment of this Integer, so the
        // value is never null here.
        if ((dirtyFlags & 0x38L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, dataBindingUtilSafeUnboxViewModelItemLevelGetValue.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editable
        flag 1 (0x2L): viewModel.validationStatus
        flag 2 (0x4L): viewModel.model
        flag 3 (0x8L): viewModel.itemLevel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
