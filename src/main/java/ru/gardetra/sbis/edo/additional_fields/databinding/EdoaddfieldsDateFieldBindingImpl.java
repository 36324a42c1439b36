/*
 * Pushes the state of a date-field view model onto one text input inside a frame, and re-pushes
 * only what changed. Six StateFlow properties of the view model are observed in slots 0 to 5. A
 * change in slot N sets bit N of mDirtyFlags, setViewModel sets bit 6 and invalidateAll sets bit
 * 7. executeBindings takes and clears these bits, reads and re-registers each flow whose mask is
 * hit, then calls the view setters under the same masks. Within one pass it adds bit 8 or bit 9 to
 * its local copy, depending on whether the editor value is null, and only bit 9 leads to reading
 * the date.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;

/**
 * Besides the input field kept by the base class, it holds the root frame; every read and write of
 * the dirty bits after construction is done while synchronized on this instance.
 */
public class EdoaddfieldsDateFieldBindingImpl extends EdoaddfieldsDateFieldBinding {

    /**
     * Both static tables are null: mapBindings gets no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsDateFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the view array: slot 0 is the root frame and slot 1 is the date
        // input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsDateFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observed flow slots; it must match cases 0 to 5 in onFieldChange
        // and the slot numbers passed to updateStateFlowRegistration.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        this.edoaddfieldsDateInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the views are assigned, so the first executeBindings finds
        // every field set; it also replaces the all-ones start value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone refreshes every view, because every mask tested in executeBindings
                // (0xc1, 0xc6, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or flow change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell this layout does
     * not use that variable; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then reads no flows and passes null, false
     * and 0 to the views.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask, so a new view model rereads every flow and moves each
            // observer slot to the new flows; the date flow is the exception and is read only when
            // an editor value exists.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which flow changed; each handler marks its own bit and returns
        // true so the base class requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((kotlinx.coroutines.flow.StateFlow<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldEditor>) object, fieldId);
            case 3 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date> ViewModelModel, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(kotlinx.coroutines.flow.StateFlow<java.util.Date> ViewModelValue, int fieldId) {
        // Bit 1 is caught only by mask 0xc6, so a date change also rereads the editor, which
        // decides whether the date is read at all.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldEditor> ViewModelEditor, int fieldId) {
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
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValueDesc, int fieldId) {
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
        // Taking and zeroing the bits under one lock means a change that arrives while views are
        // being set marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueDescValue = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatus$value = null;
        java.lang.String viewModelModel$title = null;
        java.lang.Integer viewModelItemLevel$value = null;
        boolean viewModelValueIsClearableValue = false;
        boolean viewModelEditorValueIsNotNull = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.Date> viewModelValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValueDesc = null;
        java.util.Date viewModelValueValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        boolean viewModelModelRequiredValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue = 0;
        ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldEditor viewModelEditorValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelEditor$onClick = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldEditor> viewModelEditor = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnValueChanged = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date viewModelModelValue = null;

        // 0xff covers bits 0 to 7, the only bits set from outside executeBindings.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a model change alone gives 0x1, which hits 0xc1 and runs this block, while
            // 0x1 & 0xc6, 0xc8, 0xd0 and 0xe0 are all zero, so those blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // The call is made even with a null flow, so the slot drops its registration
                    // on a previous view model's flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelValue = viewModelModel.getValue();
                    }

                // With a null model value, required stays false and the title stays null.
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().isRequired()
                    viewModelModelRequiredValue = viewModelModelValue.isRequired();
                    // read viewModel.model.getValue().getTitle()
                    java.lang.String viewModelModel$titleJavaLangObjectNull = viewModelModelValue.getTitle();


                    viewModelModel$title = viewModelModel$titleJavaLangObjectNull;
                }
            }
            // Mask 0xc6 covers both the editor bit (0x4) and the date bit (0x2), because the clear
            // button depends on both.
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

                // Bit 9 marks that an editor value exists and gates reading the date below; bit 8
                // is set otherwise and is read nowhere in this class.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(viewModelEditorValue != null) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // Mask 0xc4 leaves out the date bit, so a date change alone does not reread
                    // onClick or reattach the click listener.
                    if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModelEditorValue != null) {
                            // read viewModel.editor.getValue().getOnClick()
                            viewModelEditor$onClick = viewModelEditorValue.getOnClick();
                        }
                    }

                // read (viewModel.editor.getValue() != null)
                viewModelEditorValueIsNotNull = (viewModelEditorValue != null);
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
            }
            // The change callback and the description flow are read together because both feed one
            // setter for the input text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnValueChanged()
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                        // read viewModel.getValueDesc()
                        viewModelValueDesc = viewModel.getValueDesc();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelValueDesc);


                    if (viewModelValueDesc != null) {
                        // read viewModel.getValueDesc().getValue()
                        viewModelValueDescValue = viewModelValueDesc.getValue();
                    }
            }
            // safeUnbox turns a null level into 0, so the padding setter always gets an int.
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
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevel$value);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when bit 9 was set in this pass; with no editor value, the date
                // flow is not read and slot 1 is not re-registered.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Example: with an editor set and the date going from null to a value, bit 1
                // arrives, the 0xc6 block sets bit 9, this read finds a date, and the clear button
                // becomes visible; with no editor it stays hidden whatever the date.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    viewModelValueValue = viewModelValue.getValue();
                }



                // read (viewModel.value.getValue()) != null
                viewModelValueIsClearableValue = (viewModelValueValue) != null;
        }
        // batch finished
        if ((dirtyFlags & 0xc6L) != 0) {
            // clearing is possible only with an editor and a set value
            edoaddfieldsDateInput.setClearVisible(viewModelEditorValueIsNotNull && viewModelValueIsClearableValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(edoaddfieldsDateInput, viewModelValidationStatus$value);
        }
        // The required flag and the title come from one model value, so they are always set
        // together.
        if ((dirtyFlags & 0xc1L) != 0) {
            edoaddfieldsDateInput.setRequiredField(viewModelModelRequiredValue);
            edoaddfieldsDateInput.setTitle(viewModelModel$title);
        }
        // The text and its change callback are passed in one call; with a null view model both are
        // null.
        if ((dirtyFlags & 0xd0L) != 0) {
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableStringValue(edoaddfieldsDateInput, viewModelValueDescValue, viewModelOnValueChanged);
        }
        // onClick is null when there is no editor value.
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(edoaddfieldsDateInput, viewModelEditor$onClick, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The item level sets the horizontal padding of the root frame, not of the input.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue);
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
