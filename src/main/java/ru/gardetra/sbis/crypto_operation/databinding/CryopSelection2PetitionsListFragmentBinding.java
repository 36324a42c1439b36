/*
 * Gives typed access to the single list view of the cryop_selection2_petitions_list_fragment
 * layout, and provides the static ways to obtain a binding for it. Each inflate and bind overload
 * resolves to ViewDataBinding with this layout id, and the ones without a component add
 * DataBindingUtil.getDefaultComponent(). The list field is final and set once in the constructor.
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

/**
 * Base type for R.layout.cryop_selection2_petitions_list_fragment. The layout declares no variables.
 */
public abstract class CryopSelection2PetitionsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.list.view.SbisList cryopSelection2PetitionsList;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the list is stored as given.
   */
  public CryopSelection2PetitionsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ru.gardetra.sbis.list.view.SbisList cryopSelection2PetitionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2PetitionsList = cryopSelection2PetitionsList;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static CryopSelection2PetitionsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PetitionsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to this binding class.
    return ViewDataBinding.<CryopSelection2PetitionsListFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_petitions_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2PetitionsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2PetitionsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2PetitionsListFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_petitions_list_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout, because the overload below casts
   * the result.
   */
  public static CryopSelection2PetitionsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2PetitionsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CryopSelection2PetitionsListFragmentBinding)bind(component, view, R.layout.cryop_selection2_petitions_list_fragment);
  }
}
