/*
 * Binds a FlagListFieldVM to a vertical container holding a title view, a flags view and a message
 * text view. The view model exposes four StateFlows (editable, validationStatus, model, itemLevel)
 * and a flag-change listener. Each flow owns one dirty bit, a new view model sets bit 0x10 and a
 * full invalidation sets bit 0x20. Flow emissions and setViewModel only set bits and ask for a
 * rebind. executeBindings then reads just the groups whose bits are set, re-registers those flows,
 * and pushes the values into the views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;

public class EdoaddfieldsFlagListFieldBindingImpl extends EdoaddfieldsFlagListFieldBinding {

    /**
     * No included sub-layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout flagsContainer;
    /**
     * Shows the validation message. It is hidden or shown through setTextAndVisibility, depending
     * on whether a message exists.
     */
    @NonNull
    private final SbisTextView messageView;

    /**
     * mapBindings walks the root and collects 4 views into an array. Index 0 is the container, 1
     * the title, 2 the flags view and 3 the message view.
     */
    public EdoaddfieldsFlagListFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observed fields. It matches local ids 0–3 in
     * onFieldChange and the slots used with updateStateFlowRegistration.
     */
    private EdoaddfieldsFlagListFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView) bindings[1]
            , (ru.gardetra.sbis.edo.additional_fields.view.AddFieldsFlagsView) bindings[2]
            );
        // Each mapped view's tag is cleared here. The container's tag is later reused to hold the
        // field's UUID.
        this.edoaddfieldsFlagsTitle.setTag(null);
        this.edoaddfieldsFlagsView.setTag(null);
        this.flagsContainer = (LinearLayout) bindings[0];
        this.flagsContainer.setTag(null);
        this.messageView = (SbisTextView) bindings[3];
        this.messageView.setTag(null);
        setRootTag(root);
        // Starting with bit 0x20 set makes the first executeBindings fill every view, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 instead of OR-ing is enough, because 0x20 is part of every group mask, so
        // every group is re-read.
        synchronized(this) {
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
        // Only BR.viewModel is accepted, and false is returned for any other id. A variable of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM ViewModel) {
        // The reference is stored before the bit is set, so a rebind triggered by the bit reads
        // the new view model. Bit 0x10 is in every group mask, so all four flows are re-registered
        // against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here match the slot numbers passed to updateStateFlowRegistration in
        // executeBindings. An unknown id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelModel((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a change reported as BR._all marks the editable group dirty. Returning true tells
        // the base class that this binding needs a rebind.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList> ViewModelModel, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A flow that emits while views are being
        // updated then sets fresh bits for a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemLevelGetValue = 0;
        java.lang.String viewModelModelGetValueTitle = null;
        java.util.List<ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue> viewModelModelGetValueValue = null;
        boolean viewModelModelGetValueRequired = false;
        boolean viewModelEditableGetValue = false;
        // One snapshot of the view model is used for the whole pass, even if setViewModel runs
        // concurrently.
        ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM viewModel = mViewModel;
        java.lang.Boolean viewModelEditableGetValueUnboxed = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.vm.item.FlagValueChangedListener viewModelFlagValueChangedListener = null;
        java.lang.String viewModelValidationStatusMessage = null;
        java.util.UUID viewModelModelGetValueId = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList viewModelModelGetValue = null;
        java.lang.Integer viewModelItemLevelGetValueUnboxed = null;

        // 0x3f is the union of all six bits. If none is set, nothing is read, although the apply
        // blocks below still test their own masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the editable flow changed, the view model was replaced, or everything was
            // invalidated. For example, dirty 0x2 (only validationStatus emitted) gives 0x31 & 0x2
            // = 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.editable
                    viewModelEditable = null;
                    if (viewModel != null) {
                        // read viewModel.getEditable()
                        viewModelEditable = viewModel.getEditable();
                    }
                    // Binds slot 0 to the current editable flow, so its emissions arrive at
                    // onFieldChange case 0. With a null view model the flow passed is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);

                    // A null view model, null flow or null value all end up as false through
                    // safeUnbox, which leaves the flags view not editable.
                    if (viewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableGetValueUnboxed = viewModelEditable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                    viewModelEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValueUnboxed);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.validationStatus
                    viewModelValidationStatus = null;
                    if (viewModel != null) {
                        // read viewModel.getValidationStatus()
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    // Slot 1 follows the validationStatus flow, and its emissions set bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);

                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }

                    // With no status, the message stays null and the message view is given null
                    // text.
                    if (viewModelValidationStatusGetValue != null) {
                        // read viewModel.validationStatus.getValue().getMessage()
                        viewModelValidationStatusMessage = viewModelValidationStatusGetValue.getMessage();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.model
                    viewModelModel = null;
                    if (viewModel != null) {
                        // read viewModel.getModel()
                        viewModelModel = viewModel.getModel();
                    }
                    // Slot 2 follows the model flow, and its emissions set bit 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);

                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }

                    // If the model value is null, the title, flag list and id stay null and
                    // required stays false. These defaults are then pushed to the views.
                    if (viewModelModelGetValue != null) {
                        // read viewModel.model.getValue().getTitle()
                        viewModelModelGetValueTitle = viewModelModelGetValue.getTitle();
                        // read viewModel.model.getValue().getValue()
                        viewModelModelGetValueValue = viewModelModelGetValue.getValue();
                        // read viewModel.model.getValue().getId()
                        viewModelModelGetValueId = viewModelModelGetValue.getId();
                        // read viewModel.model.getValue().isRequired()
                        viewModelModelGetValueRequired = viewModelModelGetValue.isRequired();
                    }
            }
            // The listener is not a flow, so it is re-read only when the view model is replaced or
            // on full invalidation (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagValueChangedListener
                        viewModelFlagValueChangedListener = viewModel.getFlagValueChangedListener();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.itemLevel
                    viewModelItemLevel = null;
                    if (viewModel != null) {
                        // read viewModel.getItemLevel()
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    // Slot 3 follows itemLevel. A null level becomes 0 through safeUnbox.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);

                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValueUnboxed = viewModelItemLevel.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    viewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValueUnboxed);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Title text and the required marker change together with the model, so they share the
            // 0x34 mask.
            BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsFlagsTitle, viewModelModelGetValueTitle, viewModelModelGetValueRequired);
            this.edoaddfieldsFlagsView.setFlags(viewModelModelGetValueValue);
            // The container is tagged with the field's UUID. The tag is null when there is no
            // model value.
            this.flagsContainer.setTag(viewModelModelGetValueId);
        }
        // Example: dirty 0x2 runs only this block. The flags view gets the new status, and the
        // message view gets that status's message.
        if ((dirtyFlags & 0x32L) != 0) {

            this.edoaddfieldsFlagsView.setValidationStatus(viewModelValidationStatusGetValue);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.messageView, viewModelValidationStatusMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.edoaddfieldsFlagsView.setEditable(viewModelEditableGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Replacing the view model also replaces the listener, so flag changes go to the
            // current view model.
            this.edoaddfieldsFlagsView.setFlagValueChangedListener(viewModelFlagValueChangedListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The horizontal padding follows the item level. It is applied when itemLevel emits
            // (0x8), or with 0 when there is no view model.
            BindingAdaptersKt.setHorizontalPaddings(this.flagsContainer, viewModelItemLevelGetValue);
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
