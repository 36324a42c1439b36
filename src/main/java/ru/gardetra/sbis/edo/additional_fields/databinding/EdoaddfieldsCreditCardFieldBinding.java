/*
 * Binds the credit card field layout to a CreditCardFieldVM through one MaskInputView. Callers
 * inflate it through the static inflate methods, which use
 * R.layout.edoaddfields_credit_card_field, or wrap an already inflated view with bind. Once
 * created, setViewModel, implemented by the concrete subclass, gives it the model, and
 * getViewModel returns the stored value.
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
 * Data binding of edoaddfields_credit_card_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsCreditCardFieldBinding extends ViewDataBinding {
  /**
   * Mask input view from the layout; final and never null after construction.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.mask.MaskInputView edoaddfieldsCreditCardInput;

  /**
   * Model behind the input; starts null because the constructor does not set it.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM mViewModel;

  /**
   * Subclass-only constructor; the component, root and local field count reach ViewDataBinding
   * unchanged.
   */
  protected EdoaddfieldsCreditCardFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.mask.MaskInputView edoaddfieldsCreditCardInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCreditCardInput = edoaddfieldsCreditCardInput;
  }

  /**
   * Implemented in the concrete subclass; accepts null.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot true adds the tree to root, false uses root just for
   * layout parameters.
   */
  @NonNull
  public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root view carries no layout parameters until it is added somewhere.
   */
  @NonNull
  public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; equivalent to inflating with a null parent and no attaching, using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsCreditCardFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_credit_card_field, null, false, component);
  }

  /**
   * Deprecated; reached from the three-argument inflate with the default component.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsCreditCardFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_credit_card_field, root, attachToRoot, component);
  }

  /**
   * For a view already built from this layout, with the default component.
   */
  public static EdoaddfieldsCreditCardFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id; the view should come from
   * edoaddfields_credit_card_field.
   */
  @Deprecated
  public static EdoaddfieldsCreditCardFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsCreditCardFieldBinding)bind(component, view, R.layout.edoaddfields_credit_card_field);
  }
}
