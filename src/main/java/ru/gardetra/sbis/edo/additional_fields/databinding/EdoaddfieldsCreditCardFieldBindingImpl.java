/*
 * Binds a credit-card additional-field view model to a FrameLayout that holds a MaskInputView.
 * Four StateFlows are observed in slots 0 to 3: editable, validationStatus, model and itemLevel.
 * Each emission sets one of bits 0x1 to 0x8 in mDirtyFlags, while setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings snapshots and clears the flags under the lock, reads
 * the flows whose bits are set, then writes title, placeholder, required flag, id tag, value with
 * its change callback, validation status, keyboard hiding and row padding. The focus listener and
 * the focus-clearing hook are plain view model properties, so they are refreshed only when the
 * view model changes or everything is invalidated.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsCreditCardFieldBindingImpl extends EdoaddfieldsCreditCardFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsCreditCardFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root FrameLayout and index 1 is the mask
        // input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsCreditCardFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[1]
            );
        // Clears the tags mapBindings used; the input's tag is then set to the model id whenever
        // the model block runs.
        this.edoaddfieldsCreditCardInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes all five write masks (0x31, 0x32, 0x30, 0x34, 0x38), so the first
                // pass reads every value and registers all four flows.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and an object of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model refreshes all four flows and also the
            // focus listener and focus-clearing hook in the 0x30 block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the ids passed to updateStateFlowRegistration: 0 editable,
        // 1 validationStatus, 2 model, 3 itemLevel. Unknown slots return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a whole-value notification sets the bit, and returning true asks the base class to
        // rebind; the other three handlers do the same with 0x2, 0x4 and 0x8.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard> ViewModelModel, int fieldId) {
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
        // Copying and zeroing under one lock keeps a bit set by a later emission in mDirtyFlags
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditableGetValueViewModelEditableGetValue1 = false;
        // The view model is read into a local once, so all blocks in this pass use the same
        // instance.
        ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM viewModel = mViewModel;
        kotlin.jvm.functions.Function2 viewModelOnValueChanged = null;
        boolean viewModelModelGetValueCreditCardRequired = false;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.String viewModelModelGetValueCreditCardTitle = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        int viewModelItemLevelGetValue1 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        java.util.UUID viewModelModelGetValueCreditCardId = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard> viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable1 = null;
        java.lang.CharSequence viewModelModelGetValueCreditCardValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard viewModelModelGetValueCreditCard = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener1 = null;
        boolean viewModelEditableGetValueViewModelEditableGetValue = false;
        java.lang.Boolean viewModelEditableGetValue2 = null;
        java.lang.String viewModelModelGetValueCreditCardPlaceholder = null;

        // 0x3f covers bits 0 to 5. Example: the model flow emits and mDirtyFlags becomes 0x4, so
        // only the 0x34 block runs, rewriting title, placeholder, required flag, tag and value,
        // while editable, status, focus and padding stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A null view model, flow or value unboxes to false, and the negation then gives true.
            // Example: editable false gives onHideKeyboard true, and editable true gives false.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable1 = viewModel.getEditable();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable1);


                if (viewModelEditable1 != null) {
                    // read viewModel.editable.getValue()
                    viewModelEditableGetValue2 = viewModelEditable1.getValue();
                }


                // read !(viewModel.editable.getValue())
                viewModelEditableGetValueViewModelEditableGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue2);
                // read !(viewModel.editable.getValue()) ? true : false
                viewModelEditableGetValueViewModelEditableGetValue1 = (viewModelEditableGetValueViewModelEditableGetValue) ? (true) : (false);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                }
            }
            // No flow is registered here. The focus listener is read once per view model, so a
            // listener replaced inside the same view model is picked up only after the next
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener1 = viewModel.getOnFocusChangeListener();
                    }


                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModelOnFocusChangeListener1;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // onValueChanged is read together with the model because both feed one
                    // setChangeableCharSequenceValue call; the 0x10 bit in this mask refreshes it
                    // on a view model swap.
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                        // read viewModel.onValueChanged
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelGetValueCreditCard = viewModelModel.getValue();
                }


                // Each model property stays null or false when the current model value is null.
                if (viewModelModelGetValueCreditCard != null) {
                    // read viewModel.model.getValue().getPlaceholder()
                    viewModelModelGetValueCreditCardPlaceholder = viewModelModelGetValueCreditCard.getPlaceholder();
                }
                if (viewModelModelGetValueCreditCard != null) {
                    // read viewModel.model.getValue().isRequired()
                    viewModelModelGetValueCreditCardRequired = viewModelModelGetValueCreditCard.isRequired();
                }
                if (viewModelModelGetValueCreditCard != null) {
                    // read viewModel.model.getValue().getTitle()
                    viewModelModelGetValueCreditCardTitle = viewModelModelGetValueCreditCard.getTitle();
                }
                if (viewModelModelGetValueCreditCard != null) {
                    // read viewModel.model.getValue().getId()
                    viewModelModelGetValueCreditCardId = viewModelModelGetValueCreditCard.getId();
                }
                if (viewModelModelGetValueCreditCard != null) {
                    // read viewModel.model.getValue().getValue()
                    viewModelModelGetValueCreditCardValue = viewModelModelGetValueCreditCard.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                // A null level is unboxed to 0 just below, before it sets the padding.
                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                }


                // read safeUnbox(viewModel.itemLevel.getValue())
                viewModelItemLevelGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The tag is the id UUID itself, or null when absent. These writes run only after all
            // reads, each gated by the same mask as its read block.
            this.edoaddfieldsCreditCardInput.setTag(viewModelModelGetValueCreditCardId);
            this.edoaddfieldsCreditCardInput.setPlaceholder(viewModelModelGetValueCreditCardPlaceholder);
            this.edoaddfieldsCreditCardInput.setRequiredField(viewModelModelGetValueCreditCardRequired);
            this.edoaddfieldsCreditCardInput.setTitle(viewModelModelGetValueCreditCardTitle);
            // The value and its change callback go through one adapter call, so they always update
            // together.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsCreditCardInput, viewModelModelGetValueCreditCardValue, viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives the view model itself, so it runs only on 0x10 or 0x20; with a null view
            // model, both it and setOnFocusChangeListener get null.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.enableFocusClearingOnInputComplete(this.edoaddfieldsCreditCardInput, viewModel);
            this.edoaddfieldsCreditCardInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsCreditCardInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // True when editable is false or unavailable.
            this.edoaddfieldsCreditCardInput.setOnHideKeyboard(viewModelEditableGetValueViewModelEditableGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The level is 0 when there is no view model, no flow or a null value.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue1);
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
