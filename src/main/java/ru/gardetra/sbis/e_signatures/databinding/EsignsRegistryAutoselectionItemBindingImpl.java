/*
 * Implements the autoselection row binding with a three-bit dirty mask. setViewModel sets bit 0x2,
 * a change in the model's isEnabledData observable sets 0x1, and invalidateAll resets the mask to
 * 0x4. executeBindings takes and clears the mask under the lock, re-registers the observable on
 * slot 0, then applies the model to the switch's autoselection state and the observed Boolean to
 * the switch value. mDirtyFlags is the state shared between the setters and executeBindings, and
 * it is guarded by synchronized(this).
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsRegistryAutoselectionItemBindingImpl extends EsignsRegistryAutoselectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title, which has no binding expression, is found by id; it goes to slot 2 of
        // the bindings array, while mapBindings fills slots 0 and 1 with the tagged root and
        // switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esignsRegistryAutoselectionTitle, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts all ones, so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EsignsRegistryAutoselectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, switch and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EsignsRegistryAutoselectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isEnabledData observable, registered at slot 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clears the tags used to find these views while mapping.
        this.esignsRegistryAutoselectionSwitcher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x4 alone still matches both the
                // 0x7 and the 0x6 masks, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Accepts only BR.viewModel; any other id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.AutoselectionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.AutoselectionState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model was replaced. It matches both 0x6 and 0x7, so both the
            // autoselection state and the switch value are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabledData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabledData, int fieldId) {
        // Only BR._all dirties the row, which is the id ObservableField reports on set. Bit 0x1
        // matches only the 0x7 mask. For example, flipping isEnabledData from false to true
        // reapplies setValue but never calls setAutoselectionState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.AutoselectionState viewModel = mViewModel;
        java.lang.Boolean viewModelIsEnabledDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabledData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEnabledData()
                    viewModelIsEnabledData = viewModel.isEnabledData();
                }
                // Runs even when the field is null, which drops the listener on the previous
                // model's field. The new model's field is watched from here on.
                updateRegistration(0, viewModelIsEnabledData);


                if (viewModelIsEnabledData != null) {
                    // read viewModel.isEnabledData().get()
                    viewModelIsEnabledDataGet = viewModelIsEnabledData.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for the 0x2 or 0x4 bits; a change to isEnabledData alone skips this line.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setAutoselectionState(this.esignsRegistryAutoselectionSwitcher, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field passes null to setValue.
            ru.gardetra.sbis.sbis_switch.SwitchBindingsKt.setValue(this.esignsRegistryAutoselectionSwitcher, viewModelIsEnabledDataGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabledData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
