/*
 * Gives typed access to the certificate status item layout and its view model. The static inflate
 * and bind methods resolve layout esigns_card_certificate_status_item_start through
 * ViewDataBinding and return a binding for it. The binding exposes the status icon view and stores
 * the view model. A caller first obtains the binding from one of these factories, then passes a
 * CardItemData.ConditionItemData.Certificate to setViewModel, whose implementation schedules the
 * views to be refreshed.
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

public abstract class EsignsCardCertificateStatusItemStartBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView esignsCertificateStatusIcon;

  @Bindable
  protected CardItemData.ConditionItemData.Certificate mViewModel;

  public EsignsCardCertificateStatusItemStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView esignsCertificateStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsCertificateStatusIcon = esignsCertificateStatusIcon;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is allowed and simply
   * leaves the bound views without data.
   */
  public abstract void setViewModel(
      @Nullable CardItemData.ConditionItemData.Certificate viewModel);

  @Nullable
  public CardItemData.ConditionItemData.Certificate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCardCertificateStatusItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered through DataBindingUtil, which may
    // be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCardCertificateStatusItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsCardCertificateStatusItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<EsignsCardCertificateStatusItemStartBinding>inflateInternal(inflater, R.layout.esigns_card_certificate_status_item_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsignsCardCertificateStatusItemStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<EsignsCardCertificateStatusItemStartBinding>inflateInternal(inflater, R.layout.esigns_card_certificate_status_item_start, null, false, component);
  }

  public static EsignsCardCertificateStatusItemStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsCardCertificateStatusItemStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from this same
    // layout.
    return (EsignsCardCertificateStatusItemStartBinding)bind(component, view, R.layout.esigns_card_certificate_status_item_start);
  }
}
