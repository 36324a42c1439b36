/*
 * Declares the binding for the certificate list item layout: final fields for its six views and
 * the bindable CertificateItemData, with inflate and bind factories tied to
 * R.layout.esigns_certificate_item. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms. The concrete class supplies setViewModel.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.base.RenewalButtonView;
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData;

public abstract class EsignsCertificateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView esignsCertificateDescription;

  @NonNull
  public final TextView esignsCertificateIcon;

  @NonNull
  public final TextView esignsCertificateTitle;

  @NonNull
  public final Guideline esignsGuideline;

  @NonNull
  public final TextView esignsOperationIcon;

  @NonNull
  public final RenewalButtonView esignsRenewalButton;

  @Bindable
  public CertificateItemData mViewModel;

  /**
   * _localFieldCount is passed up to ViewDataBinding to size the observer slots; the view
   * references are stored once and never change.
   */
  public EsignsCertificateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView esignsCertificateDescription, TextView esignsCertificateIcon,
      TextView esignsCertificateTitle, Guideline esignsGuideline, TextView esignsOperationIcon,
      RenewalButtonView esignsRenewalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsCertificateDescription = esignsCertificateDescription;
    this.esignsCertificateIcon = esignsCertificateIcon;
    this.esignsCertificateTitle = esignsCertificateTitle;
    this.esignsGuideline = esignsGuideline;
    this.esignsOperationIcon = esignsOperationIcon;
    this.esignsRenewalButton = esignsRenewalButton;
  }

  public abstract void setViewModel(@Nullable CertificateItemData viewModel);

  /**
   * Returns the last value stored in mViewModel, which is null until one has been set.
   */
  @Nullable
  public CertificateItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EsignsCertificateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout into root; attachToRoot decides whether the new view is added to
    // root or only uses it for layout parameters.
    return ViewDataBinding.<EsignsCertificateItemBinding>inflateInternal(inflater, R.layout.esigns_certificate_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsignsCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<EsignsCertificateItemBinding>inflateInternal(inflater, R.layout.esigns_certificate_item, null, false, component);
  }

  @Deprecated
  public static EsignsCertificateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the view is expected to be the root of this item layout.
    return (EsignsCertificateItemBinding)bind(component, view, R.layout.esigns_certificate_item);
  }
}
