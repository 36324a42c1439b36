/*
 * Binds the autousage item of the card screen to a CardItemData.AutousageState. The switch shows
 * the value of the view model's isEnabledData observable, the view model itself listens for switch
 * changes, and isRestrictedData shows or hides a warning. Three dirty bits drive executeBindings:
 * 0x1 when the observed field changes, 0x2 when a new view model is set, and 0x4 on full
 * invalidation. A change of the observed field alone only resets the switch value, while the other
 * bits also redo the listener and the warning.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsCardAutousageItemBindingImpl extends EsignsCardAutousageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and description have ids without binding expressions, so they take slots
        // 3 and 4. Slots 0 to 2 hold the tagged container, switch and warning, five slots in all.
        sViewsWithIds.put(R.id.esignsCertificateAutousageSwitcherTitle, 3);
        sViewsWithIds.put(R.id.esignsCertificateAutousageSwitcherDescription, 4);
    }

    public EsignsCardAutousageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EsignsCardAutousageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, index 0, which executeBindings fills with the
        // isEnabledData field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.esignsCertificateAutousageContainer.setTag(null);
        this.esignsCertificateAutousageSwitcher.setTag(null);
        this.esignsCertificateAutousageSwitcherWarning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.AutousageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.AutousageState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other index is ignored.
                return onChangeViewModelIsEnabledData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabledData, int fieldId) {
        // A plain set on the ObservableField notifies with BR._all, which marks bit 0x1. Other
        // property ids leave the flags alone and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEnabledDataGet = null;
        boolean viewModelIsRestricted = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabledData = null;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.AutousageState viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEnabledData
                    viewModelIsEnabledData = viewModel.isEnabledData();
                }
                // This runs on every pass through this block, so a new view model moves the
                // listener to its own field, and a null field drops the previous registration.
                updateRegistration(0, viewModelIsEnabledData);


                if (viewModelIsEnabledData != null) {
                    // read viewModel.isEnabledData.get()
                    viewModelIsEnabledDataGet = viewModelIsEnabledData.get();
                }


                // isRestrictedData is read only when the view model changed or everything is
                // invalid. On a bare field change the warning block below is skipped as well, so
                // the default false is never applied.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRestrictedData
                            viewModelIsRestricted = viewModel.isRestrictedData();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model object is passed as the switch's change listener, so a user toggle
            // goes straight back into it.
            this.esignsCertificateAutousageSwitcher.setOnValueChangedListener(viewModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateAutousageSwitcherWarning, viewModelIsRestricted);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting the field makes the flags 0x1. 0x1 & 0x7 is nonzero, so the switch
            // gets the new value, and 0x1 & 0x6 is zero, so the listener and the warning stay as
            // they were.
            ru.gardetra.sbis.sbis_switch.SwitchBindingsKt.setValue(this.esignsCertificateAutousageSwitcher, viewModelIsEnabledDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabledData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
