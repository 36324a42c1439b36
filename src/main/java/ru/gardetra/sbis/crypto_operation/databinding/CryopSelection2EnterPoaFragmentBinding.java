/*
 * Gives typed, non-null access to the six views of the cryop_selection2_enter_poa_fragment layout,
 * and provides the static ways to obtain a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding with this one layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The view fields are final and
 * set only through the constructor. The Impl subclass calls that constructor after it has mapped
 * the inflated tree, so a caller never sees a half-filled binding.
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
 * Base type for R.layout.cryop_selection2_enter_poa_fragment. The layout declares no variables.
 */
public abstract class CryopSelection2EnterPoaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopSelection2EnterPoaDescription;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView cryopSelection2EnterPoaInput;

  @NonNull
  public final android.widget.LinearLayout cryopSelection2EnterPoaMethods;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopSelection2EnterPoaIdButton;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopSelection2EnterPoaFileButton;

  @NonNull
  public final ru.gardetra.sbis.list.view.SbisList cryopSelection2EnterPoaPoaList;

  /**
   * Stores each view argument in its matching final field as given. _localFieldCount is the number
   * of observable fields ViewDataBinding tracks; the Impl subclass passes 0.
   */
  public CryopSelection2EnterPoaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopSelection2EnterPoaDescription,
      ru.gardetra.sbis.design.view.input.text.TextInputView cryopSelection2EnterPoaInput,
      android.widget.LinearLayout cryopSelection2EnterPoaMethods,
      ru.gardetra.sbis.design.buttons.SbisButton cryopSelection2EnterPoaIdButton,
      ru.gardetra.sbis.design.buttons.SbisButton cryopSelection2EnterPoaFileButton,
      ru.gardetra.sbis.list.view.SbisList cryopSelection2EnterPoaPoaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2EnterPoaDescription = cryopSelection2EnterPoaDescription;
    this.cryopSelection2EnterPoaInput = cryopSelection2EnterPoaInput;
    this.cryopSelection2EnterPoaMethods = cryopSelection2EnterPoaMethods;
    this.cryopSelection2EnterPoaIdButton = cryopSelection2EnterPoaIdButton;
    this.cryopSelection2EnterPoaFileButton = cryopSelection2EnterPoaFileButton;
    this.cryopSelection2EnterPoaPoaList = cryopSelection2EnterPoaPoaList;
  }

  /**
   * With attachToRoot false, the new root is not added to root; root then only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static CryopSelection2EnterPoaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2EnterPoaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so R.layout.cryop_selection2_enter_poa_fragment
    // must map to this binding class.
    return ViewDataBinding.<CryopSelection2EnterPoaFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_enter_poa_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2EnterPoaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2EnterPoaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2EnterPoaFragmentBinding>inflateInternal(inflater, R.layout.cryop_selection2_enter_poa_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout, because the overload below casts
   * the result to this type.
   */
  public static CryopSelection2EnterPoaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2EnterPoaFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CryopSelection2EnterPoaFragmentBinding)bind(component, view, R.layout.cryop_selection2_enter_poa_fragment);
  }
}
