/*
 * Abstract data binding for the esigns_registry_certificate_valid_detailed_item layout, holding
 * final references to 33 of the layout's views and a RegistryItemData.Certificate.Valid.Detailed
 * view model. Creation goes through the static inflate and bind methods, which pass this layout's
 * id to ViewDataBinding. The shorter overloads use DataBindingUtil's default component. The model
 * reaches the views through the abstract setViewModel, while getViewModel only reads the stored
 * field.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;

/**
 * Binding for esigns_registry_certificate_valid_detailed_item: its views with ids and the viewModel.
 */
public abstract class EsignsRegistryCertificateValidDetailedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout esignsCertificateStatusLayout;

  @NonNull
  public final SbisTextView esignsPetitionHintLabel;

  @NonNull
  public final SbisTextView esignsPetitionStatusLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateAuthorityCountLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateAuthorityIcon;

  @NonNull
  public final SbisTextView esignsValidCertificateAuthorityLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateAvailabilityIcon;

  @NonNull
  public final SbisTextView esignsValidCertificateAvailabilityLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateContractorLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateGovernmentRegistryInfoLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateLastUsageLabel;

  /**
   * Both limiter references are plain View, so only base View API such as visibility and layout
   * params is available on them.
   */
  @NonNull
  public final View esignsValidCertificateLimiterEnd;

  @NonNull
  public final View esignsValidCertificateLimiterStart;

  @NonNull
  public final SbisTextView esignsValidCertificateNameLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateNfcAvailabilityDescriptionLabel;

  @NonNull
  public final SbisTextView esignsValidCertificatePausedLabel;

  @NonNull
  public final SbisTextView esignsValidCertificatePeriodDashLabel;

  @NonNull
  public final SbisTextView esignsValidCertificatePeriodEndDateLabel;

  @NonNull
  public final SbisTextView esignsValidCertificatePeriodEndTimeLabel;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references without becoming
   * their parent, so changing its referenced ids or wrap settings moves those views.
   */
  @NonNull
  public final Flow esignsValidCertificatePeriodFlow;

  @NonNull
  public final SbisTextView esignsValidCertificatePeriodLabel;

  @NonNull
  public final SbisTextView esignsValidCertificatePeriodStartDateLabel;

  @NonNull
  public final SbisTextView esignsValidCertificatePeriodTitleLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateReadersDescriptionLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateReadersTitleLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateRoleLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateSettlementLabel;

  /**
   * Held as SwipeableLayout, so that class's own API is reachable here without a cast.
   */
  @NonNull
  public final SwipeableLayout esignsValidCertificateSwipeableLayout;

  /**
   * Both a text view and an ImageView carry type-named ids in this layout, and each has its own
   * field.
   */
  @NonNull
  public final SbisTextView esignsValidCertificateTypeIcon;

  @NonNull
  public final ImageView esignsValidCertificateTypeImage;

  /**
   * Typed plain TextView, unlike the SbisTextView labels around it, so SbisTextView-specific calls
   * need a cast here.
   */
  @NonNull
  public final TextView esignsValidCertificateUsageDescriptionLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateUsageTitleLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateWarningLabel;

  @Bindable
  protected RegistryItemData.Certificate.Valid.Detailed mViewModel;

  /**
   * Takes the 33 view references in the alphabetical order of their ids, the same order as the
   * fields. A new id therefore inserts its parameter at its alphabetical place and shifts every
   * later one. _localFieldCount goes to the base constructor.
   */
  protected EsignsRegistryCertificateValidDetailedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout esignsCertificateStatusLayout, SbisTextView esignsPetitionHintLabel, SbisTextView esignsPetitionStatusLabel, SbisTextView esignsValidCertificateAuthorityCountLabel, SbisTextView esignsValidCertificateAuthorityIcon, SbisTextView esignsValidCertificateAuthorityLabel, SbisTextView esignsValidCertificateAvailabilityIcon, SbisTextView esignsValidCertificateAvailabilityLabel, SbisTextView esignsValidCertificateContractorLabel, SbisTextView esignsValidCertificateGovernmentRegistryInfoLabel, SbisTextView esignsValidCertificateLastUsageLabel, View esignsValidCertificateLimiterEnd, View esignsValidCertificateLimiterStart, SbisTextView esignsValidCertificateNameLabel, SbisTextView esignsValidCertificateNfcAvailabilityDescriptionLabel, SbisTextView esignsValidCertificatePausedLabel, SbisTextView esignsValidCertificatePeriodDashLabel, SbisTextView esignsValidCertificatePeriodEndDateLabel, SbisTextView esignsValidCertificatePeriodEndTimeLabel, Flow esignsValidCertificatePeriodFlow, SbisTextView esignsValidCertificatePeriodLabel, SbisTextView esignsValidCertificatePeriodStartDateLabel, SbisTextView esignsValidCertificatePeriodTitleLabel, SbisTextView esignsValidCertificateReadersDescriptionLabel, SbisTextView esignsValidCertificateReadersTitleLabel, SbisTextView esignsValidCertificateRoleLabel, SbisTextView esignsValidCertificateSettlementLabel, SwipeableLayout esignsValidCertificateSwipeableLayout, SbisTextView esignsValidCertificateTypeIcon, ImageView esignsValidCertificateTypeImage, TextView esignsValidCertificateUsageDescriptionLabel, SbisTextView esignsValidCertificateUsageTitleLabel, SbisTextView esignsValidCertificateWarningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsCertificateStatusLayout = esignsCertificateStatusLayout;
    this.esignsPetitionHintLabel = esignsPetitionHintLabel;
    this.esignsPetitionStatusLabel = esignsPetitionStatusLabel;
    this.esignsValidCertificateAuthorityCountLabel = esignsValidCertificateAuthorityCountLabel;
    this.esignsValidCertificateAuthorityIcon = esignsValidCertificateAuthorityIcon;
    this.esignsValidCertificateAuthorityLabel = esignsValidCertificateAuthorityLabel;
    this.esignsValidCertificateAvailabilityIcon = esignsValidCertificateAvailabilityIcon;
    this.esignsValidCertificateAvailabilityLabel = esignsValidCertificateAvailabilityLabel;
    this.esignsValidCertificateContractorLabel = esignsValidCertificateContractorLabel;
    this.esignsValidCertificateGovernmentRegistryInfoLabel = esignsValidCertificateGovernmentRegistryInfoLabel;
    this.esignsValidCertificateLastUsageLabel = esignsValidCertificateLastUsageLabel;
    this.esignsValidCertificateLimiterEnd = esignsValidCertificateLimiterEnd;
    this.esignsValidCertificateLimiterStart = esignsValidCertificateLimiterStart;
    this.esignsValidCertificateNameLabel = esignsValidCertificateNameLabel;
    this.esignsValidCertificateNfcAvailabilityDescriptionLabel = esignsValidCertificateNfcAvailabilityDescriptionLabel;
    this.esignsValidCertificatePausedLabel = esignsValidCertificatePausedLabel;
    this.esignsValidCertificatePeriodDashLabel = esignsValidCertificatePeriodDashLabel;
    this.esignsValidCertificatePeriodEndDateLabel = esignsValidCertificatePeriodEndDateLabel;
    this.esignsValidCertificatePeriodEndTimeLabel = esignsValidCertificatePeriodEndTimeLabel;
    this.esignsValidCertificatePeriodFlow = esignsValidCertificatePeriodFlow;
    this.esignsValidCertificatePeriodLabel = esignsValidCertificatePeriodLabel;
    this.esignsValidCertificatePeriodStartDateLabel = esignsValidCertificatePeriodStartDateLabel;
    this.esignsValidCertificatePeriodTitleLabel = esignsValidCertificatePeriodTitleLabel;
    this.esignsValidCertificateReadersDescriptionLabel = esignsValidCertificateReadersDescriptionLabel;
    this.esignsValidCertificateReadersTitleLabel = esignsValidCertificateReadersTitleLabel;
    this.esignsValidCertificateRoleLabel = esignsValidCertificateRoleLabel;
    this.esignsValidCertificateSettlementLabel = esignsValidCertificateSettlementLabel;
    this.esignsValidCertificateSwipeableLayout = esignsValidCertificateSwipeableLayout;
    this.esignsValidCertificateTypeIcon = esignsValidCertificateTypeIcon;
    this.esignsValidCertificateTypeImage = esignsValidCertificateTypeImage;
    this.esignsValidCertificateUsageDescriptionLabel = esignsValidCertificateUsageDescriptionLabel;
    this.esignsValidCertificateUsageTitleLabel = esignsValidCertificateUsageTitleLabel;
    this.esignsValidCertificateWarningLabel = esignsValidCertificateWarningLabel;
  }

  /**
   * Abstract, so how the model reaches the views is left to the concrete binding; null is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable RegistryItemData.Certificate.Valid.Detailed viewModel);

  @Nullable
  public RegistryItemData.Certificate.Valid.Detailed getViewModel() {
    // Returns the stored field as is, or null if nothing has set it.
    return mViewModel;
  }

  @NonNull
  public static EsignsRegistryCertificateValidDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsRegistryCertificateValidDetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout attributes have no parent to
    // apply them until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsRegistryCertificateValidDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with this layout's id, and the other
    // overloads reach them.
    return ViewDataBinding.<EsignsRegistryCertificateValidDetailedItemBinding>inflateInternal(inflater, R.layout.esigns_registry_certificate_valid_detailed_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EsignsRegistryCertificateValidDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, while the
    // binding still refers to the layout's own views.
    return ViewDataBinding.<EsignsRegistryCertificateValidDetailedItemBinding>inflateInternal(inflater, R.layout.esigns_registry_certificate_valid_detailed_item, root, attachToRoot, component);
  }

  public static EsignsRegistryCertificateValidDetailedItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsRegistryCertificateValidDetailedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the base bind to this type.
    return (EsignsRegistryCertificateValidDetailedItemBinding)bind(component, view, R.layout.esigns_registry_certificate_valid_detailed_item);
  }
}
