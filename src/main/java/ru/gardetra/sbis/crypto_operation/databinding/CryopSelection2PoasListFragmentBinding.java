/*
 * Declares the binding for the Poas list fragment layout and exposes its one bound view, an
 * SbisList, as a public final field. The static inflate and bind overloads create or attach a
 * binding for R.layout.cryop_selection2_poas_list_fragment. Those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 * The class holds no view model.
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

public abstract class CryopSelection2PoasListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisList cryopSelection2PoasList;

  public CryopSelection2PoasListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisList cryopSelection2PoasList) {
    // The superclass records the component, root and local field count before the list field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2PoasList = cryopSelection2PoasList;
  }

  @NonNull
  public static CryopSelection2PoasListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PoasListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<CryopSelection2PoasListFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_poas_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2PoasListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PoasListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<CryopSelection2PoasListFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_poas_list_fragment, null, false, component);
  }

  public static CryopSelection2PoasListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2PoasListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from this layout for the cast to hold.
    return (CryopSelection2PoasListFragmentBinding)bind(component, view, R.layout.cryop_selection2_poas_list_fragment);
  }
}
