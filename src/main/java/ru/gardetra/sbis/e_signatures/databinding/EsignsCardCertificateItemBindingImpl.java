/*
 * Pushes the state of one certificate item onto a card layout of about sixty views: text,
 * visibility, colours, icons, click actions and input handlers. setViewModel stores the item and
 * sets dirty bit 0x1; invalidateAll replaces the dirty bits with 0x2. Both then ask the base class
 * for a rebind, which ends in executeBindings. executeBindings takes and clears the dirty bits
 * under the lock and reads every value it needs from the item and its nested states. It works out
 * the visibility flags, applies them to the views, and installs the icons and the click listener
 * that depend on nothing else. A click on the period title label comes back through
 * _internalCallbackOnClick, which reads the item current at that moment.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

/**
 * Implements the callback Listener so that the single OnClickListener held in mCallback1 can route
 * its click back here under source id 1. The long mDirtyFlags field at the end starts as all ones.
 * Bit 0x1 means a new view model is waiting and bit 0x2 means a full rebind is waiting.
 * executeBindings uses higher bits only in its local copy, to carry decisions from one step to the
 * next.
 */
public class EsignsCardCertificateItemBindingImpl extends EsignsCardCertificateItemBinding implements ru.gardetra.sbis.e_signatures.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 53 to 58 to the six views that carry an id but no binding expression, so
     * mapBindings can still place them in the array. The two limiter views, the period flow and
     * barrier, and the two protection labels are passed to the superclass this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indexes 53 to 58 continue after slots 0 to 52, which hold the views with
        // expressions. Together they fill exactly the 59 slots requested in the public
        // constructor.
        sViewsWithIds.put(R.id.esignsCertificateLimiterStart, 53);
        sViewsWithIds.put(R.id.esignsCertificateLimiterEnd, 54);
        sViewsWithIds.put(R.id.esignsCertificatePeriodFlow, 55);
        sViewsWithIds.put(R.id.esignsCertificatePeriodBarrier, 56);
        sViewsWithIds.put(R.id.esignsCertificateProtectionLabel, 57);
        sViewsWithIds.put(R.id.esignsCertificateProtectionWarningLabel, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Entry point used by the binding framework once the layout is inflated; root is the inflated
     * card root.
     */
    public EsignsCardCertificateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 59 views indexed as
        // the private constructor expects. Each index here must match a cast there, or the cast
        // fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass fields, then finishes the setup that belongs to
     * this class. The order of the arguments follows the superclass constructor, not the array
     * indexes. For example, slot 11 comes first and slot 1 comes near the end.
     */
    private EsignsCardCertificateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observable local fields. None are registered, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[43]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[42]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[52]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[51]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[45]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[44]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[50]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[47]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[46]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[49]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[48]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[16]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[53]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[24]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[41]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[56]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[21]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[22]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[23]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[55]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[18]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[20]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[38]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[34]
            , (android.widget.FrameLayout) bindings[32]
            , (ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView) bindings[33]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[35]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[29]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[31]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[37]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[58]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[40]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[39]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[26]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[27]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[25]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the view tags
        // hold nothing from the binding process. Each view that receives an expression gets this
        // call, including the root and mboundView36 below.
        this.esignsCertificateAvailabilityIcon.setTag(null);
        this.esignsCertificateAvailabilityLabel.setTag(null);
        this.esignsCertificateContractorLabel.setTag(null);
        this.esignsCertificateDetailsHeaderIcon.setTag(null);
        this.esignsCertificateDetailsHeaderLabel.setTag(null);
        this.esignsCertificateDetailsIdentificationMethodDescriptionLabel.setTag(null);
        this.esignsCertificateDetailsIdentificationMethodTitleLabel.setTag(null);
        this.esignsCertificateDetailsIssuerDescriptionLabel.setTag(null);
        this.esignsCertificateDetailsIssuerTitleLabel.setTag(null);
        this.esignsCertificateDetailsLicenseDescriptionLabel.setTag(null);
        this.esignsCertificateDetailsSerialNumberDescriptionLabel.setTag(null);
        this.esignsCertificateDetailsSerialNumberTitleLabel.setTag(null);
        this.esignsCertificateDetailsThumbprintDescriptionLabel.setTag(null);
        this.esignsCertificateDetailsThumbprintTitleLabel.setTag(null);
        this.esignsCertificateExpirationDateLabel.setTag(null);
        this.esignsCertificateExpirationDescriptionLabel.setTag(null);
        this.esignsCertificateExpirationFlow.setTag(null);
        this.esignsCertificateExpirationLabel.setTag(null);
        this.esignsCertificateExpirationTimeLabel.setTag(null);
        this.esignsCertificateGovernmentRegistryInfoLabel.setTag(null);
        this.esignsCertificateLastUsageLabel.setTag(null);
        this.esignsCertificateLostLabel.setTag(null);
        this.esignsCertificateNameLabel.setTag(null);
        this.esignsCertificateNfcAvailabilityDescriptionLabel.setTag(null);
        this.esignsCertificatePausedLabel.setTag(null);
        this.esignsCertificatePeriodDashLabel.setTag(null);
        this.esignsCertificatePeriodEndDateLabel.setTag(null);
        this.esignsCertificatePeriodEndTimeLabel.setTag(null);
        this.esignsCertificatePeriodLabel.setTag(null);
        this.esignsCertificatePeriodStartDateLabel.setTag(null);
        this.esignsCertificatePeriodTitleLabel.setTag(null);
        this.esignsCertificateProtectionInfo.setTag(null);
        this.esignsCertificateProtectionInfoLabel.setTag(null);
        this.esignsCertificateProtectionInputEmail.setTag(null);
        this.esignsCertificateProtectionInputFields.setTag(null);
        this.esignsCertificateProtectionInputPhone.setTag(null);
        this.esignsCertificateProtectionInputVerificationIcon.setTag(null);
        this.esignsCertificateProtectionLayout.setTag(null);
        this.esignsCertificateProtectionType.setTag(null);
        this.esignsCertificateProtectionWarningIcon.setTag(null);
        this.esignsCertificateReadersDescriptionLabel.setTag(null);
        this.esignsCertificateReadersTitleLabel.setTag(null);
        this.esignsCertificateReportsCheckbox.setTag(null);
        this.esignsCertificateRevocationLabel.setTag(null);
        this.esignsCertificateRevocationTitleLabel.setTag(null);
        this.esignsCertificateRoleLabel.setTag(null);
        this.esignsCertificateSettlementLabel.setTag(null);
        this.esignsCertificateTypeIcon.setTag(null);
        this.esignsCertificateUsageDescriptionLabel.setTag(null);
        this.esignsCertificateUsageTitleLabel.setTag(null);
        this.esignsCertificateWarningLabel.setTag(null);
        // The root ConstraintLayout (slot 0) and the LinearLayout at slot 36 have no superclass
        // field, so they are kept here. executeBindings uses them for the card background and for
        // the protection warning visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        // Links this binding to the root view, so that code which looks up a binding from a view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.e_signatures.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass, which carries bit 0x2, can attach
        // a real listener to the period title label. Until that pass runs, the views show only
        // their layout defaults.
        invalidateAll();
    }

    /**
     * Discards any pending 0x1 bit and leaves only 0x2, which triggers a full pass. In that pass
     * the item-dependent block and the static icon block both run, because each mask includes 0x2.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against executeBindings, which reads and resets it
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work through the base class; the views change when executeBindings
        // runs, not on return from here.
        requestRebind();
    }

    /**
     * Reports true while either bit 0x1 or bit 0x2 waits for executeBindings. It returns false as
     * soon as executeBindings has swapped the bits to zero, even while views are still being
     * updated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the framework. Only BR.viewModel is accepted, and any other id
     * returns false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type than CardItemData.Certificate fails this cast with
            // ClassCastException. Null passes the cast and is stored as a null view model.
            setViewModel((ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Certificate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then binds every view from default values, with empty text,
     * false flags and 0 for the unboxed integers.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Certificate ViewModel) {
        // The field is written before the dirty bit is raised, so a pass triggered by this call
        // sees the new item. The write itself happens outside the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the current item never reach here. To
     * refresh the card after the item changes, call setViewModel again or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by mCallback1 when the period title label is clicked. sourceId is not checked because
     * this binding creates only one callback, with id 1. mViewModel is read at click time, so the
     * action belongs to the item most recently set, even if no rebind has run since.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Certificate viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onHiddenRemoveClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnHiddenRemoveClicked = null;

        // If no item is set, or the item has no onHiddenRemoveClicked action, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOnHiddenRemoveClicked = viewModel.getOnHiddenRemoveClicked();
            if (viewModelOnHiddenRemoveClicked != null) {
                viewModelOnHiddenRemoveClicked.invoke();
            }
        }
    }

    /**
     * One pass has three stages: read the item and its nested states, derive the visibility flags,
     * then write to the views. Only bits 0x1 and 0x2 come from outside. The other bits are set on
     * the local dirtyFlags to carry a choice from the read stage to the derive stage.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setViewModel that arrives during
        // the pass sets 0x1 again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field gives the whole pass a single, consistent item, even if
        // setViewModel replaces it while the pass runs.
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Certificate viewModel = mViewModel;
        java.util.Date viewModelCertificateValidFrom = null;
        java.util.Date viewModelCertificateValidTo = null;
        java.lang.Integer viewModelWarningColorAttr = null;
        int viewModelWarningColorAttrInt = 0;
        java.lang.Integer viewModelLicenseField = null;
        int viewModelLicenseFieldInt = 0;
        boolean viewModelPaused = false;
        java.lang.CharSequence viewModelPausedField = null;
        java.lang.CharSequence viewModelRevocationStateDescriptionField = null;
        java.lang.CharSequence viewModelRevocationStateTitleField = null;
        boolean viewModelRevocationStateVisible = false;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.revocation.RevocationState viewModelRevocationState = null;
        java.lang.CharSequence viewModelIdentificationMethodField = null;
        java.lang.CharSequence viewModelThumbprintField = null;
        java.lang.CharSequence viewModelIssuerField = null;
        java.lang.CharSequence viewModelSerialNumberField = null;
        boolean viewModelCertificateExpired = false;
        boolean viewModelExpired = false;
        boolean viewModelExpiredNot = false;
        boolean viewModelActual = false;
        boolean viewModelActualNot = false;
        boolean viewModelCertificateStatusEqualsNotFound = false;
        ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus viewModelCertificateStatus = null;
        java.lang.CharSequence viewModelGovernmentRegistryInfoField = null;
        java.lang.CharSequence viewModelLastUsageField = null;
        java.lang.CharSequence viewModelUsageField = null;
        java.lang.CharSequence viewModelWarningField = null;
        java.lang.CharSequence viewModelAvailabilityField = null;
        java.lang.CharSequence viewModelContractorField = null;
        java.lang.CharSequence viewModelSettlementField = null;
        java.lang.CharSequence viewModelNameField = null;
        java.lang.CharSequence viewModelNfcStorageField = null;
        java.lang.CharSequence viewModelRoleField = null;
        ru.gardetra.sbis.design.SbisMobileIcon.Icon viewModelAdditionalDetailsStateHeaderIcon = null;
        boolean viewModelAdditionalDetailsStateCollapsed = false;
        boolean viewModelAdditionalDetailsStateNotCollapsed = false;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsData viewModelAdditionalDetailsStateData = null;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsState viewModelAdditionalDetailsState = null;
        boolean viewModelAdditionalDetailsStateDataEmpty = false;
        boolean viewModelAdditionalDetailsStateDataNotEmpty = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIconField = null;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState viewModelProtectionState = null;
        boolean viewModelProtectionStateInputVisible = false;
        java.lang.String viewModelProtectionStatePlaceholder = null;
        boolean viewModelProtectionStateVerifiedInput = false;
        int viewModelProtectionStateInfoTextResId = 0;
        boolean viewModelProtectionStateWarningVisible = false;
        boolean viewModelProtectionStateAvailable = false;
        ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType viewModelProtectionStateNewType = null;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.reports.ReportingState viewModelReportingState = null;
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState viewModelReadersState = null;
        java.lang.CharSequence viewModelReadersStateData = null;
        boolean viewModelReadersStateDataNotNull = false;
        ru.gardetra.sbis.cryptography.generated.MyCertificateInfo viewModelCertificate = null;
        java.lang.String availabilityLabelText = null;
        boolean viewModelFirst = false;
        boolean viewModelAvailabilityVisible = false;
        boolean viewModelAvailable = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnProtectionTypeClicked = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnReadersClicked = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAdditionalDetailsClicked = null;
        boolean viewModelIdentificationMethodFieldNotNull = false;
        java.lang.String viewModelIdentificationMethodText = null;
        boolean viewModelIdentificationMethodTextEmpty = false;
        boolean viewModelIdentificationMethodNotEmpty = false;
        boolean showIdentificationMethodDescription = false;
        boolean showIdentificationMethodTitle = false;
        boolean showThumbprint = false;
        boolean showLastUsage = false;
        boolean showIssuer = false;
        boolean showSerialNumber = false;
        boolean showReadersTitle = false;
        boolean showPeriod = false;
        boolean viewModelLicenseFieldNotNull = false;
        boolean viewModelLicenseNotEmpty = false;
        boolean showLicense = false;

        // Bit 0x1 or 0x2 means the item or the whole card is out of date. Every read and
        // derivation below depends on that test, so a pass with neither bit changes no item-driven
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null objects, false booleans and
                // 0. The nested-state blocks below then skip their reads too.
                if (viewModel != null) {
                    // read viewModel.pausedField
                    viewModelPausedField = viewModel.getPausedField();
                    // read viewModel.additionalDetailsState
                    viewModelAdditionalDetailsState = viewModel.getAdditionalDetailsState();
                    // read viewModel.roleField
                    viewModelRoleField = viewModel.getRoleField();
                    // read viewModel.readersState
                    viewModelReadersState = viewModel.getReadersState();
                    // read viewModel.settlementField
                    viewModelSettlementField = viewModel.getSettlementField();
                    // read viewModel.warningField
                    viewModelWarningField = viewModel.getWarningField();
                    // read viewModel.warningColorAttr
                    viewModelWarningColorAttr = viewModel.getWarningColorAttr();
                    // read viewModel.revocationState
                    viewModelRevocationState = viewModel.getRevocationState();
                    // read viewModel.usageField
                    viewModelUsageField = viewModel.getUsageField();
                    // read viewModel.protectionState
                    viewModelProtectionState = viewModel.getProtectionState();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                    // read viewModel.certificateStatus
                    viewModelCertificateStatus = viewModel.getCertificateStatus();
                    // read viewModel.nfcStorageField
                    viewModelNfcStorageField = viewModel.getNfcStorageField();
                    // read viewModel.nameField
                    viewModelNameField = viewModel.getNameField();
                    // read viewModel.governmentRegistryInfoField
                    viewModelGovernmentRegistryInfoField = viewModel.getGovernmentRegistryInfoField();
                    // read viewModel.actual
                    viewModelActual = viewModel.isActual();
                    // read viewModel.reportingState
                    viewModelReportingState = viewModel.getReportingState();
                    // read viewModel.iconField
                    viewModelIconField = viewModel.getIconField();
                    // read viewModel.expired
                    viewModelExpired = viewModel.isExpired();
                    // read viewModel.onProtectionTypeClicked
                    viewModelOnProtectionTypeClicked = viewModel.getOnProtectionTypeClicked();
                    // read viewModel.onReadersClicked
                    viewModelOnReadersClicked = viewModel.getOnReadersClicked();
                    // read viewModel.availabilityField
                    viewModelAvailabilityField = viewModel.getAvailabilityField();
                    // read viewModel.first
                    viewModelFirst = viewModel.isFirst();
                    // read viewModel.availabilityVisible
                    viewModelAvailabilityVisible = viewModel.isAvailabilityVisible();
                    // read viewModel.available
                    viewModelAvailable = viewModel.isAvailable();
                    // read viewModel.lastUsageField
                    viewModelLastUsageField = viewModel.getLastUsageField();
                    // read viewModel.contractorField
                    viewModelContractorField = viewModel.getContractorField();
                    // read viewModel.onAdditionalDetailsClicked
                    viewModelOnAdditionalDetailsClicked = viewModel.getOnAdditionalDetailsClicked();
                    // read viewModel.paused
                    viewModelPaused = viewModel.isPaused();
                }
                // Records whether availability is visible. Bit 0x20 means visible, and it is later
                // required before the last-usage label may show.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAvailabilityVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAvailable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // A null additionalDetailsState leaves collapsed false. Then notCollapsed becomes
                // true further down, and the details rows are gated only by their own data.
                if (viewModelAdditionalDetailsState != null) {
                    // read viewModel.additionalDetailsState.headerIcon
                    viewModelAdditionalDetailsStateHeaderIcon = viewModelAdditionalDetailsState.getHeaderIcon();
                    // read viewModel.additionalDetailsState.collapsed
                    viewModelAdditionalDetailsStateCollapsed = viewModelAdditionalDetailsState.isCollapsed();
                    // read viewModel.additionalDetailsState.data
                    viewModelAdditionalDetailsStateData = viewModelAdditionalDetailsState.getData();
                }
                // readersState.data becomes both the text of the readers description label and the
                // test for showing the readers title.
                if (viewModelReadersState != null) {
                    // read viewModel.readersState.data
                    viewModelReadersStateData = viewModelReadersState.getData();
                }

                // read safeUnbox(viewModel.warningColorAttr)
                viewModelWarningColorAttrInt = ViewDataBinding.safeUnbox(viewModelWarningColorAttr);
                // read viewModel.certificateStatus == CertificateStatus.NOT_FOUND
                viewModelCertificateStatusEqualsNotFound = (viewModelCertificateStatus) == (ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus.NOT_FOUND);
                // read !viewModel.actual
                viewModelActualNot = !viewModelActual;
                // read !viewModel.expired
                viewModelExpiredNot = !viewModelExpired;
                // read esignsCertificateAvailabilityLabel.getResources().getString(viewModel.available ? R.string.esigns_availability_title_on : R.string.esigns_availability_title_off)
                availabilityLabelText = esignsCertificateAvailabilityLabel.getResources().getString((viewModelAvailable) ? (R.string.esigns_availability_title_on) : (R.string.esigns_availability_title_off));
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelActualNot) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // A null revocationState leaves visible false, so the revocation title and
                // description stay hidden and their text is set to null.
                if (viewModelRevocationState != null) {
                    // read viewModel.revocationState.visible
                    viewModelRevocationStateVisible = viewModelRevocationState.isVisible();
                    // read viewModel.revocationState.descriptionField
                    viewModelRevocationStateDescriptionField = viewModelRevocationState.getDescriptionField();
                    // read viewModel.revocationState.titleField
                    viewModelRevocationStateTitleField = viewModelRevocationState.getTitleField();
                }
                // Every protection value defaults when protectionState is null: inputVisible,
                // warningVisible and available are false, the placeholder and newType are null,
                // and infoTextResId is 0.
                if (viewModelProtectionState != null) {
                    // read viewModel.protectionState.inputVisible
                    viewModelProtectionStateInputVisible = viewModelProtectionState.isInputVisible();
                    // read viewModel.protectionState.placeholder
                    viewModelProtectionStatePlaceholder = viewModelProtectionState.getPlaceholder();
                    // read viewModel.protectionState.verifiedInput
                    viewModelProtectionStateVerifiedInput = viewModelProtectionState.isVerifiedInput();
                    // read viewModel.protectionState.infoTextResId
                    viewModelProtectionStateInfoTextResId = viewModelProtectionState.getInfoTextResId();
                    // read viewModel.protectionState.warningVisible
                    viewModelProtectionStateWarningVisible = viewModelProtectionState.isWarningVisible();
                    // read viewModel.protectionState.available
                    viewModelProtectionStateAvailable = viewModelProtectionState.isAvailable();
                    // read viewModel.protectionState.newType
                    viewModelProtectionStateNewType = viewModelProtectionState.getNewType();
                }
                // A null certificate leaves the dates null and certificate.expired false. The
                // expiration date labels then stay hidden, while dateText and timeText still
                // receive null.
                if (viewModelCertificate != null) {
                    // read viewModel.certificate.expired
                    viewModelCertificateExpired = viewModelCertificate.isExpired();
                    // read viewModel.certificate.validFrom
                    viewModelCertificateValidFrom = viewModelCertificate.getValidFrom();
                    // read viewModel.certificate.validTo
                    viewModelCertificateValidTo = viewModelCertificate.getValidTo();
                }
                // read !viewModel.additionalDetailsState.collapsed
                viewModelAdditionalDetailsStateNotCollapsed = !viewModelAdditionalDetailsStateCollapsed;
                // read viewModel.readersState.data != null
                viewModelReadersStateDataNotNull = (viewModelReadersStateData) != (null);
                // When details are expanded, 0x22a0880 turns on the six bits 0x80, 0x800, 0x20000,
                // 0x80000, 0x200000 and 0x2000000. Each bit lets one details row compute its own
                // flag below. When collapsed, 0x1150440 sets the counterpart bits, none of those
                // six is on, and those row flags stay false.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAdditionalDetailsStateNotCollapsed) {
                            dirtyFlags |= 0x22a0880L;
                    }
                    else {
                            dirtyFlags |= 0x1150440L;
                    }
                }
                // Bit 0x8000 is set only when readers data exists. It allows the text of that data
                // to be checked before the readers title is shown.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelReadersStateDataNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Without data, empty stays false, so dataNotEmpty becomes true. The details
                // header icon and label then show, even though every details field is null.
                if (viewModelAdditionalDetailsStateData != null) {
                    // read viewModel.additionalDetailsState.data.empty
                    viewModelAdditionalDetailsStateDataEmpty = viewModelAdditionalDetailsStateData.isEmpty();
                    // read viewModel.additionalDetailsState.data.thumbprintField
                    viewModelThumbprintField = viewModelAdditionalDetailsStateData.getThumbprintField();
                    // read viewModel.additionalDetailsState.data.issuerField
                    viewModelIssuerField = viewModelAdditionalDetailsStateData.getIssuerField();
                    // read viewModel.additionalDetailsState.data.licenseField
                    viewModelLicenseField = viewModelAdditionalDetailsStateData.getLicenseField();
                    // read viewModel.additionalDetailsState.data.identificationMethodField
                    viewModelIdentificationMethodField = viewModelAdditionalDetailsStateData.getIdentificationMethodField();
                    // read viewModel.additionalDetailsState.data.serialNumberField
                    viewModelSerialNumberField = viewModelAdditionalDetailsStateData.getSerialNumberField();
                }

                // read !viewModel.additionalDetailsState.data.empty
                viewModelAdditionalDetailsStateDataNotEmpty = !viewModelAdditionalDetailsStateDataEmpty;
                // read safeUnbox(viewModel.additionalDetailsState.data.licenseField)
                viewModelLicenseFieldInt = ViewDataBinding.safeUnbox(viewModelLicenseField);
        }
        // Requires bit 0x80, which is set only when details are expanded, and a non-null
        // identification method field. The result later chooses bit 0x2000 or 0x1000 and decides
        // the identification method title.
        viewModelIdentificationMethodFieldNotNull = ((dirtyFlags & 0x80L) != 0) && viewModelIdentificationMethodField != null;
        // Bit 0x2000000 comes with expanded details. A null thumbprint gives null text, which
        // counts as not empty here, so showThumbprint is true; only an empty string gives false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            java.lang.String thumbprintText = (viewModelThumbprintField != null) ? viewModelThumbprintField.toString() : null;
            showThumbprint = !((thumbprintText != null) ? thumbprintText.isEmpty() : false);
        }
        // Needs bit 0x20 (availability visible) and a non-null last-usage text. Hiding the
        // availability row therefore hides last usage as well.
        showLastUsage = ((dirtyFlags & 0x20L) != 0) && viewModelLastUsageField != null;
        // With expanded details (bit 0x80000) this computes whether the identification method text
        // is not empty. A null field leaves the text null and textEmpty false, so NotEmpty is
        // true.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelIdentificationMethodField != null) {
                viewModelIdentificationMethodText = viewModelIdentificationMethodField.toString();
            }
            if (viewModelIdentificationMethodText != null) {
                viewModelIdentificationMethodTextEmpty = viewModelIdentificationMethodText.isEmpty();
            }
            viewModelIdentificationMethodNotEmpty = !viewModelIdentificationMethodTextEmpty;
        }
        // Same rule as the thumbprint: with expanded details a null issuer still yields true, and
        // only an empty string yields false. The issuer title and description both follow this
        // flag.
        if ((dirtyFlags & 0x20000L) != 0) {
            java.lang.String issuerText = (viewModelIssuerField != null) ? viewModelIssuerField.toString() : null;
            showIssuer = !((issuerText != null) ? issuerText.isEmpty() : false);
        }
        // Same rule for the serial number under bit 0x200000. Its title and description labels
        // both follow showSerialNumber.
        if ((dirtyFlags & 0x200000L) != 0) {
            java.lang.String serialNumberText = (viewModelSerialNumberField != null) ? viewModelSerialNumberField.toString() : null;
            showSerialNumber = !((serialNumberText != null) ? serialNumberText.isEmpty() : false);
        }
        // Bit 0x8000 is set only when the readers data is non-null, so here only an empty string
        // can hide the readers title. With null data the flag stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
            java.lang.String readersText = (viewModelReadersStateData != null) ? viewModelReadersStateData.toString() : null;
            showReadersTitle = !((readersText != null) ? readersText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the period is shown only for a non-actual certificate that is not expired
            showPeriod = viewModelActualNot ? viewModelExpiredNot : false;
        }
        // Requires bit 0x800 (expanded details) and a non-null licence value. Example: expanded
        // with licence 3 gives true; collapsed, or licence null, gives false.
        viewModelLicenseFieldNotNull = ((dirtyFlags & 0x800L) != 0) && viewModelLicenseField != null;
        // Applies the gates again in one place on every item-driven pass. Collapsed details force
        // every details row off, a hidden availability row forces last usage off, and missing
        // readers data forces the readers title off.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!viewModelAvailabilityVisible) {
                showLastUsage = false;
            }
            if (!viewModelAdditionalDetailsStateNotCollapsed) {
                viewModelIdentificationMethodFieldNotNull = false;
                viewModelLicenseFieldNotNull = false;
                showIssuer = false;
                showSerialNumber = false;
                showThumbprint = false;
            }
            if (!viewModelReadersStateDataNotNull) {
                showReadersTitle = false;
            }
            // Example: expanded details with the text "X" give true. Collapsed details give false
            // whatever the text is.
            showIdentificationMethodDescription = viewModelAdditionalDetailsStateNotCollapsed ? viewModelIdentificationMethodNotEmpty : false;
            // Bit 0x2000 lets the block below recompute identification method emptiness from the
            // field itself. Bit 0x1000 leaves the value from the earlier step unchanged.
            if(viewModelIdentificationMethodFieldNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200 asks for the licence text check below; bit 0x100 skips it and leaves
                // licenceNotEmpty false.
                if(viewModelLicenseFieldNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // Reached only when neither 0x1 nor 0x2 is set; every derived flag is forced to false,
            // although the binding blocks below are then skipped as well.
            showSerialNumber = false;
            showIssuer = false;
            showIdentificationMethodDescription = false;
            viewModelLicenseFieldNotNull = false;
            viewModelIdentificationMethodFieldNotNull = false;
            showThumbprint = false;
            showLastUsage = false;
            showReadersTitle = false;
        }
        // The licence is an Integer, and the text of any Integer is never empty, so a present
        // licence always yields true. Example: licence 5 gives "5", which is not empty, so the
        // flag is true.
        if ((dirtyFlags & 0x200L) != 0) {
            java.lang.String licenseText = (viewModelLicenseField != null) ? viewModelLicenseField.toString() : null;
            viewModelLicenseNotEmpty = !((licenseText != null) ? licenseText.isEmpty() : false);
        }
        // Recomputes from the field when it is non-null. If the text is still null, the earlier
        // textEmpty value decides instead, which is false by default and so gives true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelIdentificationMethodField != null) {
                viewModelIdentificationMethodText = viewModelIdentificationMethodField.toString();
            }
            viewModelIdentificationMethodNotEmpty = !((viewModelIdentificationMethodText != null) ? viewModelIdentificationMethodText.isEmpty() : viewModelIdentificationMethodTextEmpty);
        }
        // A title shows only when its field is present and its text is not empty. Example: licence
        // null gives licenceFieldNotNull false, so showLicense is false without looking at the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            showLicense = viewModelLicenseFieldNotNull ? viewModelLicenseNotEmpty : false;
            showIdentificationMethodTitle = viewModelIdentificationMethodFieldNotNull ? viewModelIdentificationMethodNotEmpty : false;
        }
        // Each item-driven write happens in this single block, so every pass with 0x1 or 0x2
        // rewrites all of these views, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The availability marker takes its colour from available and its visibility from
            // availabilityVisible. The availability label below follows the same visibility.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setMarkerColorByStatus(this.esignsCertificateAvailabilityIcon, viewModelAvailable);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateAvailabilityIcon, viewModelAvailabilityVisible);
            this.esignsCertificateAvailabilityLabel.setText(availabilityLabelText);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateAvailabilityLabel, viewModelAvailabilityVisible);
            // textOrGone receives the contractor text and decides the label's visibility from it,
            // so no separate visibility flag is needed.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateContractorLabel, viewModelContractorField);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsCertificateDetailsHeaderIcon, viewModelAdditionalDetailsStateHeaderIcon);
            // The details header icon and label share one action, onAdditionalDetailsClicked. Both
            // are hidden together when the details data is empty.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.esignsCertificateDetailsHeaderIcon, viewModelOnAdditionalDetailsClicked);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsHeaderIcon, viewModelAdditionalDetailsStateDataNotEmpty);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.esignsCertificateDetailsHeaderLabel, viewModelOnAdditionalDetailsClicked);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsHeaderLabel, viewModelAdditionalDetailsStateDataNotEmpty);
            // The text is set even when the row is hidden, so a row that becomes visible on a
            // later pass already has its text.
            this.esignsCertificateDetailsIdentificationMethodDescriptionLabel.setText(viewModelIdentificationMethodField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsIdentificationMethodDescriptionLabel, showIdentificationMethodDescription);
            // The title needs a non-null field and non-empty text, while the description above
            // needs only expanded details and non-empty text. With a null field the description
            // can show while the title stays hidden.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsIdentificationMethodTitleLabel, showIdentificationMethodTitle);
            this.esignsCertificateDetailsIssuerDescriptionLabel.setText(viewModelIssuerField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsIssuerDescriptionLabel, showIssuer);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsIssuerTitleLabel, showIssuer);
            // The licence reaches the label through setText(int) after safeUnbox, so a null
            // licence arrives as 0. The visibility comes separately from showLicense.
            this.esignsCertificateDetailsLicenseDescriptionLabel.setText(viewModelLicenseFieldInt);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsLicenseDescriptionLabel, showLicense);
            this.esignsCertificateDetailsSerialNumberDescriptionLabel.setText(viewModelSerialNumberField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsSerialNumberDescriptionLabel, showSerialNumber);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsSerialNumberTitleLabel, showSerialNumber);
            this.esignsCertificateDetailsThumbprintDescriptionLabel.setText(viewModelThumbprintField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsThumbprintDescriptionLabel, showThumbprint);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateDetailsThumbprintTitleLabel, showThumbprint);
            // The expiration date and time use validTo. The date label and the description below
            // follow certificate.expired, while the flow, label and time label follow the item's
            // own expired flag.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.dateText(this.esignsCertificateExpirationDateLabel, viewModelCertificateValidTo);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateExpirationDateLabel, viewModelCertificateExpired);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateExpirationDescriptionLabel, viewModelCertificateExpired);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateExpirationFlow, viewModelExpired);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateExpirationLabel, viewModelExpired);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateExpirationTimeLabel, viewModelExpired);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.timeText(this.esignsCertificateExpirationTimeLabel, viewModelCertificateValidTo);
            this.esignsCertificateGovernmentRegistryInfoLabel.setText(viewModelGovernmentRegistryInfoField);
            this.esignsCertificateLastUsageLabel.setText(viewModelLastUsageField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateLastUsageLabel, showLastUsage);
            // Shown only when the item's certificate status is NOT_FOUND.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateLostLabel, viewModelCertificateStatusEqualsNotFound);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateNameLabel, viewModelNameField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateNfcAvailabilityDescriptionLabel, viewModelNfcStorageField);
            this.esignsCertificatePausedLabel.setText(viewModelPausedField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificatePausedLabel, viewModelPaused);
            // The dash, end date, end time and start date labels all hide when the item is
            // expired. Their colours follow actual through the actuality adapters.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificatePeriodDashLabel, viewModelExpiredNot);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setColorByActualityStatus(this.esignsCertificatePeriodDashLabel, viewModelActual);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificatePeriodEndDateLabel, viewModelExpiredNot);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setColorByActualityStatus(this.esignsCertificatePeriodEndDateLabel, viewModelActual);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.dateText(this.esignsCertificatePeriodEndDateLabel, viewModelCertificateValidTo);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificatePeriodEndTimeLabel, viewModelExpiredNot);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setAdditionalColorByActualityStatus(this.esignsCertificatePeriodEndTimeLabel, viewModelActual);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.timeText(this.esignsCertificatePeriodEndTimeLabel, viewModelCertificateValidTo);
            // showPeriod combines two conditions: not actual and not expired. An actual item
            // therefore hides this label even when unexpired.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificatePeriodLabel, showPeriod);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setColorByActualityStatus(this.esignsCertificatePeriodStartDateLabel, viewModelActual);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.dateText(this.esignsCertificatePeriodStartDateLabel, viewModelCertificateValidFrom);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificatePeriodStartDateLabel, viewModelExpiredNot);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setColorByActualityStatus(this.esignsCertificatePeriodTitleLabel, viewModelActual);
            // The period title label shows the availability text, and its click is wired to
            // mCallback1 by the static block below.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificatePeriodTitleLabel, viewModelAvailabilityField);
            // newType of the protection state configures the info view, both inputs and the type
            // label. A null protection state sends null to each of them.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.configureInfo(this.esignsCertificateProtectionInfo, viewModelProtectionStateNewType);
            ru.gardetra.sbis.design.utils.BindingKt.setClickActionWithDoubleClickPreventer(this.esignsCertificateProtectionInfo, viewModelOnProtectionTypeClicked);
            // infoTextResId is 0 when the protection state is null; setTextResOrGone receives that
            // 0 and decides the label's visibility from it.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextResOrGone(this.esignsCertificateProtectionInfoLabel, viewModelProtectionStateInfoTextResId);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setPlaceholder(this.esignsCertificateProtectionInputEmail, viewModelProtectionStatePlaceholder);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.configure(this.esignsCertificateProtectionInputEmail, viewModelProtectionStateNewType);
            // Each input receives the whole item and a field type, EMAIL here and PHONE_NUMBER for
            // the phone input. The adapter can then report changes back through the same item.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.onInputChanged(this.esignsCertificateProtectionInputEmail, viewModel, ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes.Protection.EMAIL);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateProtectionInputFields, viewModelProtectionStateInputVisible);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setPlaceholder(this.esignsCertificateProtectionInputPhone, viewModelProtectionStatePlaceholder);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.configure(this.esignsCertificateProtectionInputPhone, viewModelProtectionStateNewType);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.onInputChanged(this.esignsCertificateProtectionInputPhone, viewModel, ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes.Protection.PHONE_NUMBER);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setColorByVerificationStatus(this.esignsCertificateProtectionInputVerificationIcon, viewModelProtectionStateVerifiedInput);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateProtectionLayout, viewModelProtectionStateAvailable);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.configureLabel(this.esignsCertificateProtectionType, viewModelProtectionStateNewType);
            // The type label follows inputVisible here, the same flag that shows or hides the
            // input fields container.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.esignsCertificateProtectionType, viewModelProtectionStateInputVisible);
            // Tapping the readers description runs onReadersClicked; the label also shows or hides
            // according to whether the readers data is present.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.esignsCertificateReadersDescriptionLabel, viewModelOnReadersClicked);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateReadersDescriptionLabel, viewModelReadersStateData);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateReadersTitleLabel, showReadersTitle);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setCheckBoxState(this.esignsCertificateReportsCheckbox, viewModelReportingState);
            this.esignsCertificateRevocationLabel.setText(viewModelRevocationStateDescriptionField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateRevocationLabel, viewModelRevocationStateVisible);
            this.esignsCertificateRevocationTitleLabel.setText(viewModelRevocationStateTitleField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateRevocationTitleLabel, viewModelRevocationStateVisible);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateRoleLabel, viewModelRoleField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateSettlementLabel, viewModelSettlementField);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsCertificateTypeIcon, viewModelIconField);
            // The type icon glyph comes from iconField, and its colour comes from the certificate
            // status, with a fixed true as the adapter's third argument.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setIconColorByStatus(this.esignsCertificateTypeIcon, viewModelCertificateStatus, true);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.spannableOrGone(this.esignsCertificateUsageDescriptionLabel, viewModelUsageField);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsCertificateUsageTitleLabel, viewModelActual);
            // The warning colour attribute is 0 when the item gives none, because safeUnbox maps
            // null to 0.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.esignsCertificateWarningLabel, viewModelWarningColorAttrInt);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsCertificateWarningLabel, viewModelWarningField);
            // Both drawables are loaded on every item-driven pass; the adapter receives the flag
            // first, the rounded drawable second and the plain drawable third.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setBackground(this.mboundView0, viewModelFirst, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_body_background_rounded), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_body_background));
            // The protection warning row at slot 36 follows protectionState.warningVisible, which
            // is false when protectionState is null.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView36, viewModelProtectionStateWarningVisible);
        }
        // Runs only when 0x2 is set, that is on the first pass and after invalidateAll. Setting a
        // new item does not repeat these fixed icons or the period title click listener.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsCertificateAvailabilityIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.bigRemark);
            // mCallback1 sends the click to _internalCallbackOnClick with source id 1, which runs
            // the current item's onHiddenRemoveClicked.
            this.esignsCertificatePeriodTitleLabel.setOnClickListener(mCallback1);
            // The verification icon glyph is fixed here, while its colour changes with
            // verifiedInput in the item-driven block above.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsCertificateProtectionInputVerificationIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.successful);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsCertificateProtectionWarningIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.alert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
