/*
 * Declares the data-binding surface of the purchase-license stub layout: three views found by the
 * binder and two bindable listener variables. Every inflate and bind factory funnels into
 * ViewDataBinding with this layout id, and the shorter ones supply DataBindingUtil's default
 * component. ViewDataBinding then picks the concrete subclass that fills the fields. The setters
 * are abstract so that the subclass can mark its dirty bits and schedule a rebind. The getters
 * only read the protected fields, which stay null until a setter runs.
 */
package ru.gardetra.sbis.contractors_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.contractors_card.R;
import ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener;
import ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ContractorCardContractorPurchaseLicenseStubBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView contractorCardAlertIcon;

  @NonNull
  public final SbisTextView contractorCardNoLicenseMessage;

  @NonNull
  public final SbisButton contractorCardPurchaseLicenseButton;

  /**
   * Set through setPurchaseLicenseBackListener or setVariable. The subclass reads it both to
   * decide the back view's visibility and at click time.
   */
  @Bindable
  protected PurchaseLicenseBackListener mPurchaseLicenseBackListener;

  @Bindable
  protected PurchaseLicenseListener mPurchaseLicenseListener;

  /**
   * Receives the views already located by the subclass. _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  public ContractorCardContractorPurchaseLicenseStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView contractorCardAlertIcon,
      SbisTextView contractorCardNoLicenseMessage, SbisButton contractorCardPurchaseLicenseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractorCardAlertIcon = contractorCardAlertIcon;
    this.contractorCardNoLicenseMessage = contractorCardNoLicenseMessage;
    this.contractorCardPurchaseLicenseButton = contractorCardPurchaseLicenseButton;
  }

  public abstract void setPurchaseLicenseBackListener(
      @Nullable PurchaseLicenseBackListener purchaseLicenseBackListener);

  @Nullable
  public PurchaseLicenseBackListener getPurchaseLicenseBackListener() {
    return mPurchaseLicenseBackListener;
  }

  public abstract void setPurchaseLicenseListener(
      @Nullable PurchaseLicenseListener purchaseLicenseListener);

  @Nullable
  public PurchaseLicenseListener getPurchaseLicenseListener() {
    return mPurchaseLicenseListener;
  }

  @NonNull
  public static ContractorCardContractorPurchaseLicenseStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContractorCardContractorPurchaseLicenseStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorCardContractorPurchaseLicenseStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both the parent and the attach flag go straight through to ViewDataBinding, which inflates
    // this layout and binds the result.
    return ViewDataBinding.<ContractorCardContractorPurchaseLicenseStubBinding>inflateInternal(inflater, R.layout.contractor_card_contractor_purchase_license_stub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContractorCardContractorPurchaseLicenseStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContractorCardContractorPurchaseLicenseStubBinding>inflateInternal(inflater, R.layout.contractor_card_contractor_purchase_license_stub, null, false, component);
  }

  public static ContractorCardContractorPurchaseLicenseStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractorCardContractorPurchaseLicenseStubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this stub layout, because ViewDataBinding.bind
    // selects the binding class by the layout id.
    return (ContractorCardContractorPurchaseLicenseStubBinding)bind(component, view, R.layout.contractor_card_contractor_purchase_license_stub);
  }
}
