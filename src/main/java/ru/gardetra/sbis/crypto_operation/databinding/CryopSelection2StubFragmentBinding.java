/*
 * Declares the binding for the stub fragment layout and exposes its one bound view, a StubView, as
 * a public final field. The static inflate and bind overloads create or attach a binding for
 * R.layout.cryop_selection2_stub_fragment. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. The class holds
 * no view model, so it has no setters.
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
import ru.gardetra.sbis.design.stubview.StubView;

public abstract class CryopSelection2StubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StubView cryopSelection2Stub;

  public CryopSelection2StubFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubView cryopSelection2Stub) {
    // The superclass records the component, root and local field count before the stub field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2Stub = cryopSelection2Stub;
  }

  @NonNull
  public static CryopSelection2StubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2StubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CryopSelection2StubFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_stub_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2StubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2StubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2StubFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_stub_fragment, null, false, component);
  }

  public static CryopSelection2StubFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2StubFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the stub fragment layout for the cast to succeed.
    return (CryopSelection2StubFragmentBinding)bind(component, view, R.layout.cryop_selection2_stub_fragment);
  }
}
