/*
 * Binds the boolean field layout to a BooleanFieldVM through one value-selection input view.
 * Instances come from the static inflate methods, which create the views from
 * R.layout.edoaddfields_boolean_field, or from bind for a view built earlier from the same layout.
 * The concrete subclass implements setViewModel, and getViewModel returns whatever model it
 * stored.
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

import ru.gardetra.sbis.edo.additional_fields.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Data binding of edoaddfields_boolean_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsBooleanFieldBinding extends ViewDataBinding {
  /**
   * Value-selection input taken from the layout; fixed and non-null once the binding exists.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView edoaddfieldsBooleanInput;

  /**
   * Model shown by the layout; null until a subclass assigns it, because the constructor does not.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM mViewModel;

  /**
   * Only subclasses call this; the first three arguments go straight to ViewDataBinding.
   */
  protected EdoaddfieldsBooleanFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView edoaddfieldsBooleanInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsBooleanInput = edoaddfieldsBooleanInput;
  }

  /**
   * Implemented by the concrete subclass; a null model is permitted.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the tree is added to root
   * or root only lends layout parameters.
   */
  @NonNull
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation, so the returned root has no layout parameters yet.
   */
  @NonNull
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates with a null parent and no attaching, using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout id, parent and attach flag are the values inflateInternal needs to build this binding
    // type.
    return ViewDataBinding.<EdoaddfieldsBooleanFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_boolean_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsBooleanFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_boolean_field, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static EdoaddfieldsBooleanFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsBooleanFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from edoaddfields_boolean_field.
    return (EdoaddfieldsBooleanFieldBinding)bind(component, view, R.layout.edoaddfields_boolean_field);
  }
}
