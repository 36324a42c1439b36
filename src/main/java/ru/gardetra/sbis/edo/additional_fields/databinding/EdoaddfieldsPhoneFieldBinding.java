/*
 * Ties the phone-field layout to a PhoneFieldVM through Android data binding. Both inflate paths
 * pass the same layout resource to inflateInternal, and bind reuses an already inflated view. When
 * no binding component is given, each overload fills in DataBindingUtil's default. The view model
 * goes in through the abstract setViewModel and comes back through getViewModel.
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

import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.vm.item.PhoneFieldVM;

public abstract class EdoaddfieldsPhoneFieldBinding extends ViewDataBinding {
  @NonNull
  public final PhoneInputView edoaddfieldsPhoneInput;

  @Bindable
  public PhoneFieldVM mViewModel;

  public EdoaddfieldsPhoneFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhoneInputView edoaddfieldsPhoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsPhoneInput = edoaddfieldsPhoneInput;
  }

  public abstract void setViewModel(@Nullable PhoneFieldVM viewModel);

  @Nullable
  public PhoneFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without one reach the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, layout parameters from a parent are not
    // applied, and the caller attaches the view.
    return ViewDataBinding.<EdoaddfieldsPhoneFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_phone_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsPhoneFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_phone_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsPhoneFieldBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsPhoneFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from the phone-field layout.
    return (EdoaddfieldsPhoneFieldBinding)bind(component, view, R.layout.edoaddfields_phone_field);
  }
}
