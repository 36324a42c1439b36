/*
 * Binds a NumberFieldVM to a layout that has a FrameLayout root holding one NumberInputView. A
 * view model arrives through setViewModel or setVariable. Setting it, and each change of its four
 * observed StateFlows (editable, validationStatus, model, itemLevel), only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the parts whose bits are set, re-registers the flows it read, and pushes the values onto
 * the input view and onto the root's horizontal padding. mDirtyFlags is the one piece of shared
 * state, and every access to it is guarded by synchronized(this).
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsNumberFieldBindingImpl extends EdoaddfieldsNumberFieldBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve, and
     * it collects only the two tagged views.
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
     * The layout root, which receives horizontal padding derived from itemLevel.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsNumberFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array. Index 0 is the root FrameLayout and index 1 is
        // the NumberInputView, and the private constructor casts by exactly these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsNumberFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids (0 through 3) that onFieldChange handles, one for
        // each observed StateFlow.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views, so no tag is left on them after
        // mapping.
        this.edoaddfieldsNumberInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll replaces that with
        // 0x20. Every mask in executeBindings includes 0x20, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already triggers every block, for
                // example 0x20 & 0x34 != 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by flow emissions that have not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false without changing
        // state. A value that is not a NumberFieldVM makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.NumberFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.NumberFieldVM ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel once at
        // its start, so the next pass sees this instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model rebinds every view and re-registers all
            // four flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the id passed to updateStateFlowRegistration in executeBindings,
        // and local id n sets bit 1<<n, so id 2 sets 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. Returning true tells the base
        // class that a rebind is needed.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number> ViewModelModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditable = false;
        // Read once. If it is null, every value below keeps its default and the registrations are
        // made with null.
        ru.gardetra.sbis.edo.additional_fields.vm.item.NumberFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable1 = null;
        java.lang.Boolean viewModelEditableGetValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.String viewModelModelTitle = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue viewModelModelValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number viewModelModel1 = null;
        java.lang.String viewModelModelPlaceholder = null;
        boolean viewModelModelIsRequired = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = false;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnValueChanged = null;
        java.lang.Integer viewModelItemLevel1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevel = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGet = null;

        // 0x31 is the editable bit 0x1 plus the view-model bit 0x10 plus the full-invalidate bit
        // 0x20. An editable emission sets only 0x1, so just this block and its apply block run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable1 = viewModel.getEditable();
                }
                // Ties local id 0 to the current editable flow, so its emissions reach case 0 of
                // onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable1);


                // A null flow or a null value leaves the Boolean null, safeUnbox turns that into
                // false, and viewModelEditable therefore ends up true.
                if (viewModelEditable1 != null) {
                    // read viewModel.editable.getValue()
                    viewModelEditableGetValue = viewModelEditable1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                viewModelEditable = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditable;
        }
        // 0x32 combines the validationStatus bit 0x2 with 0x10 and 0x20.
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
        // The focus listener is not a flow, so it is refreshed only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                }
        }
        // onValueChanged is read together with the model, so it is refreshed on model emissions as
        // well as on a new view model.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.onValueChanged
                    viewModelOnValueChanged = viewModel.getOnValueChanged();
                }
                // Registers the model flow under id 2, matching bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModel1 = viewModelModel.getValue();
                }


                // With no model, the title, value and placeholder stay null and isRequired stays
                // false, and those defaults are still pushed to the view below.
                if (viewModelModel1 != null) {
                    // read viewModel.model.getValue().title
                    viewModelModelTitle = viewModelModel1.getTitle();
                    // read viewModel.model.getValue().value
                    viewModelModelValue = viewModelModel1.getValue();
                    // read viewModel.model.getValue().placeholder
                    viewModelModelPlaceholder = viewModelModel1.getPlaceholder();
                    // read viewModel.model.getValue().isRequired
                    viewModelModelIsRequired = viewModelModel1.isRequired();
                }
        }
        // 0x38 combines the itemLevel bit 0x8 with 0x10 and 0x20.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                // A missing flow or a null level unboxes to 0.
                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevel1 = viewModelItemLevel.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevel1);
        }
        // The view model itself is passed, even when it is null, along with the listener that was
        // read from it.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.enableFocusClearingOnInputComplete(this.edoaddfieldsNumberInput, viewModel);
            this.edoaddfieldsNumberInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsNumberInput, viewModelValidationStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the negation of editable, so an editable field passes false and a missing
            // value passes true.
            this.edoaddfieldsNumberInput.setOnHideKeyboard(viewModelEditable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.edoaddfieldsNumberInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsNumberInput.setRequiredField(viewModelModelIsRequired);
            this.edoaddfieldsNumberInput.setTitle(viewModelModelTitle);
            // The current value and the change callback are handed over together in one call.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableNumberValue(this.edoaddfieldsNumberInput, viewModelModelValue, viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The padding comes from the unboxed level, which is 0 when there is no view model or
            // no level value.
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
