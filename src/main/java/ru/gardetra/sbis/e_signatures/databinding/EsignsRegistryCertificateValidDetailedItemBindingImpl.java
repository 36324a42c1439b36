/*
 * Binds a RegistryItemData.Certificate.Valid.Detailed view model onto a certificate list item,
 * filling its 33 view slots with texts, colours, icons and visibility. The constructor collects
 * the views from the root, clears their tags and calls invalidateAll, so the first pass is a full
 * one. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the dirty flags, reads each model field once, derives the combined
 * visibility flags and pushes everything into the views, applying the constant icons and corner
 * radius only on a full rebind (bit 0x2). Every read and write of the shared dirty flags happens
 * under the instance lock.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus;
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class EsignsRegistryCertificateValidDetailedItemBindingImpl extends EsignsRegistryCertificateValidDetailedItemBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 29 to 32 of the bindings array; the constructor reads those
     * slots as the two limiter views, the period Flow and the usage title label, none of which is
     * touched in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsValidCertificateLimiterStart, 29);
        sViewsWithIds.put(R.id.esignsValidCertificateLimiterEnd, 30);
        sViewsWithIds.put(R.id.esignsValidCertificatePeriodFlow, 31);
        sViewsWithIds.put(R.id.esignsValidCertificateUsageTitleLabel, 32);
    }
    // bit 0x1: view model changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns an array of 33 slots, indexed 0 to
     * 32, which the private constructor hands on by slot number.
     */
    public EsignsRegistryCertificateValidDetailedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed first is the count of observed local fields, which matches onFieldChange never
     * reacting; the slot order must match the superclass constructor's parameter order exactly, or
     * views get the wrong casts.
     */
    private EsignsRegistryCertificateValidDetailedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (SbisTextView) bindings[3]
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[28]
            , (SbisTextView) bindings[26]
            , (SbisTextView) bindings[27]
            , (SbisTextView) bindings[13]
            , (SbisTextView) bindings[12]
            , (SbisTextView) bindings[6]
            , (SbisTextView) bindings[7]
            , (SbisTextView) bindings[14]
            , (View) bindings[30]
            , (View) bindings[29]
            , (SbisTextView) bindings[9]
            , (SbisTextView) bindings[25]
            , (SbisTextView) bindings[11]
            , (SbisTextView) bindings[18]
            , (SbisTextView) bindings[19]
            , (SbisTextView) bindings[20]
            , (Flow) bindings[31]
            , (SbisTextView) bindings[15]
            , (SbisTextView) bindings[17]
            , (SbisTextView) bindings[16]
            , (SbisTextView) bindings[24]
            , (SbisTextView) bindings[23]
            , (SbisTextView) bindings[10]
            , (SbisTextView) bindings[8]
            , (SwipeableLayout) bindings[0]
            , (SbisTextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[22]
            , (SbisTextView) bindings[32]
            , (SbisTextView) bindings[21]
            );
        // Only views that take bound values have their tag cleared; the id-only views in slots 29
        // to 32 are left alone.
        this.esignsCertificateStatusLayout.setTag(null);
        this.esignsPetitionHintLabel.setTag(null);
        this.esignsPetitionStatusLabel.setTag(null);
        this.esignsValidCertificateAuthorityCountLabel.setTag(null);
        this.esignsValidCertificateAuthorityIcon.setTag(null);
        this.esignsValidCertificateAuthorityLabel.setTag(null);
        this.esignsValidCertificateAvailabilityIcon.setTag(null);
        this.esignsValidCertificateAvailabilityLabel.setTag(null);
        this.esignsValidCertificateContractorLabel.setTag(null);
        this.esignsValidCertificateGovernmentRegistryInfoLabel.setTag(null);
        this.esignsValidCertificateLastUsageLabel.setTag(null);
        this.esignsValidCertificateNameLabel.setTag(null);
        this.esignsValidCertificateNfcAvailabilityDescriptionLabel.setTag(null);
        this.esignsValidCertificatePausedLabel.setTag(null);
        this.esignsValidCertificatePeriodDashLabel.setTag(null);
        this.esignsValidCertificatePeriodEndDateLabel.setTag(null);
        this.esignsValidCertificatePeriodEndTimeLabel.setTag(null);
        this.esignsValidCertificatePeriodLabel.setTag(null);
        this.esignsValidCertificatePeriodStartDateLabel.setTag(null);
        this.esignsValidCertificatePeriodTitleLabel.setTag(null);
        this.esignsValidCertificateReadersDescriptionLabel.setTag(null);
        this.esignsValidCertificateReadersTitleLabel.setTag(null);
        this.esignsValidCertificateRoleLabel.setTag(null);
        this.esignsValidCertificateSettlementLabel.setTag(null);
        this.esignsValidCertificateSwipeableLayout.setTag(null);
        this.esignsValidCertificateTypeIcon.setTag(null);
        this.esignsValidCertificateTypeImage.setTag(null);
        this.esignsValidCertificateUsageDescriptionLabel.setTag(null);
        this.esignsValidCertificateWarningLabel.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, after every view field is set, so the first executeBindings sees bit 0x2
        // and runs both the model block and the constant block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing can drop a pending 0x1, but nothing is lost because
        // executeBindings treats 0x1 and 0x2 alike under the 0x3 mask, and 0x2 also runs the
        // constant block.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones value the field holds before
        // the constructor's invalidateAll replaces it with 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type for viewModel throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegistryItemData.Certificate.Valid.Detailed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistryItemData.Certificate.Valid.Detailed ViewModel) {
        // The model is stored before the dirty bit is raised, so any pass that sees bit 0x1 also
        // sees this model; null is allowed and makes the next pass bind every value at its default
        // of null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Binding is deferred through requestRebind rather than done here, so several setters in a
        // row cost one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setViewModel that lands during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single model even if the field is
        // replaced meanwhile.
        RegistryItemData.Certificate.Valid.Detailed viewModel = mViewModel;
        CharSequence viewModelPausedField = null;
        CharSequence viewModelNfcStorageField = null;
        CharSequence viewModelNameField = null;
        CharSequence viewModelRoleField = null;
        CharSequence viewModelGovernmentRegistryInfoField = null;
        boolean viewModelIsActual = false;
        ReadersState viewModelReadersState = null;
        CharSequence viewModelAuthoritiesCountField = null;
        Condition viewModelCondition = null;
        boolean viewModelHasAuthorities = false;
        CharSequence viewModelSettlementField = null;
        CharSequence viewModelWarningField = null;
        Integer viewModelWarningColorAttr = null;
        SabyFontIcon viewModelIconField = null;
        CharSequence viewModelUsageField = null;
        CharSequence viewModelAvailabilityField = null;
        MyCertificateInfo viewModelCertificate = null;
        CertificateStatus viewModelCertificateStatus = null;
        boolean viewModelIsAvailabilityVisible = false;
        SwipeableVm viewModelSwipeableVm = null;
        boolean viewModelIsAvailable = false;
        CharSequence viewModelLastUsageField = null;
        CharSequence viewModelContractorField = null;
        boolean viewModelIsPaused = false;
        boolean viewModelNotActual = false;
        boolean viewModelConditionNotNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWarningColorAttr = 0;
        boolean viewModelIconFieldNotNull = false;
        String viewModelAvailabilityTitle = null;
        CharSequence viewModelReadersStateData = null;
        CharSequence viewModelConditionHintField = null;
        CharSequence viewModelConditionConditionField = null;
        Date viewModelCertificateValidFrom = null;
        boolean viewModelCertificateIsReportingEnabled = false;
        Date viewModelCertificateValidTo = null;
        boolean viewModelReadersStateDataNotNull = false;
        boolean viewModelLastUsageVisible = false;
        boolean viewModelTypeIconVisible = false;

        // Mask 0x3 means either a new model (0x1) or a full rebind (0x2); in both cases every
        // model-derived value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all of these reads are skipped, and every local keeps its
                // declared default.
                if (viewModel != null) {
                    // read viewModel.pausedField
                    viewModelPausedField = viewModel.getPausedField();
                    // read viewModel.nfcStorageField
                    viewModelNfcStorageField = viewModel.getNfcStorageField();
                    // read viewModel.nameField
                    viewModelNameField = viewModel.getNameField();
                    // read viewModel.roleField
                    viewModelRoleField = viewModel.getRoleField();
                    // read viewModel.governmentRegistryInfoField
                    viewModelGovernmentRegistryInfoField = viewModel.getGovernmentRegistryInfoField();
                    // read viewModel.isActual
                    viewModelIsActual = viewModel.isActual();
                    // read viewModel.readersState
                    viewModelReadersState = viewModel.getReadersState();
                    // read viewModel.authoritiesCountField
                    viewModelAuthoritiesCountField = viewModel.getAuthoritiesCountField();
                    // read viewModel.condition
                    viewModelCondition = viewModel.getCondition();
                    // read viewModel.hasAuthorities
                    viewModelHasAuthorities = viewModel.getHasAuthorities();
                    // read viewModel.settlementField
                    viewModelSettlementField = viewModel.getSettlementField();
                    // read viewModel.warningField
                    viewModelWarningField = viewModel.getWarningField();
                    // read viewModel.warningColorAttr
                    viewModelWarningColorAttr = viewModel.getWarningColorAttr();
                    // read viewModel.iconField
                    viewModelIconField = viewModel.getIconField();
                    // read viewModel.usageField
                    viewModelUsageField = viewModel.getUsageField();
                    // read viewModel.availabilityField
                    viewModelAvailabilityField = viewModel.getAvailabilityField();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                    // read viewModel.certificateStatus
                    viewModelCertificateStatus = viewModel.getCertificateStatus();
                    // read viewModel.isAvailabilityVisible
                    viewModelIsAvailabilityVisible = viewModel.isAvailabilityVisible();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                    // read viewModel.lastUsageField
                    viewModelLastUsageField = viewModel.getLastUsageField();
                    // read viewModel.contractorField
                    viewModelContractorField = viewModel.getContractorField();
                    // read viewModel.isPaused
                    viewModelIsPaused = viewModel.isPaused();
                }
                // Sets bit 0x8 on the local copy when the last-usage condition
                // "isAvailabilityVisible ? lastUsageField != null : false" takes its first branch,
                // and bit 0x4 for the false branch; only 0x8 is tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsAvailabilityVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Records the isAvailable branch on the local flags: 0x80 when available, 0x40
                    // otherwise.
                    if(viewModelIsAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !viewModel.isActual
                viewModelNotActual = !viewModelIsActual;
                // read viewModel.condition != null
                viewModelConditionNotNull = (viewModelCondition) != (null);
                // read viewModel.warningColorAttr
                androidxDatabindingViewDataBindingSafeUnboxViewModelWarningColorAttr = ViewDataBinding.safeUnbox(viewModelWarningColorAttr);
                // read viewModel.iconField != null
                viewModelIconFieldNotNull = (viewModelIconField) != (null);
                // read viewModel.isAvailable ? @string/esigns_availability_title_on : @string/esigns_availability_title_off
                viewModelAvailabilityTitle = viewModelIsAvailable ? esignsValidCertificateAvailabilityLabel.getResources().getString(R.string.esigns_availability_title_on) : esignsValidCertificateAvailabilityLabel.getResources().getString(R.string.esigns_availability_title_off);
                // Bit 0x20 marks that iconField is non-null, the only case in which the type
                // icon's visibility depends on the certificate's reporting flag.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIconFieldNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // When readersState is null the readers data stays null, so the description and
                // its title are handled as absent below.
                if (viewModelReadersState != null) {
                    // read viewModel.readersState.data
                    viewModelReadersStateData = viewModelReadersState.getData();
                }
                if (viewModelCondition != null) {
                    // read viewModel.condition.hintField
                    viewModelConditionHintField = viewModelCondition.getHintField();
                    // read viewModel.condition.conditionField
                    viewModelConditionConditionField = viewModelCondition.getConditionField();
                }
                // With no certificate, validFrom and validTo stay null and isReportingEnabled
                // stays false, so the type image gets false and the date and time adapters get
                // null.
                if (viewModelCertificate != null) {
                    // read viewModel.certificate.validFrom
                    viewModelCertificateValidFrom = viewModelCertificate.getValidFrom();
                    // read viewModel.certificate.isReportingEnabled
                    viewModelCertificateIsReportingEnabled = viewModelCertificate.isReportingEnabled();
                    // read viewModel.certificate.validTo
                    viewModelCertificateValidTo = viewModelCertificate.getValidTo();
                }

                // read viewModel.readersState.data != null
                viewModelReadersStateDataNotNull = (viewModelReadersStateData) != (null);
        }
        // The last-usage label can only be visible when availability is visible; for example,
        // isAvailabilityVisible true with a non-null lastUsageField gives true here.
        if ((dirtyFlags & 0x8L) != 0) {
                    // read viewModel.lastUsageField != null
                    viewModelLastUsageVisible = (viewModelLastUsageField) != (null);
        }
        // The type icon is visible only when reporting is off; with iconField set and
        // isReportingEnabled true the result is false, and the type image on the other hand gets
        // true.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read !viewModel.certificate.isReportingEnabled
                    viewModelTypeIconVisible = !viewModelCertificateIsReportingEnabled;
        }
        // Supplies the false branch of both ternaries: if availability is hidden the last-usage
        // flag is forced to false whatever lastUsageField holds, and if iconField is null the type
        // icon flag is forced to false.
        if ((dirtyFlags & 0x3L) != 0) {
                // viewModel.isAvailabilityVisible ? viewModel.lastUsageField != null : false
                if(!viewModelIsAvailabilityVisible) {
                        viewModelLastUsageVisible = false;
                }
                // viewModel.iconField != null ? !viewModel.certificate.isReportingEnabled : false
                if(!viewModelIconFieldNotNull) {
                        viewModelTypeIconVisible = false;
                }
        }
        // Runs for both a new model and a full rebind; every view gets a value here, so the
        // defaults from a null model also reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingKt.visibleOrGone(this.esignsCertificateStatusLayout, viewModelConditionNotNull);
            BindingAdaptersKt.textOrGone(this.esignsPetitionHintLabel, viewModelConditionHintField);
            BindingAdaptersKt.textOrGone(this.esignsPetitionStatusLabel, viewModelConditionConditionField);
            // The count text is set even when hasAuthorities is false; the count label, icon and
            // caption all share that one visibility flag.
            this.esignsValidCertificateAuthorityCountLabel.setText(viewModelAuthoritiesCountField);
            BindingKt.visibleOrGone(this.esignsValidCertificateAuthorityCountLabel, viewModelHasAuthorities);
            BindingKt.visibleOrGone(this.esignsValidCertificateAuthorityIcon, viewModelHasAuthorities);
            BindingKt.visibleOrGone(this.esignsValidCertificateAuthorityLabel, viewModelHasAuthorities);
            // Marker colour follows isAvailable while the icon's visibility follows
            // isAvailabilityVisible, so the colour is set even while the icon is gone.
            BindingAdaptersKt.setMarkerColorByStatus(this.esignsValidCertificateAvailabilityIcon, viewModelIsAvailable);
            BindingKt.visibleOrGone(this.esignsValidCertificateAvailabilityIcon, viewModelIsAvailabilityVisible);
            this.esignsValidCertificateAvailabilityLabel.setText(viewModelAvailabilityTitle);
            BindingKt.visibleOrGone(this.esignsValidCertificateAvailabilityLabel, viewModelIsAvailabilityVisible);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateContractorLabel, viewModelContractorField);
            this.esignsValidCertificateGovernmentRegistryInfoLabel.setText(viewModelGovernmentRegistryInfoField);
            this.esignsValidCertificateLastUsageLabel.setText(viewModelLastUsageField);
            // The last-usage label and the type icon go through setNotInvisible rather than
            // visibleOrGone, unlike the other views here.
            BindingUtilsKtKt.setNotInvisible(this.esignsValidCertificateLastUsageLabel, viewModelLastUsageVisible);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateNameLabel, viewModelNameField);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateNfcAvailabilityDescriptionLabel, viewModelNfcStorageField);
            this.esignsValidCertificatePausedLabel.setText(viewModelPausedField);
            BindingKt.visibleOrGone(this.esignsValidCertificatePausedLabel, viewModelIsPaused);
            // All parts of the validity period are coloured by isActual; the end time uses the
            // additional colour variant, and the period label is shown only when the certificate
            // is not actual.
            BindingAdaptersKt.setColorByActualityStatus(this.esignsValidCertificatePeriodDashLabel, viewModelIsActual);
            BindingAdaptersKt.setColorByActualityStatus(this.esignsValidCertificatePeriodEndDateLabel, viewModelIsActual);
            // Date and time for the end of the period both come from the same validTo value,
            // through separate adapters.
            BindingAdaptersKt.dateText(this.esignsValidCertificatePeriodEndDateLabel, viewModelCertificateValidTo);
            BindingAdaptersKt.setAdditionalColorByActualityStatus(this.esignsValidCertificatePeriodEndTimeLabel, viewModelIsActual);
            BindingAdaptersKt.timeText(this.esignsValidCertificatePeriodEndTimeLabel, viewModelCertificateValidTo);
            BindingKt.visibleOrGone(this.esignsValidCertificatePeriodLabel, viewModelNotActual);
            BindingAdaptersKt.setColorByActualityStatus(this.esignsValidCertificatePeriodStartDateLabel, viewModelIsActual);
            BindingAdaptersKt.dateText(this.esignsValidCertificatePeriodStartDateLabel, viewModelCertificateValidFrom);
            BindingAdaptersKt.setColorByActualityStatus(this.esignsValidCertificatePeriodTitleLabel, viewModelIsActual);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificatePeriodTitleLabel, viewModelAvailabilityField);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateReadersDescriptionLabel, viewModelReadersStateData);
            // The readers title is shown exactly when the readers description has non-null text,
            // so the two appear and disappear together.
            BindingKt.visibleOrGone(this.esignsValidCertificateReadersTitleLabel, viewModelReadersStateDataNotNull);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateRoleLabel, viewModelRoleField);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateSettlementLabel, viewModelSettlementField);
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.esignsValidCertificateSwipeableLayout, viewModelSwipeableVm);
            BindingUtilsKtKt.setNotInvisible(this.esignsValidCertificateTypeIcon, viewModelTypeIconVisible);
            BindingAdapters.bindSabyIcon(this.esignsValidCertificateTypeIcon, viewModelIconField);
            BindingAdaptersKt.setIconColorByStatus(this.esignsValidCertificateTypeIcon, viewModelCertificateStatus, false);
            BindingKt.visibleOrGone(this.esignsValidCertificateTypeImage, viewModelCertificateIsReportingEnabled);
            BindingAdaptersKt.spannableOrGone(this.esignsValidCertificateUsageDescriptionLabel, viewModelUsageField);
            // The warning colour is applied just before the warning text, so a visible warning is
            // never shown with the previous model's colour.
            BindingAdapters.setTextColorAttr(this.esignsValidCertificateWarningLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelWarningColorAttr);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateWarningLabel, viewModelWarningField);
        }
        // Bit 0x2 is set only by invalidateAll, so these constant icons and the corner radius are
        // applied on a full rebind and skipped on a plain setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.bindSabyIcon(this.esignsValidCertificateAuthorityIcon, SabyIcon.Icon.share);
                BindingAdapters.bindSabyIcon(this.esignsValidCertificateAvailabilityIcon, SabyIcon.Icon.bigRemark);
            this.esignsValidCertificateSwipeableLayout.setCornerRadius(BorderRadius.XS);
        }
    }
}
