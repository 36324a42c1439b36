/*
 * Abstract binding for a certificate item in the second selection list. It holds six content
 * views, namely the description, expiration date, name, owner, POA button and POA description,
 * plus the SwipeableLayout, and the CertificateItemData view model that subclasses bind. The
 * static inflate and bind overloads all end in inflateInternal or the base bind with
 * R.layout.cryop_selection2_certificate_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificateItemData;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class CryopSelection2CertificateItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView cryopSelection2ListItemDescription;

  @NonNull
  public final SbisTextView cryopSelection2ListItemExpirationDate;

  @NonNull
  public final SbisTextView cryopSelection2ListItemName;

  @NonNull
  public final SbisTextView cryopSelection2ListItemOwner;

  @NonNull
  public final SbisRoundButton cryopSelection2ListItemPoaButton;

  @NonNull
  public final SbisTextView cryopSelection2ListItemPoaDescription;

  /**
   * In the implementation this view is the layout root (slot 0), and it takes both the swipe view
   * model and the corner radius.
   */
  @NonNull
  public final SwipeableLayout cryopSelection2SwipeableLayout;

  @Bindable
  protected CertificateItemData mViewModel;

  /**
   * The views are taken in a fixed order and each is stored once in a final field. Passing them in
   * the wrong order would store a view under the wrong field.
   */
  public CryopSelection2CertificateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView cryopSelection2ListItemDescription,
      SbisTextView cryopSelection2ListItemExpirationDate, SbisTextView cryopSelection2ListItemName,
      SbisTextView cryopSelection2ListItemOwner, SbisRoundButton cryopSelection2ListItemPoaButton,
      SbisTextView cryopSelection2ListItemPoaDescription,
      SwipeableLayout cryopSelection2SwipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2ListItemDescription = cryopSelection2ListItemDescription;
    this.cryopSelection2ListItemExpirationDate = cryopSelection2ListItemExpirationDate;
    this.cryopSelection2ListItemName = cryopSelection2ListItemName;
    this.cryopSelection2ListItemOwner = cryopSelection2ListItemOwner;
    this.cryopSelection2ListItemPoaButton = cryopSelection2ListItemPoaButton;
    this.cryopSelection2ListItemPoaDescription = cryopSelection2ListItemPoaDescription;
    this.cryopSelection2SwipeableLayout = cryopSelection2SwipeableLayout;
  }

  /**
   * Implementations store the model and schedule a rebind. They do not bind the views straight
   * away.
   */
  public abstract void setViewModel(@Nullable CertificateItemData viewModel);

  @Nullable
  public CertificateItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CryopSelection2CertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryopSelection2CertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2CertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself, since the parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<CryopSelection2CertificateItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_certificate_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CryopSelection2CertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2CertificateItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_certificate_item, root, attachToRoot, component);
  }

  public static CryopSelection2CertificateItemBinding bind(@NonNull View view) {
    // For a view that has already been inflated. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2CertificateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CryopSelection2CertificateItemBinding)bind(component, view, R.layout.cryop_selection2_certificate_item);
  }
}
