/*
 * Binds a Petition.Valid.Compact view model to the compact registry row. The constructor locates
 * all views once through mapBindings into a 13-slot array and starts a first binding pass.
 * mDirtyFlags, guarded by synchronized(this), records pending work: bit 1 is set by setViewModel
 * and bit 2 by invalidateAll. Both setters only record the bit and call requestRebind;
 * executeBindings later takes and clears the flags, reads the model's fields and pushes them to
 * the views. The swipeable layout's corner radius is applied only when bit 2 is pending.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition;
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class EsignsRegistryPetitionCompactItemBindingImpl extends EsignsRegistryPetitionCompactItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array built by mapBindings, for views that carry an id
     * but no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 = view model changed, 2 = everything invalidated; zero means the views
     * are up to date.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here;
        // only setViewModel and invalidateAll do.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; a value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegistryItemData.Petition.Valid.Compact) variable);
            return true;
        }
        return false;
    }

    // Views that have ids but no bound expressions
    static {
        // Slots 10 to 12 must match the indexes the private constructor reads: bindings[10] is the
        // start limiter, bindings[11] the end limiter and bindings[12] the type background.
        sViewsWithIds.put(R.id.esignsLimiterStart, 10);
        sViewsWithIds.put(R.id.esignsLimiterEnd, 11);
        sViewsWithIds.put(R.id.esignsPetitionTypeBackground, 12);
    }

    public EsignsRegistryPetitionCompactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 9 for the bound views, 10 to 12 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EsignsRegistryPetitionCompactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the swipeable layout, so it is the root view; for example slot 1 becomes the
        // operation start anchor and slot 9 the button.
        super(bindingComponent, root, 0, (View) bindings[11], (View) bindings[10], (View) bindings[1], (SbisButton) bindings[9], (SbisTextView) bindings[6], (SbisTextView) bindings[2], (SbisTextView) bindings[8], (SwipeableLayout) bindings[0], (SuperEllipseDraweeView) bindings[12], (SbisTextView) bindings[5], (SbisTextView) bindings[4], (SbisTextView) bindings[7], (SbisTextView) bindings[3]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to find each bound view, leaving the tags free
        // once the views are in fields.
        this.esignsOperationStartAnchor.setTag(null);
        this.esignsPetitionButton.setTag(null);
        this.esignsPetitionContractorLabel.setTag(null);
        this.esignsPetitionOperationLabel.setTag(null);
        this.esignsPetitionStatusLabel.setTag(null);
        this.esignsPetitionSwipeableLayout.setTag(null);
        this.esignsPetitionTypeIcon.setTag(null);
        this.esignsPetitionTypeLabel.setTag(null);
        this.esignsPetitionUsageLabel.setTag(null);
        this.esignsPetitionValidityLabel.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, so every view is filled, with null values when
        // no model is set yet, and the corner radius is applied.
        invalidateAll();
    }

    @Override // ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryPetitionCompactItemBinding
    public void setViewModel(@Nullable RegistryItemData.Petition.Valid.Compact viewModel) {
        // Stored before the flag is raised, so a pass that sees bit 1 also sees the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls in a row lead
        // to a single pass.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock; a setViewModel that runs after this sets bit
        // 1 again and causes one more pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegistryItemData.Petition.Valid.Compact compact = this.mViewModel;
        // Bit 1 marks a view model change, bit 2 a full invalidation
        long j = 3 & dirtyFlags;
        // Defaults stay null or false when no model is set, so a null view model clears every
        // label and shows the status label.
        CharSequence usageField = null;
        CharSequence typeField = null;
        CharSequence validityField = null;
        CharSequence petitionField = null;
        CharSequence contractorField = null;
        CharSequence conditionField = null;
        SwipeableVm swipeableVm = null;
        SabyFontIcon iconField = null;
        Integer titleResId = null;
        boolean typeVisible = false;
        boolean statusVisible = false;
        // Example: after invalidateAll dirtyFlags is 2, so j = 3 & 2 = 2 and the model is read;
        // after setViewModel alone j = 1 and it is read as well.
        if (j != 0) {
            ButtonModel buttonModel = null;
            Condition condition = null;
            if (compact != null) {
                usageField = compact.getUsageField();
                typeField = compact.getTypeField();
                validityField = compact.getValidityField();
                buttonModel = compact.getButtonModel();
                petitionField = compact.getPetitionField();
                swipeableVm = compact.getSwipeableVm();
                condition = compact.getCondition();
                contractorField = compact.getContractorField();
                iconField = compact.getIconField();
            }
            // The presence of typeField drives the visibility of the operation start anchor, not
            // of the type label itself.
            typeVisible = typeField != null;
            if (buttonModel != null) {
                // getTitleResId may yield null, and null is what makes the status label visible
                // below.
                titleResId = buttonModel.getTitleResId();
            }
            if (condition != null) {
                conditionField = condition.getConditionField();
            }
            // The status is shown only when there is no button
            statusVisible = titleResId == null;
        }
        // All view writes happen under the same condition as the reads above, so views never
        // receive stale defaults when nothing changed.
        if (j != 0) {
            BindingKt.visibleOrGone(this.esignsOperationStartAnchor, typeVisible);
            BindingAdaptersKt.textOrGone(this.esignsPetitionButton, titleResId);
            this.esignsPetitionContractorLabel.setText(contractorField);
            this.esignsPetitionOperationLabel.setText(petitionField);
            this.esignsPetitionStatusLabel.setText(conditionField);
            BindingKt.visibleOrGone(this.esignsPetitionStatusLabel, statusVisible);
            // A null swipeableVm is passed through as well when the model or its field is missing.
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.esignsPetitionSwipeableLayout, swipeableVm);
            BindingAdapters.bindSabyIcon(this.esignsPetitionTypeIcon, iconField);
            this.esignsPetitionTypeLabel.setText(typeField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionUsageLabel, usageField);
            this.esignsPetitionValidityLabel.setText(validityField);
        }
        // Only a full invalidation sets the corner radius, so a plain setViewModel never touches
        // it.
        if ((dirtyFlags & 2) != 0) {
            this.esignsPetitionSwipeableLayout.setCornerRadius(BorderRadius.XS);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1; that costs nothing because j
            // stays nonzero with bit 2 and the model is reread anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a pass has been requested but has not yet run.
            return this.mDirtyFlags != 0;
        }
    }
}
