/*
 * Binds a layout holding one IpInputView to an IpFieldVM. inflate builds the views and bind wraps
 * an existing tree, and in both cases ViewDataBinding creates the concrete subclass. The model
 * arrives later through setViewModel and is kept in mViewModel for getViewModel.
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
 * Data binding of edoaddfields_ip_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsIpFieldBinding extends ViewDataBinding {
  /**
   * The single input view of this field, stored once by the constructor.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.mask.ip.IpInputView edoaddfieldsIpInput;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.IpFieldVM mViewModel;

  protected EdoaddfieldsIpFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.mask.ip.IpInputView edoaddfieldsIpInput) {
    // The base class keeps the component, the root and the observed local field count before the
    // input is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsIpInput = edoaddfieldsIpInput;
  }

  /**
   * Implemented by the subclass and accepts null.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.IpFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.IpFieldVM getViewModel() {
    // Returns the stored model or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so attaching the view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout unattached with the supplied component.
    return ViewDataBinding.<EdoaddfieldsIpFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_ip_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent when attachToRoot is true, and only a source of layout params when it is
    // false.
    return ViewDataBinding.<EdoaddfieldsIpFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_ip_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsIpFieldBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsIpFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent. The result is cast from
    // ViewDataBinding.
    return (EdoaddfieldsIpFieldBinding)bind(component, view, R.layout.edoaddfields_ip_field);
  }
}
