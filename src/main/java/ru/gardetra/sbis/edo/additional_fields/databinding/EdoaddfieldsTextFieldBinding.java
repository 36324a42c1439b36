/*
 * Ties the edoaddfields_text_field layout to a TextFieldVM and exposes the layout's TextInputView
 * as edoaddfieldsTextInput. Every static inflate and bind overload ends in a ViewDataBinding call
 * that carries R.layout.edoaddfields_text_field. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. setViewModel is abstract,
 * so the concrete binding decides how the model reaches the input view. getViewModel just returns
 * mViewModel, which is null until that binding stores a model.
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

/**
 * Data binding of edoaddfields_text_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsTextInput;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM mViewModel;

  protected EdoaddfieldsTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsTextInput) {
    // ViewDataBinding uses _localFieldCount to size its table of observed local fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsTextInput = edoaddfieldsTextInput;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the root is inflated detached and without
    // layout params from a parent, so the caller must add it to a container.
    return ViewDataBinding.<EdoaddfieldsTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_text_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_text_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks the view up by this layout id and returns a general ViewDataBinding,
    // hence the cast; the view should be the root of edoaddfields_text_field.
    return (EdoaddfieldsTextFieldBinding)bind(component, view, R.layout.edoaddfields_text_field);
  }
}
