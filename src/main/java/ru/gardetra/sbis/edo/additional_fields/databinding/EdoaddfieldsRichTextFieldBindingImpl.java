/*
 * Binds a RichTextFieldVM to a LinearLayout row that holds a multiline input, a title text view
 * and a rich text view. Setting the view model, or a change in any of its five StateFlows, sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears that mask,
 * reads only the values whose bits are set, re-points each StateFlow observation slot at the
 * current flow, and pushes the values into the views. Whether the editor value exists switches the
 * row between an editable input and a read-only title plus rich text view. Every access to the
 * mask is guarded by synchronized(this).
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;

public class EdoaddfieldsRichTextFieldBindingImpl extends EdoaddfieldsRichTextFieldBinding {

    /**
     * Both lookups passed to mapBindings are null, so no included layouts and no views found by id
     * alone are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps 4 views, indexes 0 to 3, from the root and passes the array on to the private
     * constructor.
     */
    public EdoaddfieldsRichTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsRichTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4 in onFieldChange. bindings[1]
        // to bindings[3] are the input, the title and the rich text view, and bindings[0] is the
        // root row. The setTag(null) calls clear the layout tags that were used to find the views.
        // invalidateAll runs last so the first executeBindings fills every view.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.richtext.view.RichTextView) bindings[3]
            );
        this.edoaddfieldsRichTextInput.setTag(null);
        this.edoaddfieldsRichTextTitle.setTag(null);
        this.edoaddfieldsRichTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies above the mapped flags 0 to 5, and every mask tested in
                // executeBindings contains it (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40
                // itself). A full invalidate therefore runs every branch, including
                // setMovementMethod, which only this bit reaches. Plain assignment is enough
                // because this bit already covers any bits it replaces.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM ViewModel) {
        // Bit 0x20 is part of every mask except the 0x40-only one, so a new view model re-reads
        // all values and listeners but does not set the movement method again.
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateStateFlowRegistration: 0 model, 1
        // editor, 2 validationStatus, 3 valueDesc, 4 itemLevel. Returning true means a dirty bit
        // was set and a rebind is needed. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.RichText>) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextEditor>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.RichText> ViewModelModel, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0 dirty. Other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextEditor> ViewModelEditor, int fieldId) {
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
        // Copying and zeroing the mask under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelPlaceholder = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.String viewModelModelTitle = null;
        java.lang.CharSequence viewModelModelValue = null;
        boolean viewModelEditorNullableIsNullEditor = false;
        ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.RichText> viewModelModelNullable = null;
        java.util.UUID viewModelModelId = null;
        boolean viewModelModelRequired = false;
        java.lang.CharSequence viewModelValueDescValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> viewModelValueDesc = null;
        int viewModelItemLevelValueUnboxed = 0;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView,java.lang.String,kotlin.Unit> viewModelOnValueChanged = null;
        boolean viewModelEditorNullableIsNotNullEditor = false;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        java.lang.Integer viewModelItemLevelValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextEditor viewModelEditorNullable = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextEditor> viewModelEditor = null;

        // 0x7f covers flags 0 to 6. The reads below run only when at least one of them is set, so
        // a pass with a zero mask leaves every local at its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The focus listener is read only when the view model itself changes or on a full
            // invalidate, never on a flow emission.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    }
            }
            // Mask 0x62 fires when the editor flow emits or the view model changes. The
            // registration is redone each time so slot 1 follows the flow of the current view
            // model.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditor);


                    // A null view model or a null flow leaves viewModelEditorNullable null. That
                    // makes isNull true, so the read-only views are shown.
                    if (viewModelEditor != null) {
                        // read viewModel.editor.getValue()
                        viewModelEditorNullable = viewModelEditor.getValue();
                    }


                    // read viewModel.editor.getValue() != null
                    viewModelEditorNullableIsNotNullEditor = (viewModelEditorNullable) != (null);
                    // read viewModel.editor.getValue() == null
                    viewModelEditorNullableIsNullEditor = (viewModelEditorNullable) == (null);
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
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueDesc
                        viewModelValueDesc = viewModel.getValueDesc();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);


                    if (viewModelValueDesc != null) {
                        // read viewModel.valueDesc.getValue()
                        viewModelValueDescValue = viewModelValueDesc.getValue();
                    }
            }
            // The value-changed callback is read together with the model because both are used by
            // setChangeableCharSequenceValue under mask 0x61.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onValueChanged
                    viewModelOnValueChanged = viewModel.getOnValueChanged();
                    // read viewModel.model
                    viewModelModelNullable = viewModel.getModel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModelNullable);


                if (viewModelModelNullable != null) {
                    // read viewModel.model.getValue()
                    AdditionalItemModel.Field.RichText viewModelModelNullableValue = viewModelModelNullable.getValue();


                    // With no model value, title, id, placeholder and value stay null and required
                    // stays false, and those defaults are written to the views.
                    if (viewModelModelNullableValue != null) {
                        // read viewModel.model.getValue().required
                        viewModelModelRequired = viewModelModelNullableValue.isRequired();
                        // read viewModel.model.getValue().title
                        viewModelModelTitle = viewModelModelNullableValue.getTitle();
                        // read viewModel.model.getValue().id
                        viewModelModelId = viewModelModelNullableValue.getId();
                        // read viewModel.model.getValue().placeholder
                        viewModelModelPlaceholder = viewModelModelNullableValue.getPlaceholder();
                        // read viewModel.model.getValue().value
                        viewModelModelValue = viewModelModelNullableValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelValue = viewModelItemLevel.getValue();
                    }


                    // read safeUnbox(viewModel.itemLevel.getValue())
                    viewModelItemLevelValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelValue);
            }
        }
        // Example: editor value present gives the input VISIBLE while the title and rich text view
        // are GONE. A null editor value gives the reverse, so exactly one mode is shown.
        if ((dirtyFlags & 0x62L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edoaddfieldsRichTextInput, viewModelEditorNullableIsNotNullEditor);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edoaddfieldsRichTextTitle, viewModelEditorNullableIsNullEditor);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edoaddfieldsRichTextView, viewModelEditorNullableIsNullEditor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same model UUID is written as the tag of the input, the rich text view and the
            // root row.
            this.edoaddfieldsRichTextInput.setTag(viewModelModelId);
            this.edoaddfieldsRichTextInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsRichTextInput.setRequiredField(viewModelModelRequired);
            this.edoaddfieldsRichTextInput.setTitle(viewModelModelTitle);
            // The value and its change callback are handed over together, so the adapter gets both
            // in one call.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsRichTextInput, viewModelModelValue, viewModelOnValueChanged);
            // The title view gets the title with the required marker decided by the same required
            // flag that the input uses.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsRichTextTitle, viewModelModelTitle, viewModelModelRequired);
            this.edoaddfieldsRichTextView.setTag(viewModelModelId);
            this.mboundView0.setTag(viewModelModelId);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only on a new view model or a full invalidate. The adapter receives the view
            // model itself, and the listener can be null when there is no view model.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.enableFocusClearingOnInputComplete(this.edoaddfieldsRichTextInput, viewModel);
            this.edoaddfieldsRichTextInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsRichTextInput, viewModelValidationStatusValue);
        }
        // Reached only through bit 0x40, which only invalidateAll sets, so the movement method is
        // applied to the input once rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setMovementMethod(this.edoaddfieldsRichTextInput, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The rich text view shows valueDesc, which is null when there is no view model or
            // flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edoaddfieldsRichTextView, viewModelValueDescValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Horizontal padding follows itemLevel, with 0 used when the level is null.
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
