/*
 * Ties the edoaddfields_time_field layout to a TimeFieldVM and keeps the layout's TextInputView in
 * edoaddfieldsTimeInput. Each static inflate or bind overload either adds
 * DataBindingUtil.getDefaultComponent() and delegates, or calls ViewDataBinding directly with
 * R.layout.edoaddfields_time_field. Because setViewModel is abstract, the concrete binding is what
 * moves the time model into the view. getViewModel only reads mViewModel back and returns null
 * before a model has been stored.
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

/**
 * Data binding of edoaddfields_time_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsTimeFieldBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsTimeInput;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM mViewModel;

  protected EdoaddfieldsTimeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsTimeInput) {
    // _localFieldCount tells ViewDataBinding how many local observable fields to track for this
    // layout. The input view is stored only after the superclass has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsTimeInput = edoaddfieldsTimeInput;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsTimeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
    // none was set. Passing it keeps any binding adapters it provides in effect for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsTimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsTimeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot set to false, so the inflated root comes back detached
    // from any container.
    return ViewDataBinding.<EdoaddfieldsTimeFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_time_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsTimeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsTimeFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_time_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsTimeFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsTimeFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a general ViewDataBinding found for this layout id, so it is cast to the time field
    // binding; the view should be the root of edoaddfields_time_field.
    return (EdoaddfieldsTimeFieldBinding)bind(component, view, R.layout.edoaddfields_time_field);
  }
}
