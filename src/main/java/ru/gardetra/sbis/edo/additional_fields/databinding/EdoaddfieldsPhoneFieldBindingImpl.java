/*
 * Binds a PhoneFieldVM to a layout that has a FrameLayout root wrapping one PhoneInputView.
 * Assigning the view model, or any emission from its editable, validationStatus, model or
 * itemLevel StateFlows, only ORs a bit into mDirtyFlags and schedules a rebind. executeBindings
 * then snapshots and clears the bits, reads just the affected parts of the view model, keeps the
 * flow registrations current, and applies the results to the input view (including its tag, set
 * from the model id) and to the root's horizontal padding. All reads and writes of mDirtyFlags
 * happen under synchronized(this).
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsPhoneFieldBindingImpl extends EdoaddfieldsPhoneFieldBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings resolves only the two tagged
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root container, whose horizontal padding follows itemLevel.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsPhoneFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: slot 0 holds the root FrameLayout and slot 1 holds the
        // PhoneInputView, and the private constructor relies on that order when casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsPhoneFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 dispatched in onFieldChange, one for each
        // observed flow.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView) bindings[1]
            );
        // Drops the tag used to find the view during mapping. executeBindings later replaces it
        // with the model id.
        this.edoaddfieldsPhoneInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is overwritten here with 0x20, which every mask below
        // contains, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 on its own satisfies every mask, for
                // example 0x20 & 0x38 != 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts bits from flow emissions as well as from setViewModel and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are rejected with false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.PhoneFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.PhoneFieldVM ViewModel) {
        // executeBindings reads mViewModel once at its start, so storing it before setting the bit
        // ensures the next pass uses it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x10 appears in every mask, replacing the view model refreshes all views and
            // all four flow registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n corresponds to the id given to updateStateFlowRegistration and to bit 1<<n; for
        // example, validationStatus uses id 1 and bit 0x2. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Phone>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Marks the field dirty only for BR._all. The true result tells the base class to schedule
        // a rebind.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Phone> ViewModelModel, int fieldId) {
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
        // Taking and zeroing the flags inside one lock means an emission during the view updates
        // below lands in a new set of bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditable = false;
        // A null view model leaves every derived value at its default, and each flow is registered
        // as null.
        ru.gardetra.sbis.edo.additional_fields.vm.item.PhoneFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable1 = null;
        java.lang.Boolean viewModelEditableGetValue = null;
        java.util.UUID viewModelModelId = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.String viewModelModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Phone> viewModelModel = null;
        java.lang.String viewModelModelPlaceholder = null;
        boolean viewModelModelIsRequired = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = false;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnValueChanged = null;
        java.lang.Integer viewModelItemLevel1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevel = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGet = null;
        java.lang.CharSequence viewModelModelValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Phone viewModelModel1 = null;

        // 0x31 is 0x1 (editable) | 0x10 (view model) | 0x20 (invalidate all). An editable emission
        // alone runs only this read block and the matching setOnHideKeyboard block.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable1 = viewModel.getEditable();
                }
                // Registers the current editable flow under local id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable1);


                // safeUnbox maps a null Boolean to false, so with no flow or no value,
                // viewModelEditable becomes true.
                if (viewModelEditable1 != null) {
                    // read viewModel.editable.getValue()
                    viewModelEditableGetValue = viewModelEditable1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                viewModelEditable = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditable;
        }
        // 0x32 reacts to validationStatus (0x2), to a new view model or to full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.validationStatus
                    viewModelValidationStatus = viewModel.getValidationStatus();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusGet = viewModelValidationStatus.getValue();
                }
        }
        // The focus listener is a plain property with no flow, so only 0x10 or 0x20 refresh it.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                }
        }
        // Reads the callback alongside the model, so a model emission refreshes both.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.onValueChanged
                    viewModelOnValueChanged = viewModel.getOnValueChanged();
                }
                // Registers the model flow under local id 2, which maps to bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModel1 = viewModelModel.getValue();
                }


                // A null model leaves the id, title, value and placeholder null and isRequired
                // false, and those defaults are still applied below.
                if (viewModelModel1 != null) {
                    // read viewModel.model.getValue().title
                    viewModelModelTitle = viewModelModel1.getTitle();
                    // read viewModel.model.getValue().id
                    viewModelModelId = viewModelModel1.getId();
                    // read viewModel.model.getValue().value
                    viewModelModelValue = viewModelModel1.getValue();
                    // read viewModel.model.getValue().placeholder
                    viewModelModelPlaceholder = viewModelModel1.getPlaceholder();
                    // read viewModel.model.getValue().isRequired
                    viewModelModelIsRequired = viewModelModel1.isRequired();
                }
        }
        // 0x38 reacts to itemLevel (0x8), to a new view model or to full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                // A null flow or a null level becomes 0 after safeUnbox.
                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevel1 = viewModelItemLevel.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevel1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Tags the input with the model's UUID, or with null when there is no model.
            this.edoaddfieldsPhoneInput.setTag(viewModelModelId);
            this.edoaddfieldsPhoneInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsPhoneInput.setRequiredField(viewModelModelIsRequired);
            this.edoaddfieldsPhoneInput.setTitle(viewModelModelTitle);
            // The CharSequence value and the change callback are passed together to
            // setChangeableCharSequenceValue.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsPhoneInput, viewModelModelValue, viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives the view model itself, which may be null, before the listener is installed.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.enableFocusClearingOnInputComplete(this.edoaddfieldsPhoneInput, viewModel);
            this.edoaddfieldsPhoneInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsPhoneInput, viewModelValidationStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the negated editable flag, so true when the field is not editable or when
            // the value is missing.
            this.edoaddfieldsPhoneInput.setOnHideKeyboard(viewModelEditable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Derives the root's side padding from the unboxed item level, which defaults to 0.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevel);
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
