/*
 * Declares the base binding for the certificate status end item layout, which keeps no view fields
 * of its own and binds a CardItemData.ConditionItemData.Certificate view model. Its inflate and
 * bind overloads mirror the certificate item binding: the ones without a component use the default
 * component and delegate to the ones that take it, which call the ViewDataBinding helpers with
 * R.layout.esigns_card_certificate_status_item_end.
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
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData;

public abstract class EsignsCardCertificateStatusItemEndBinding extends ViewDataBinding {
  /**
   * Holds the last status view model stored by the subclass, or null until then.
   */
  @Bindable
  protected CardItemData.ConditionItemData.Certificate mViewModel;

  /**
   * Takes no view parameters because the subclass keeps this layout's views itself; only the
   * component, root and local field count pass to the superclass.
   */
  public EsignsCardCertificateStatusItemEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CardItemData.ConditionItemData.Certificate viewModel);

  @Nullable
  public CardItemData.ConditionItemData.Certificate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCardCertificateStatusItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsCardCertificateStatusItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends in this call or in its parentless twin below, and both use the status
    // item layout id.
    return ViewDataBinding.<EsignsCardCertificateStatusItemEndBinding>inflateInternal(inflater, R.layout.esigns_card_certificate_status_item_end, root, attachToRoot, component);
  }

  @NonNull
  public static EsignsCardCertificateStatusItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsCardCertificateStatusItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EsignsCardCertificateStatusItemEndBinding>inflateInternal(inflater, R.layout.esigns_card_certificate_status_item_end, null, false, component);
  }

  public static EsignsCardCertificateStatusItemEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsCardCertificateStatusItemEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the status item layout.
    return (EsignsCardCertificateStatusItemEndBinding)bind(component, view, R.layout.esigns_card_certificate_status_item_end);
  }
}
