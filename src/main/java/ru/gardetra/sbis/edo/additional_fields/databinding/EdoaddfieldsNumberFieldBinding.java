/*
 * Ties the number-field layout to a NumberFieldVM through Android data binding. Every inflate and
 * bind overload resolves to the same layout resource. When no binding component is passed, each
 * one uses DataBindingUtil's default component. The returned object exposes that layout's
 * NumberInputView and holds the current view model, which is written through the abstract
 * setViewModel and read back through getViewModel.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.vm.item.NumberFieldVM;

public abstract class EdoaddfieldsNumberFieldBinding extends ViewDataBinding {
  @NonNull
  public final NumberInputView edoaddfieldsNumberInput;

  @Bindable
  public NumberFieldVM mViewModel;

  public EdoaddfieldsNumberFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberInputView edoaddfieldsNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsNumberInput = edoaddfieldsNumberInput;
  }

  public abstract void setViewModel(@Nullable NumberFieldVM viewModel);

  @Nullable
  public NumberFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<EdoaddfieldsNumberFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_number_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsNumberFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_number_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsNumberFieldBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsNumberFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (EdoaddfieldsNumberFieldBinding)bind(component, view, R.layout.edoaddfields_number_field);
  }
}
