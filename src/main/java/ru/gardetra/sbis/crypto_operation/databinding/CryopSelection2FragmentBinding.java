/*
 * Gives typed access to the two views of the cryop_selection2_fragment layout, a top navigation
 * view and a FrameLayout, plus the static ways to obtain a binding. Each inflate and bind overload
 * resolves to ViewDataBinding with this layout id, and the shorter ones add
 * DataBindingUtil.getDefaultComponent(). The Impl subclass sets both final fields through the
 * constructor after mapping the inflated tree.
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
 * Base type for R.layout.cryop_selection2_fragment. The layout declares no variables.
 */
public abstract class CryopSelection2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView cryopSelectionToolbar;

  @NonNull
  public final android.widget.FrameLayout cryopSelectionContainer;

  /**
   * Both views are stored as given; the Impl subclass passes 0 for _localFieldCount.
   */
  public CryopSelection2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView cryopSelectionToolbar,
      android.widget.FrameLayout cryopSelectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelectionToolbar = cryopSelectionToolbar;
    this.cryopSelectionContainer = cryopSelectionContainer;
  }

  /**
   * With attachToRoot false, the new root is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static CryopSelection2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only if R.layout.cryop_selection2_fragment maps to this binding
    // class.
    return ViewDataBinding.<CryopSelection2FragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2FragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from cryop_selection2_fragment, because the result is
   * cast to this type.
   */
  public static CryopSelection2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CryopSelection2FragmentBinding)bind(component, view, R.layout.cryop_selection2_fragment);
  }
}
