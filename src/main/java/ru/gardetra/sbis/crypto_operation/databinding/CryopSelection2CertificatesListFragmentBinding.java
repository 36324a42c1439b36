/*
 * Abstract binding for the certificates list fragment layout. It holds a single SbisList and has
 * no view model variable, so it only inflates or attaches views and has nothing to bind. Each
 * static inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.cryop_selection2_certificates_list_fragment, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.list.view.SbisList;

public abstract class CryopSelection2CertificatesListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisList cryopSelection2CertificatesList;

  /**
   * Stores the list once in a final field. The local field count is passed to the base class as it
   * is.
   */
  public CryopSelection2CertificatesListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisList cryopSelection2CertificatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2CertificatesList = cryopSelection2CertificatesList;
  }

  @NonNull
  public static CryopSelection2CertificatesListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryopSelection2CertificatesListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2CertificatesListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root view to its container itself, since the parent is
    // null and attachToRoot is false.
    return ViewDataBinding.<CryopSelection2CertificatesListFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_certificates_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CryopSelection2CertificatesListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2CertificatesListFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_certificates_list_fragment, root, attachToRoot, component);
  }

  public static CryopSelection2CertificatesListFragmentBinding bind(@NonNull View view) {
    // For a view that has already been inflated. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2CertificatesListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against this one layout id.
    return (CryopSelection2CertificatesListFragmentBinding)bind(component, view, R.layout.cryop_selection2_certificates_list_fragment);
  }
}
