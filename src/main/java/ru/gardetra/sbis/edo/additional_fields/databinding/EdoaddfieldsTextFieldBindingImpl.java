/*
 * Keeps a frame layout holding a text input view in step with a TextFieldVM. It uses the same flow
 * as the masked-field binding: the setter and StateFlow emissions OR bits into mDirtyFlags under a
 * lock, and executeBindings takes and clears them, reads only the values those bits require, and
 * applies them. Compared with that binding, a change to the view model also attaches the
 * dialog-on-click adapter, and an editable change also sets the movement method from the
 * non-negated editable value. Slots 0 to 3 (editable, validationStatus, model, itemLevel) match
 * dirty bits 0x1 to 0x8, with 0x10 for the view model and 0x20 for full invalidation.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsTextFieldBindingImpl extends EdoaddfieldsTextFieldBinding {

    /**
     * Null, so there are no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: [0] is the root frame and [1] is the text input, which is
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of StateFlow slots; each id from 0 to 3 must match a case in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        // Removes the lookup tags, so only the model id occupies the input's tag afterwards. The
        // constructor ends with a full invalidation, so the first pass sets every view.
        this.edoaddfieldsTextInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x20 alone. Because every mask below contains 0x20,
                // all steps then run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel yields false. A non-TextFieldVM value throws on
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask, so replacing the view model, including with null,
            // rebinds all views and moves all four subscriptions to the new object's flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a slot id from updateStateFlowRegistration to its handler; an unknown slot
        // returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Marks bit 0x1 and returns true only for a whole-value change (BR._all); other field ids
        // leave the flags alone.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text> ViewModelModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an emission during the pass is not
        // wiped out; it sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values stay as defaults when the view model, a flow or the model value is null:
        // null strings and id, required false, level 0, editable false.
        java.lang.String viewModelModelValueTitle = null;
        java.lang.String viewModelModelValuePlaceholder = null;
        boolean viewModelModelValueRequired = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        int viewModelItemLevelValue = 0;
        java.lang.CharSequence viewModelModelValueValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text viewModelModelGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM viewModel = mViewModel;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        boolean viewModelEditableValueViewModelEditableNotValueBoxed = false;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnValueChanged = null;
        java.util.UUID viewModelModelValueId = null;
        boolean viewModelEditableValue = false;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after an editable emission the flags are 0x1. Only this group (0x31) and,
            // later, the hide-keyboard and movement-method step match; the model, status, listener
            // and padding steps are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
                // Rebinds slot 0 to the current editable flow; with a null view model there is no
                // flow to watch.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);


                    // A null value unboxes to false, which also makes the negated hide-keyboard
                    // value true.
                    if (viewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditable.getValue());
                    }
                // read !viewModel.editable.getValue()
                viewModelEditableValueViewModelEditableNotValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (!((java.lang.Boolean) viewModelEditableValue)));
            }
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
            }
            // The focus listener has no flow of its own, so it refreshes only with the view model
            // bit or full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    }
            }
            // onValueChanged is fetched alongside the model because both feed the same value
            // setter; it is not observed on its own.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                        // read viewModel.onValueChanged
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }


                    // If the model's current value is null, title, id, value and placeholder stay
                    // null and required stays false, and these are applied as they are.
                    if (viewModelModelGetValue != null) {
                        viewModelModelValueTitle = viewModelModelGetValue.getTitle();
                        viewModelModelValueId = viewModelModelGetValue.getId();
                        viewModelModelValueValue = viewModelModelGetValue.getValue();
                        viewModelModelValuePlaceholder = viewModelModelGetValue.getPlaceholder();
                        viewModelModelValueRequired = viewModelModelGetValue.isRequired();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                // Slot 3 watches itemLevel; its bit 0x8 drives only the padding step.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                    // A missing level becomes 0 through safeUnbox.
                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevel.getValue());
                    }
            }
        }

        // The model's UUID is stored as the input's tag, together with the placeholder, required
        // mark, title and value.
        if ((dirtyFlags & 0x34L) != 0) {

            this.edoaddfieldsTextInput.setTag(viewModelModelValueId);
            this.edoaddfieldsTextInput.setPlaceholder(viewModelModelValuePlaceholder);
            this.edoaddfieldsTextInput.setRequiredField(viewModelModelValueRequired);
            this.edoaddfieldsTextInput.setTitle(viewModelModelValueTitle);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsTextInput, viewModelModelValueValue,viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both adapters receive the view model itself, so they are re-applied only when it
            // changes or everything is invalidated.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.enableFocusClearingOnInputComplete(this.edoaddfieldsTextInput, viewModel);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.onFieldClickShowDialog(this.edoaddfieldsTextInput, viewModel);
            this.edoaddfieldsTextInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsTextInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The two setters get opposite values: hide-keyboard gets the negation, and
            // setMovementMethod gets editable as read. With editable true, the values are false
            // and true.
            this.edoaddfieldsTextInput.setOnHideKeyboard(viewModelEditableValueViewModelEditableNotValueBoxed);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setMovementMethod(this.edoaddfieldsTextInput, viewModelEditableValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The level, or 0 when absent, sets the root frame's horizontal padding.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelValue);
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
