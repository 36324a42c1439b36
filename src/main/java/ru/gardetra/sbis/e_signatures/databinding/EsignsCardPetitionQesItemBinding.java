/*
 * Abstract data binding for the esigns_card_petition_qes_item layout: it exposes the layout's
 * views as final fields and holds a CardItemData.Petition.Qualified as its bindable view model.
 * The static inflate and bind methods all reach ViewDataBinding's inflateInternal or bind with
 * this layout's id. The shorter overloads fill in DataBindingUtil's default component.
 * setViewModel is abstract, so a concrete subclass decides how the model reaches the views, while
 * getViewModel just returns the stored field.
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


import ru.gardetra.sbis.e_signatures.R;

/**
 * Binding for esigns_card_petition_qes_item: its views with ids and the viewModel.
 */
public abstract class EsignsCardPetitionQesItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton esignsPetitionActionButton;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionContractorLabel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionGovernmentRegistryInfoLabel;

  /**
   * Both limiter references are typed as plain View, unlike the labels, so only base View API is
   * available on them without a cast.
   */
  @NonNull
  public final android.view.View esignsPetitionLimiterEnd;

  @NonNull
  public final android.view.View esignsPetitionLimiterStart;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionNameLabel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionRoleLabel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionSettlementLabel;

  /**
   * Despite the icon name it is an SbisTextView, so it is driven through the text view API.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionTypeIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionUsageDescriptionLabel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionUsageTitleLabel;

  @Bindable
  protected ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Petition.Qualified mViewModel;

  /**
   * _localFieldCount goes to the base constructor unchanged. The view parameters follow the
   * alphabetical order of their ids, and each is stored once and never reassigned.
   */
  protected EsignsCardPetitionQesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.buttons.SbisButton esignsPetitionActionButton, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionContractorLabel, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionGovernmentRegistryInfoLabel, android.view.View esignsPetitionLimiterEnd, android.view.View esignsPetitionLimiterStart, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionNameLabel, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionRoleLabel, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionSettlementLabel, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionTypeIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionUsageDescriptionLabel, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsPetitionUsageTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsPetitionActionButton = esignsPetitionActionButton;
    this.esignsPetitionContractorLabel = esignsPetitionContractorLabel;
    this.esignsPetitionGovernmentRegistryInfoLabel = esignsPetitionGovernmentRegistryInfoLabel;
    this.esignsPetitionLimiterEnd = esignsPetitionLimiterEnd;
    this.esignsPetitionLimiterStart = esignsPetitionLimiterStart;
    this.esignsPetitionNameLabel = esignsPetitionNameLabel;
    this.esignsPetitionRoleLabel = esignsPetitionRoleLabel;
    this.esignsPetitionSettlementLabel = esignsPetitionSettlementLabel;
    this.esignsPetitionTypeIcon = esignsPetitionTypeIcon;
    this.esignsPetitionUsageDescriptionLabel = esignsPetitionUsageDescriptionLabel;
    this.esignsPetitionUsageTitleLabel = esignsPetitionUsageTitleLabel;
  }

  /**
   * Abstract: the concrete binding defines how the model is stored and pushed to the views; null
   * is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Petition.Qualified viewModel);

  @Nullable
  public ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.Petition.Qualified getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCardPetitionQesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCardPetitionQesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsCardPetitionQesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsCardPetitionQesItemBinding>inflateInternal(inflater, R.layout.esigns_card_petition_qes_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EsignsCardPetitionQesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant above, with the layout id fixed
    // to esigns_card_petition_qes_item.
    return ViewDataBinding.<EsignsCardPetitionQesItemBinding>inflateInternal(inflater, R.layout.esigns_card_petition_qes_item, root, attachToRoot, component);
  }

  public static EsignsCardPetitionQesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsCardPetitionQesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this type.
    return (EsignsCardPetitionQesItemBinding)bind(component, view, R.layout.esigns_card_petition_qes_item);
  }
}
