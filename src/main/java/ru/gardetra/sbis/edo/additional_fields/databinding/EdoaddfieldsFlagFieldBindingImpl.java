/*
 * Keeps a LinearLayout with a title view and an SbisCheckboxView in step with a FlagFieldVM and
 * three StateFlows it exposes: editable, field model and item level. Bits 0x1, 0x2 and 0x4 mark
 * changes in those flows, 0x8 a new view model and 0x10 invalidateAll. Setters and change
 * callbacks only set bits and request a rebind. executeBindings takes and clears the mask,
 * re-reads the affected groups and applies them. The model's nullable Boolean value is checked for
 * null before it is unboxed to set the checkbox.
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

import java.util.UUID;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagFieldVM;

public class EdoaddfieldsFlagFieldBindingImpl extends EdoaddfieldsFlagFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EdoaddfieldsFlagFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: index 0 is the root LinearLayout, 1 the title view and 2 the
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFlagFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, ids 0 to 2: editable, model and item level.
        super(bindingComponent, root, 3
            , (SbisCheckboxView) bindings[2]
            , (AddFieldTitleView) bindings[1]
            );
        this.edoaddfieldsFlagCheckbox.setTag(null);
        this.edoaddfieldsFlagTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every group mask (0x19, 0x1a, 0x18, 0x1c), so it alone rebinds
                // everything.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((FlagFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlagFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every group mask, so replacing the view model re-reads all flows and
            // the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots in executeBindings, and each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelModel((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelItemLevel((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(StateFlow<Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(StateFlow<AdditionalItemModel.Field.Flag> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(StateFlow<Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UUID viewModelModelGetId = null;
        boolean viewModelModelGetRequired = false;
        FlagFieldVM viewModel = mViewModel;
        String viewModelModelGetTitle = null;
        boolean viewModelEditableGetValue = false;
        int viewModelItemLevelGetValue = 0;
        StateFlow<AdditionalItemModel.Field.Flag> viewModelModel = null;
        StateFlow<Integer> viewModelItemLevel = null;
        AdditionalItemModel.Field.Flag viewModelModelGetValue = null;
        View.OnClickListener viewModelOnClickListener = null;
        StateFlow<Boolean> viewModelEditable = null;
        Boolean viewModelModelGetValueGetValue = null;
        boolean viewModelModelGetValueGetValueNull = false;
        boolean viewModelModelGetValueChecked = false;

        // 0x1f covers the five stored bits; 0x20 and 0x40 are only ever set in the local copy
        // during this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getEditable() : null
                    viewModelEditable = (viewModel != null) ? viewModel.getEditable() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);
                    if(viewModelEditable != null) {
                        // read viewModel.getEditable().getValue()
                        viewModelEditableGetValue = ViewDataBinding.safeUnbox(viewModelEditable.getValue());
                    }
            }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getModel() : null
                    viewModelModel = (viewModel != null) ? viewModel.getModel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelModel);
                    if(viewModelModel != null) {
                        // read viewModel.getModel().getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }
                    // With no model value, title, id and value stay null and required stays false.
                    if(viewModelModelGetValue != null) {
                        // read viewModel.getModel().getValue().getTitle()
                        viewModelModelGetTitle = viewModelModelGetValue.getTitle();
                        // read viewModel.getModel().getValue().getId()
                        viewModelModelGetId = viewModelModelGetValue.getId();
                        // read viewModel.getModel().getValue().getValue()
                        viewModelModelGetValueGetValue = viewModelModelGetValue.getValue();
                        // read viewModel.getModel().getValue().isRequired()
                        viewModelModelGetRequired = viewModelModelGetValue.isRequired();
                    }
                    // read viewModel.getModel().getValue().getValue() == null
                    viewModelModelGetValueGetValueNull = viewModelModelGetValueGetValue == null;
                    // Records in the local mask which case holds, 0x40 for a null value and 0x20
                    // otherwise, using bits outside the 0x1f change bits.
                    if(viewModelModelGetValueGetValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
                // The click listener is not a flow and is not registered, so it is re-read only
                // when a new view model is set or on invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel != null ? viewModel.getOnClickListener() : null
                    viewModelOnClickListener = (viewModel != null) ? viewModel.getOnClickListener() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getItemLevel() : null
                    viewModelItemLevel = (viewModel != null) ? viewModel.getItemLevel() : null;
                    // Registration runs even for a null flow, which drops the old slot 2 observer.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItemLevel);
                    if(viewModelItemLevel != null) {
                        // read viewModel.getItemLevel().getValue()
                        viewModelItemLevelGetValue = ViewDataBinding.safeUnbox(viewModelItemLevel.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0 && !viewModelModelGetValueGetValueNull) {
            // Unboxing happens only when the value is non-null, so a null value leaves the box
            // unchecked (false) instead of throwing, and a value of true checks it.
            viewModelModelGetValueChecked = viewModelModelGetValueGetValue;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.edoaddfieldsFlagCheckbox.setChecked(viewModelModelGetValueChecked);
            // The title and the required flag go through one adapter, so the marker follows both.
            BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsFlagTitle, viewModelModelGetTitle, viewModelModelGetRequired);
            // The root's tag holds the UUID object itself, or null when there is no model.
            this.mboundView0.setTag(viewModelModelGetId);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The checkbox is enabled only while the editable flow holds true.
            this.edoaddfieldsFlagCheckbox.setEnabled(viewModelEditableGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.edoaddfieldsFlagCheckbox.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Padding goes on the root layout and follows the item level, with 0 when the level is
            // missing.
            BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
