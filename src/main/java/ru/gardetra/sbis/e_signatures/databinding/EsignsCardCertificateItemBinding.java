/*
 * Declares a base binding for the certificate card item layout: it holds final references to the
 * layout's views, a nullable certificate view model, and static factories that inflate or bind
 * that layout. The inflate and bind overloads without a component fetch the default binding
 * component and delegate to the overloads that take one. Those overloads call the ViewDataBinding
 * helpers with the R.layout.esigns_card_certificate_item id. A concrete subclass must implement
 * setViewModel and push the value into the views, while getViewModel only reads mViewModel back.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData;

/**
 * Abstract, so callers obtain instances through the inflate and bind factories rather than by
 * construction; the object they get back is of a concrete subclass resolved by the ViewDataBinding
 * helpers for this layout id.
 */
public abstract class EsignsCardCertificateItemBinding extends ViewDataBinding {
  /**
   * The view fields below are final and marked non-null: each is assigned once in the constructor
   * and keeps pointing at the same view for the binding's lifetime, so code can reach these views
   * directly instead of looking them up by id.
   */
  @NonNull
  public final SbisTextView esignsCertificateAvailabilityIcon;

  @NonNull
  public final SbisTextView esignsCertificateAvailabilityLabel;

  @NonNull
  public final SbisTextView esignsCertificateContractorLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsHeaderIcon;

  @NonNull
  public final SbisTextView esignsCertificateDetailsHeaderLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsIdentificationMethodDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsIdentificationMethodTitleLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsIssuerDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsIssuerTitleLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsLicenseDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsSerialNumberDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsSerialNumberTitleLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsThumbprintDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateDetailsThumbprintTitleLabel;

  @NonNull
  public final SbisTextView esignsCertificateExpirationDateLabel;

  @NonNull
  public final SbisTextView esignsCertificateExpirationDescriptionLabel;

  /**
   * Flow helper from ConstraintLayout, which lays out the views it references as one chain or as
   * wrapped rows; the list of referenced views lives in the layout, not in this class.
   */
  @NonNull
  public final Flow esignsCertificateExpirationFlow;

  @NonNull
  public final SbisTextView esignsCertificateExpirationLabel;

  @NonNull
  public final SbisTextView esignsCertificateExpirationTimeLabel;

  @NonNull
  public final SbisTextView esignsCertificateGovernmentRegistryInfoLabel;

  @NonNull
  public final SbisTextView esignsCertificateLastUsageLabel;

  /**
   * Typed as a plain View, like the start limiter below, so only base View calls are available on
   * these two fields.
   */
  @NonNull
  public final View esignsCertificateLimiterEnd;

  @NonNull
  public final View esignsCertificateLimiterStart;

  @NonNull
  public final SbisTextView esignsCertificateLostLabel;

  @NonNull
  public final SbisTextView esignsCertificateNameLabel;

  @NonNull
  public final SbisTextView esignsCertificateNfcAvailabilityDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificatePausedLabel;

  /**
   * ConstraintLayout Barrier, which sits at the outermost edge of the views it references, so
   * other views can constrain against whichever of them extends furthest.
   */
  @NonNull
  public final Barrier esignsCertificatePeriodBarrier;

  @NonNull
  public final SbisTextView esignsCertificatePeriodDashLabel;

  @NonNull
  public final SbisTextView esignsCertificatePeriodEndDateLabel;

  @NonNull
  public final SbisTextView esignsCertificatePeriodEndTimeLabel;

  /**
   * A second Flow, separate from the expiration one, so the period views and the expiration views
   * are arranged independently of each other.
   */
  @NonNull
  public final Flow esignsCertificatePeriodFlow;

  @NonNull
  public final SbisTextView esignsCertificatePeriodLabel;

  @NonNull
  public final SbisTextView esignsCertificatePeriodStartDateLabel;

  @NonNull
  public final SbisTextView esignsCertificatePeriodTitleLabel;

  /**
   * Typed as a plain TextView, unlike most labels here, so code using this field gets only the
   * platform TextView API.
   */
  @NonNull
  public final TextView esignsCertificateProtectionInfo;

  @NonNull
  public final SbisTextView esignsCertificateProtectionInfoLabel;

  /**
   * Email input; together with the phone input below it, these two are the only text-entry widgets
   * among the fields.
   */
  @NonNull
  public final TextInputView esignsCertificateProtectionInputEmail;

  /**
   * A FrameLayout, one of the two ViewGroup fields alongside the protection LinearLayout; which
   * children it holds is decided by the layout.
   */
  @NonNull
  public final FrameLayout esignsCertificateProtectionInputFields;

  @NonNull
  public final PhoneInputView esignsCertificateProtectionInputPhone;

  @NonNull
  public final SbisTextView esignsCertificateProtectionInputVerificationIcon;

  @NonNull
  public final SbisTextView esignsCertificateProtectionLabel;

  @NonNull
  public final LinearLayout esignsCertificateProtectionLayout;

  @NonNull
  public final SbisTextView esignsCertificateProtectionType;

  @NonNull
  public final SbisTextView esignsCertificateProtectionWarningIcon;

  @NonNull
  public final SbisTextView esignsCertificateProtectionWarningLabel;

  @NonNull
  public final SbisTextView esignsCertificateReadersDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateReadersTitleLabel;

  /**
   * The only checkbox among the fields, so any checked state of this item is read or set through
   * this reference.
   */
  @NonNull
  public final SbisCheckboxView esignsCertificateReportsCheckbox;

  @NonNull
  public final SbisTextView esignsCertificateRevocationLabel;

  @NonNull
  public final SbisTextView esignsCertificateRevocationTitleLabel;

  @NonNull
  public final SbisTextView esignsCertificateRoleLabel;

  @NonNull
  public final SbisTextView esignsCertificateSettlementLabel;

  @NonNull
  public final SbisTextView esignsCertificateTypeIcon;

  /**
   * A second plain TextView field, with the same API limit as the protection info field.
   */
  @NonNull
  public final TextView esignsCertificateUsageDescriptionLabel;

  @NonNull
  public final SbisTextView esignsCertificateUsageTitleLabel;

  @NonNull
  public final SbisTextView esignsCertificateWarningLabel;

  @Bindable
  protected CardItemData.Certificate mViewModel;

  /**
   * Takes the binding component, the inflated root and the count of observed local fields, then
   * one view per field in the same alphabetical order as the fields. Many parameters share a type,
   * so passing two in the wrong order would still compile yet wire a field to the wrong view.
   */
  public EsignsCardCertificateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView esignsCertificateAvailabilityIcon,
      SbisTextView esignsCertificateAvailabilityLabel,
      SbisTextView esignsCertificateContractorLabel,
      SbisTextView esignsCertificateDetailsHeaderIcon,
      SbisTextView esignsCertificateDetailsHeaderLabel,
      SbisTextView esignsCertificateDetailsIdentificationMethodDescriptionLabel,
      SbisTextView esignsCertificateDetailsIdentificationMethodTitleLabel,
      SbisTextView esignsCertificateDetailsIssuerDescriptionLabel,
      SbisTextView esignsCertificateDetailsIssuerTitleLabel,
      SbisTextView esignsCertificateDetailsLicenseDescriptionLabel,
      SbisTextView esignsCertificateDetailsSerialNumberDescriptionLabel,
      SbisTextView esignsCertificateDetailsSerialNumberTitleLabel,
      SbisTextView esignsCertificateDetailsThumbprintDescriptionLabel,
      SbisTextView esignsCertificateDetailsThumbprintTitleLabel,
      SbisTextView esignsCertificateExpirationDateLabel,
      SbisTextView esignsCertificateExpirationDescriptionLabel, Flow esignsCertificateExpirationFlow,
      SbisTextView esignsCertificateExpirationLabel, SbisTextView esignsCertificateExpirationTimeLabel,
      SbisTextView esignsCertificateGovernmentRegistryInfoLabel,
      SbisTextView esignsCertificateLastUsageLabel, View esignsCertificateLimiterEnd,
      View esignsCertificateLimiterStart, SbisTextView esignsCertificateLostLabel,
      SbisTextView esignsCertificateNameLabel,
      SbisTextView esignsCertificateNfcAvailabilityDescriptionLabel,
      SbisTextView esignsCertificatePausedLabel, Barrier esignsCertificatePeriodBarrier,
      SbisTextView esignsCertificatePeriodDashLabel,
      SbisTextView esignsCertificatePeriodEndDateLabel,
      SbisTextView esignsCertificatePeriodEndTimeLabel, Flow esignsCertificatePeriodFlow,
      SbisTextView esignsCertificatePeriodLabel,
      SbisTextView esignsCertificatePeriodStartDateLabel,
      SbisTextView esignsCertificatePeriodTitleLabel, TextView esignsCertificateProtectionInfo,
      SbisTextView esignsCertificateProtectionInfoLabel,
      TextInputView esignsCertificateProtectionInputEmail,
      FrameLayout esignsCertificateProtectionInputFields,
      PhoneInputView esignsCertificateProtectionInputPhone,
      SbisTextView esignsCertificateProtectionInputVerificationIcon,
      SbisTextView esignsCertificateProtectionLabel,
      LinearLayout esignsCertificateProtectionLayout,
      SbisTextView esignsCertificateProtectionType,
      SbisTextView esignsCertificateProtectionWarningIcon,
      SbisTextView esignsCertificateProtectionWarningLabel,
      SbisTextView esignsCertificateReadersDescriptionLabel,
      SbisTextView esignsCertificateReadersTitleLabel,
      SbisCheckboxView esignsCertificateReportsCheckbox,
      SbisTextView esignsCertificateRevocationLabel,
      SbisTextView esignsCertificateRevocationTitleLabel,
      SbisTextView esignsCertificateRoleLabel, SbisTextView esignsCertificateSettlementLabel,
      SbisTextView esignsCertificateTypeIcon, TextView esignsCertificateUsageDescriptionLabel,
      SbisTextView esignsCertificateUsageTitleLabel, SbisTextView esignsCertificateWarningLabel) {
    // The superclass constructor runs first, as Java requires, and records the component, root and
    // field count that the binding machinery uses.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies its matching argument into the final field; nothing is checked here, so a
    // null argument would only show up when a caller dereferences the field.
    this.esignsCertificateAvailabilityIcon = esignsCertificateAvailabilityIcon;
    this.esignsCertificateAvailabilityLabel = esignsCertificateAvailabilityLabel;
    this.esignsCertificateContractorLabel = esignsCertificateContractorLabel;
    this.esignsCertificateDetailsHeaderIcon = esignsCertificateDetailsHeaderIcon;
    this.esignsCertificateDetailsHeaderLabel = esignsCertificateDetailsHeaderLabel;
    this.esignsCertificateDetailsIdentificationMethodDescriptionLabel = esignsCertificateDetailsIdentificationMethodDescriptionLabel;
    this.esignsCertificateDetailsIdentificationMethodTitleLabel = esignsCertificateDetailsIdentificationMethodTitleLabel;
    this.esignsCertificateDetailsIssuerDescriptionLabel = esignsCertificateDetailsIssuerDescriptionLabel;
    this.esignsCertificateDetailsIssuerTitleLabel = esignsCertificateDetailsIssuerTitleLabel;
    this.esignsCertificateDetailsLicenseDescriptionLabel = esignsCertificateDetailsLicenseDescriptionLabel;
    this.esignsCertificateDetailsSerialNumberDescriptionLabel = esignsCertificateDetailsSerialNumberDescriptionLabel;
    this.esignsCertificateDetailsSerialNumberTitleLabel = esignsCertificateDetailsSerialNumberTitleLabel;
    this.esignsCertificateDetailsThumbprintDescriptionLabel = esignsCertificateDetailsThumbprintDescriptionLabel;
    this.esignsCertificateDetailsThumbprintTitleLabel = esignsCertificateDetailsThumbprintTitleLabel;
    this.esignsCertificateExpirationDateLabel = esignsCertificateExpirationDateLabel;
    this.esignsCertificateExpirationDescriptionLabel = esignsCertificateExpirationDescriptionLabel;
    this.esignsCertificateExpirationFlow = esignsCertificateExpirationFlow;
    this.esignsCertificateExpirationLabel = esignsCertificateExpirationLabel;
    this.esignsCertificateExpirationTimeLabel = esignsCertificateExpirationTimeLabel;
    this.esignsCertificateGovernmentRegistryInfoLabel = esignsCertificateGovernmentRegistryInfoLabel;
    this.esignsCertificateLastUsageLabel = esignsCertificateLastUsageLabel;
    this.esignsCertificateLimiterEnd = esignsCertificateLimiterEnd;
    this.esignsCertificateLimiterStart = esignsCertificateLimiterStart;
    this.esignsCertificateLostLabel = esignsCertificateLostLabel;
    this.esignsCertificateNameLabel = esignsCertificateNameLabel;
    this.esignsCertificateNfcAvailabilityDescriptionLabel = esignsCertificateNfcAvailabilityDescriptionLabel;
    this.esignsCertificatePausedLabel = esignsCertificatePausedLabel;
    this.esignsCertificatePeriodBarrier = esignsCertificatePeriodBarrier;
    this.esignsCertificatePeriodDashLabel = esignsCertificatePeriodDashLabel;
    this.esignsCertificatePeriodEndDateLabel = esignsCertificatePeriodEndDateLabel;
    this.esignsCertificatePeriodEndTimeLabel = esignsCertificatePeriodEndTimeLabel;
    this.esignsCertificatePeriodFlow = esignsCertificatePeriodFlow;
    this.esignsCertificatePeriodLabel = esignsCertificatePeriodLabel;
    this.esignsCertificatePeriodStartDateLabel = esignsCertificatePeriodStartDateLabel;
    this.esignsCertificatePeriodTitleLabel = esignsCertificatePeriodTitleLabel;
    this.esignsCertificateProtectionInfo = esignsCertificateProtectionInfo;
    this.esignsCertificateProtectionInfoLabel = esignsCertificateProtectionInfoLabel;
    this.esignsCertificateProtectionInputEmail = esignsCertificateProtectionInputEmail;
    this.esignsCertificateProtectionInputFields = esignsCertificateProtectionInputFields;
    this.esignsCertificateProtectionInputPhone = esignsCertificateProtectionInputPhone;
    this.esignsCertificateProtectionInputVerificationIcon = esignsCertificateProtectionInputVerificationIcon;
    this.esignsCertificateProtectionLabel = esignsCertificateProtectionLabel;
    this.esignsCertificateProtectionLayout = esignsCertificateProtectionLayout;
    this.esignsCertificateProtectionType = esignsCertificateProtectionType;
    this.esignsCertificateProtectionWarningIcon = esignsCertificateProtectionWarningIcon;
    this.esignsCertificateProtectionWarningLabel = esignsCertificateProtectionWarningLabel;
    this.esignsCertificateReadersDescriptionLabel = esignsCertificateReadersDescriptionLabel;
    this.esignsCertificateReadersTitleLabel = esignsCertificateReadersTitleLabel;
    this.esignsCertificateReportsCheckbox = esignsCertificateReportsCheckbox;
    this.esignsCertificateRevocationLabel = esignsCertificateRevocationLabel;
    this.esignsCertificateRevocationTitleLabel = esignsCertificateRevocationTitleLabel;
    this.esignsCertificateRoleLabel = esignsCertificateRoleLabel;
    this.esignsCertificateSettlementLabel = esignsCertificateSettlementLabel;
    this.esignsCertificateTypeIcon = esignsCertificateTypeIcon;
    this.esignsCertificateUsageDescriptionLabel = esignsCertificateUsageDescriptionLabel;
    this.esignsCertificateUsageTitleLabel = esignsCertificateUsageTitleLabel;
    this.esignsCertificateWarningLabel = esignsCertificateWarningLabel;
  }

  /**
   * No body here: the subclass decides how the value reaches mViewModel and the views, and the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable CardItemData.Certificate viewModel);

  /**
   * Reads mViewModel directly, so it reflects only what the subclass stored; the result is null
   * until something is stored.
   */
  @Nullable
  public CardItemData.Certificate getViewModel() {
    return mViewModel;
  }

  /**
   * Common entry point for list adapters: inflates the card item layout with root as parent,
   * attaching to it only when attachToRoot is true.
   */
  @NonNull
  public static EsignsCardCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one installed later through
    // DataBindingUtil is picked up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument inflate ends here.
   */
  @Deprecated
  @NonNull
  public static EsignsCardCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; when attachToRoot is
    // false, root still supplies layout params for the inflated view.
    return ViewDataBinding.<EsignsCardCertificateItemBinding>inflateInternal(inflater, R.layout.esigns_card_certificate_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent until it is
   * added to one.
   */
  @NonNull
  public static EsignsCardCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsCardCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach make this the parentless form of the four-argument call.
    return ViewDataBinding.<EsignsCardCertificateItemBinding>inflateInternal(inflater, R.layout.esigns_card_certificate_item, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from esigns_card_certificate_item, using the default
   * component.
   */
  public static EsignsCardCertificateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsCardCertificateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (EsignsCardCertificateItemBinding)bind(component, view, R.layout.esigns_card_certificate_item);
  }
}
