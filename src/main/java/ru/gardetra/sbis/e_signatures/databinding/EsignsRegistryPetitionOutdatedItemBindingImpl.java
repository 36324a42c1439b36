/*
 * Binds an outdated petition (RegistryItemData.Petition.Outdated) onto a swipeable row of labels,
 * an icon label and an anchor view. Views are mapped once in the constructor, and invalidateAll
 * then queues the first full pass. Dirty bit 0x1 comes from setViewModel and bit 0x2 from
 * invalidateAll. executeBindings takes a snapshot of these bits under the lock, reads the model's
 * fields and writes them to the views. It also derives the anchor's visibility from whether
 * typeField is present.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;

public class EsignsRegistryPetitionOutdatedItemBindingImpl extends EsignsRegistryPetitionOutdatedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 10 hold views known only by id, and slots 0 to 7 come from the layout's binding
     * tags. For example, esignsPetitionTypeBackground sits at bindings[10] and is passed to the
     * base constructor as its seventh view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsLimiterStart, 8);
        sViewsWithIds.put(R.id.esignsLimiterEnd, 9);
        sViewsWithIds.put(R.id.esignsPetitionTypeBackground, 10);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; the constructor
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EsignsRegistryPetitionOutdatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EsignsRegistryPetitionOutdatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, limiter end comes from slot
        // 9, limiter start from slot 8 and the anchor from slot 1, so reordering either side
        // shifts every view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Only the tagged views in slots 0 to 7 have tags to clear. The limiters and the type
        // background were found by id.
        this.esignsOperationStartAnchor.setTag(null);
        this.esignsPetitionContractorLabel.setTag(null);
        this.esignsPetitionOperationLabel.setTag(null);
        this.esignsPetitionSwipeableLayout.setTag(null);
        this.esignsPetitionTypeIcon.setTag(null);
        this.esignsPetitionTypeLabel.setTag(null);
        this.esignsPetitionUsageLabel.setTag(null);
        this.esignsPetitionValidityLabel.setTag(null);
        setRootTag(root);
        // Because this sets bit 0x2, the first pass applies the corner radius as well as the model
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false. A value of another type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Petition.Outdated) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Petition.Outdated ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change, and requestRebind defers the view updates to a
        // later executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a model set while binding is running
        // raises a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Petition.Outdated viewModel = mViewModel;
        java.lang.CharSequence viewModelValidityField = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIconField = null;
        java.lang.CharSequence viewModelPetitionField = null;
        java.lang.CharSequence viewModelTypeField = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        // Defaults to false. With a null view model or a null typeField, the anchor receives
        // false.
        boolean viewModelTypeFieldNotNull = false;
        java.lang.CharSequence viewModelContractorField = null;
        java.lang.CharSequence viewModelUsageField = null;

        // The model is read on either bit. With a null model every field stays null.
        if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
            // read viewModel.validityField
            viewModelValidityField = viewModel.getValidityField();
            // read viewModel.petitionField
            viewModelPetitionField = viewModel.getPetitionField();
            // read viewModel.swipeableVm
            viewModelSwipeableVm = viewModel.getSwipeableVm();
            // read viewModel.usageField
            viewModelUsageField = viewModel.getUsageField();
            // read viewModel.typeField
            viewModelTypeField = viewModel.getTypeField();
            // read viewModel.contractorField
            viewModelContractorField = viewModel.getContractorField();
            // read viewModel.iconField
            viewModelIconField = viewModel.getIconField();
        }


        // read viewModel.typeField != null
        viewModelTypeFieldNotNull = (viewModelTypeField) != (null);
        }
        // The anchor receives true when typeField is non-null and false when it is null. The type
        // label still gets setText with that same value, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingKt.visibleOrGone(this.esignsOperationStartAnchor, viewModelTypeFieldNotNull);
            // The contractor, operation, type and validity labels use plain setText, while the
            // usage label goes through textOrGone.
            this.esignsPetitionContractorLabel.setText(viewModelContractorField);
            this.esignsPetitionOperationLabel.setText(viewModelPetitionField);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.esignsPetitionSwipeableLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsPetitionTypeIcon, viewModelIconField);
            this.esignsPetitionTypeLabel.setText(viewModelTypeField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionUsageLabel, viewModelUsageField);
            this.esignsPetitionValidityLabel.setText(viewModelValidityField);
        }
        // The corner radius is fixed at BorderRadius.XS and is set only on bit 0x2. A pass started
        // only by setViewModel skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.theme.global_variables.BorderRadius borderRadius = ru.gardetra.sbis.design.theme.global_variables.BorderRadius.XS;
            this.esignsPetitionSwipeableLayout.setCornerRadius(borderRadius);
        }
    }
}
