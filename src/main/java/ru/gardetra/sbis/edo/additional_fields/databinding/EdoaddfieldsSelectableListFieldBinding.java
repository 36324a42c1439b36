/*
 * Binds a layout with one ValueSelectionInputView to a SelectableListFieldVM. inflate creates the
 * view tree, and bind wraps one that exists. Each goes through ViewDataBinding to build the
 * concrete subclass. The model is set after creation through setViewModel and returned by
 * getViewModel from mViewModel.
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
import androidx.databinding.DataBindingComponent;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;

/**
 * Data binding of edoaddfields_selectable_list_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsSelectableListFieldBinding extends ViewDataBinding {
  /**
   * The field's selection input, stored once by the constructor.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView edoaddfieldsSelectableListInput;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM mViewModel;

  protected EdoaddfieldsSelectableListFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView edoaddfieldsSelectableListInput) {
    // The base constructor records the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSelectableListInput = edoaddfieldsSelectableListInput;
  }

  /**
   * The subclass stores the model and applies it to the input. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM getViewModel() {
    // Returns the last stored model, or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is created without a parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates to inflateInternal with a null root, false attach and this layout's id.
    return ViewDataBinding.<EdoaddfieldsSelectableListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_selectable_list_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true. Otherwise it just provides layout
    // params.
    return ViewDataBinding.<EdoaddfieldsSelectableListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_selectable_list_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsSelectableListFieldBinding bind(@NonNull View view) {
    // Wraps an existing view tree of the selectable list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsSelectableListFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent. The result is cast from
    // ViewDataBinding.
    return (EdoaddfieldsSelectableListFieldBinding)bind(component, view, R.layout.edoaddfields_selectable_list_field);
  }
}
