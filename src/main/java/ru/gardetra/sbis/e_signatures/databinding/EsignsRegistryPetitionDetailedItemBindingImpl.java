/*
 * Binds a detailed valid petition (RegistryItemData.Petition.Valid.Detailed) onto a swipeable row
 * of text labels, an icon label and an action button. The constructor maps the inflated view tree
 * into a bindings array and hands those views to the base class. It then calls invalidateAll, so
 * the first pass binds everything. setViewModel and setVariable store the model and raise dirty
 * bit 0x1, while invalidateAll sets bit 0x2. requestRebind schedules executeBindings, which takes
 * a snapshot of the flags, reads every field from the model and writes the values into the views.
 * The flag word is the only shared mutable state and is touched only under the instance lock.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;

public class EsignsRegistryPetitionDetailedItemBindingImpl extends EsignsRegistryPetitionDetailedItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id get slots 11 to 14 in the bindings array, and slots 0 to 10 are
     * filled from the layout's binding tags. For example, esignsPetitionLimiterStart lands in
     * bindings[12] and is passed to the base constructor from that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsPetitionStatusLayout, 11);
        sViewsWithIds.put(R.id.esignsPetitionLimiterStart, 12);
        sViewsWithIds.put(R.id.esignsPetitionLimiterEnd, 13);
        sViewsWithIds.put(R.id.esignsPetitionUsageTitleLabel, 14);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind is pending; zero means
     * the views already show the model. The field starts with all bits set, but the constructor
     * overwrites it with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 15 is the size of the bindings array, one slot per mapped view, at indices 0 to 14.
     */
    public EsignsRegistryPetitionDetailedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EsignsRegistryPetitionDetailedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange returns false. Each cast must match the base constructor's parameter
        // order; a slot holding a view of the wrong type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            );
        // Clears the tags that mapping read from these views. The id-only views in slots 11 to 14
        // have no such tag, so they are not listed here.
        this.esignsPetitionActionButton.setTag(null);
        this.esignsPetitionContractorLabel.setTag(null);
        this.esignsPetitionGovernmentRegistryInfoLabel.setTag(null);
        this.esignsPetitionHintLabel.setTag(null);
        this.esignsPetitionNameLabel.setTag(null);
        this.esignsPetitionRoleLabel.setTag(null);
        this.esignsPetitionSettlementLabel.setTag(null);
        this.esignsPetitionStatusLabel.setTag(null);
        this.esignsPetitionSwipeableLayout.setTag(null);
        this.esignsPetitionTypeIcon.setTag(null);
        this.esignsPetitionUsageDescriptionLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings applies both the model fields and the
        // corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x2 already passes both the 0x3 check and the 0x2 check,
        // so a pending 0x1 bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows the
        // variable is not part of this layout. A value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Petition.Valid.Detailed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Petition.Valid.Detailed ViewModel) {
        // The field is written outside the lock; only the flag word is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the viewModel property changed. requestRebind then schedules
        // executeBindings instead of binding right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and clears them in one locked step. A setViewModel that arrives during
        // binding therefore leaves a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Petition.Valid.Detailed viewModel = mViewModel;
        // Every value starts as null. With a null view model they all stay null, and the views are
        // bound to null.
        java.lang.CharSequence viewModelGovernmentRegistryInfoField = null;
        java.lang.CharSequence viewModelUsageField = null;
        java.lang.CharSequence viewModelConditionField = null;
        java.lang.Integer viewModelButtonModelTitleResId = null;
        ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel viewModelButtonModel = null;
        java.lang.CharSequence viewModelNameField = null;
        java.lang.CharSequence viewModelContractorField = null;
        ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition viewModelCondition = null;
        java.lang.CharSequence viewModelHintField = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIconField = null;
        java.lang.CharSequence viewModelRoleField = null;
        java.lang.CharSequence viewModelSettlementField = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;

        // The model is read when either bit is set, that is after setViewModel (0x1) or after
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
            // read viewModel.usageField
            viewModelUsageField = viewModel.getUsageField();
            // read viewModel.nameField
            viewModelNameField = viewModel.getNameField();
            // read viewModel.roleField
            viewModelRoleField = viewModel.getRoleField();
            // read viewModel.governmentRegistryInfoField
            viewModelGovernmentRegistryInfoField = viewModel.getGovernmentRegistryInfoField();
            // read viewModel.buttonModel
            viewModelButtonModel = viewModel.getButtonModel();
            // read viewModel.swipeableVm
            viewModelSwipeableVm = viewModel.getSwipeableVm();
            // read viewModel.condition
            viewModelCondition = viewModel.getCondition();
            // read viewModel.contractorField
            viewModelContractorField = viewModel.getContractorField();
            // read viewModel.settlementField
            viewModelSettlementField = viewModel.getSettlementField();
            // read viewModel.iconField
            viewModelIconField = viewModel.getIconField();
        }


        // The nested reads have their own null guards. A null buttonModel leaves the title
        // resource id null, and a null condition leaves both the hint text and the status text
        // null.
        if (viewModelButtonModel != null) {
            // read viewModel.buttonModel.titleResId
            viewModelButtonModelTitleResId = viewModelButtonModel.getTitleResId();
        }
        if (viewModelCondition != null) {
            // read viewModel.condition.hintField
            viewModelHintField = viewModelCondition.getHintField();
            // read viewModel.condition.conditionField
            viewModelConditionField = viewModelCondition.getConditionField();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same mask as the read block, so it writes exactly the values just
            // read. The contractor label uses plain setText, while the other labels go through
            // textOrGone or spannableOrGone.
            BindingAdaptersKt.textOrGone(this.esignsPetitionActionButton, viewModelButtonModelTitleResId);
            this.esignsPetitionContractorLabel.setText(viewModelContractorField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionGovernmentRegistryInfoLabel, viewModelGovernmentRegistryInfoField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionHintLabel, viewModelHintField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionNameLabel, viewModelNameField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionRoleLabel, viewModelRoleField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionSettlementLabel, viewModelSettlementField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionStatusLabel, viewModelConditionField);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.esignsPetitionSwipeableLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsPetitionTypeIcon, viewModelIconField);
            BindingAdaptersKt.spannableOrGone(this.esignsPetitionUsageDescriptionLabel, viewModelUsageField);
        }
        // The corner radius is fixed at BorderRadius.XS and is applied only on bit 0x2, after
        // invalidateAll. A pass started only by setViewModel (0x1) leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.theme.global_variables.BorderRadius borderRadius = ru.gardetra.sbis.design.theme.global_variables.BorderRadius.XS;
            this.esignsPetitionSwipeableLayout.setCornerRadius(borderRadius);
        }
    }
}
