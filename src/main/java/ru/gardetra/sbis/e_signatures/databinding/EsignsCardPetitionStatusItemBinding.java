/*
 * Gives typed access to the petition status item layout: its hint label, status label and view
 * model. The static inflate and bind methods resolve layout esigns_card_petition_status_item
 * through ViewDataBinding and return a binding for it. A caller first obtains the binding from one
 * of these factories, then hands a CardItemData.ConditionItemData.Petition to setViewModel, whose
 * implementation schedules the labels and background to be refreshed.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData;

public abstract class EsignsCardPetitionStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView esignsPetitionHintLabel;

  @NonNull
  public final SbisTextView esignsPetitionStatusLabel;

  @Bindable
  protected CardItemData.ConditionItemData.Petition mViewModel;

  public EsignsCardPetitionStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView esignsPetitionHintLabel,
      SbisTextView esignsPetitionStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsPetitionHintLabel = esignsPetitionHintLabel;
    this.esignsPetitionStatusLabel = esignsPetitionStatusLabel;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is accepted and
   * leaves both labels without text.
   */
  public abstract void setViewModel(
      @Nullable CardItemData.ConditionItemData.Petition viewModel);

  @Nullable
  public CardItemData.ConditionItemData.Petition getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCardPetitionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCardPetitionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsCardPetitionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<EsignsCardPetitionStatusItemBinding>inflateInternal(inflater, R.layout.esigns_card_petition_status_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsignsCardPetitionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no container layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<EsignsCardPetitionStatusItemBinding>inflateInternal(inflater, R.layout.esigns_card_petition_status_item, null, false, component);
  }

  public static EsignsCardPetitionStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsCardPetitionStatusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view was inflated from this
    // same layout.
    return (EsignsCardPetitionStatusItemBinding)bind(component, view, R.layout.esigns_card_petition_status_item);
  }
}
