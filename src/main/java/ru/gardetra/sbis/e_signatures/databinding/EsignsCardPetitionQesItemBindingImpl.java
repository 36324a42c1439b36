/*
 * Shows a qualified petition item in its constraint layout by copying view model fields onto its
 * views. The constructor maps twelve views, clears the tags of the nine that carry bindings and
 * requests a full rebind. executeBindings later reads the view model's fields and applies them
 * through binding adapters. setViewModel and invalidateAll reach executeBindings only through the
 * mDirtyFlags bitmask, guarded by the instance lock: bit 0x1 marks a new view model and bit 0x2 a
 * full rebind. Every bound view depends on the view model, so either bit leads to the same work.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsCardPetitionQesItemBindingImpl extends EsignsCardPetitionQesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding tag are registered with their slot index so
        // mapBindings also fills slots 9, 10 and 11: the two limiters and the usage title label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esignsPetitionLimiterStart, 9);
        sViewsWithIds.put(R.id.esignsPetitionLimiterEnd, 10);
        sViewsWithIds.put(R.id.esignsPetitionUsageTitleLabel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EsignsCardPetitionQesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-slot array holds tagged views in slots 0 to 8 and the id-only views from
        // sViewsWithIds in slots 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private EsignsCardPetitionQesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slot indices are
        // not sequential; a local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            );
        // Only views with bound expressions carry binding tags; the limiters and usage title
        // label, found by id, keep whatever tags they have.
        this.esignsPetitionActionButton.setTag(null);
        this.esignsPetitionContractorLabel.setTag(null);
        this.esignsPetitionGovernmentRegistryInfoLabel.setTag(null);
        this.esignsPetitionNameLabel.setTag(null);
        this.esignsPetitionRoleLabel.setTag(null);
        this.esignsPetitionSettlementLabel.setTag(null);
        this.esignsPetitionTypeIcon.setTag(null);
        this.esignsPetitionUsageDescriptionLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first executeBindings fill every view even before
        // setViewModel, using the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 & 0x3 = 0x2 is non-zero, so the full pass still
                // includes the view model reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between a set or invalidate call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id except BR.viewModel; a value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Petition.Qualified) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Petition.Qualified ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property; the views update only when executeBindings
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setViewModel during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy keeps all reads below on one view model.
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Petition.Qualified viewModel = mViewModel;
        java.lang.CharSequence viewModelUsageField = null;
        java.lang.CharSequence viewModelNameField = null;
        java.lang.CharSequence viewModelRoleField = null;
        java.lang.CharSequence viewModelGovernmentRegistryInfoField = null;
        java.lang.Boolean viewModelIsFirst = false;
        ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel viewModelButtonModel = null;
        java.lang.CharSequence viewModelContractorField = null;
        java.lang.CharSequence viewModelSettlementField = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIconField = null;

        // With a null view model every value keeps its default: null texts, button model and icon,
        // and isFirst false.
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
                    // read viewModel.isFirst
                    viewModelIsFirst = viewModel.isFirst();
                    // read viewModel.buttonModel
                    viewModelButtonModel = viewModel.getButtonModel();
                    // read viewModel.contractorField
                    viewModelContractorField = viewModel.getContractorField();
                    // read viewModel.settlementField
                    viewModelSettlementField = viewModel.getSettlementField();
                    // read viewModel.iconField
                    viewModelIconField = viewModel.getIconField();
                }
        }
        // Uses the same 0x3 mask as the reads, so every adapter call runs whenever any bit is set;
        // there is no per-view dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // configureByModel receives the whole ButtonModel, null when there is no view model.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.configureByModel(this.esignsPetitionActionButton, viewModelButtonModel);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionContractorLabel, viewModelContractorField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionGovernmentRegistryInfoLabel, viewModelGovernmentRegistryInfoField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionNameLabel, viewModelNameField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionRoleLabel, viewModelRoleField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionSettlementLabel, viewModelSettlementField);
            // The type icon comes from the view model's iconField, so it changes with each item.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsPetitionTypeIcon, viewModelIconField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsPetitionUsageDescriptionLabel, viewModelUsageField);
            // isFirst selects between the rounded and plain body backgrounds; getDrawable resolves
            // both drawables on every pass.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setBackground(this.mboundView0, viewModelIsFirst, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_body_background_rounded), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_body_background));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
