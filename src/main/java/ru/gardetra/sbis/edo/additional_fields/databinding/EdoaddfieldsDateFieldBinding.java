/*
 * Binds the date field layout to a DateFieldVM through one TextInputView. The static inflate
 * methods build the view tree from R.layout.edoaddfields_date_field and bind wraps one built
 * earlier; all of them end in ViewDataBinding with that layout id. The concrete subclass
 * implements setViewModel, and getViewModel returns the model it stored.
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
 * Data binding of edoaddfields_date_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsDateFieldBinding extends ViewDataBinding {
  /**
   * Text input view from the layout; final and non-null.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateInput;

  /**
   * Model for the date field; null until a subclass assigns it.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM mViewModel;

  /**
   * Only subclasses call this; the first three arguments go to ViewDataBinding unchanged.
   */
  protected EdoaddfieldsDateFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsDateInput = edoaddfieldsDateInput;
  }

  /**
   * Body is in the concrete subclass; null is a permitted argument.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result has no layout parameters yet.
   */
  @NonNull
  public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; passes a null parent and false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsDateFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_date_field, null, false, component);
  }

  /**
   * Deprecated; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsDateFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_date_field, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static EdoaddfieldsDateFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the cast assumes the view came from edoaddfields_date_field.
   */
  @Deprecated
  public static EdoaddfieldsDateFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsDateFieldBinding)bind(component, view, R.layout.edoaddfields_date_field);
  }
}
