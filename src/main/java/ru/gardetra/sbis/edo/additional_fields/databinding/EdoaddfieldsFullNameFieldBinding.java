/*
 * Holds a full name field: the last, first and middle name inputs, two divider views, a title view
 * and the ConstraintLayout that contains them. It also keeps the FullNameFieldVM that feeds them.
 * An instance comes from inflate or bind, both of which go through ViewDataBinding to reach the
 * concrete subclass. That subclass receives the model in setViewModel after creation, and
 * getViewModel returns the same mViewModel. The view fields are fixed at construction and the
 * model is the only mutable state.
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
import androidx.databinding.ViewDataBindingKtx;

/**
 * Data binding of edoaddfields_full_name_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsFullNameFieldBinding extends ViewDataBinding {
  /**
   * First divider view, typed as plain View.
   */
  @NonNull
  public final android.view.View edoaddfieldsFullNameDelimFirst;

  /**
   * Input for the first name part.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsFullNameFirstInput;

  /**
   * Input for the last name part. It comes second in the constructor because of its name order,
   * not its position on screen.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsFullNameLastInput;

  /**
   * Input for the middle name part.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsFullNameMiddleInput;

  /**
   * Title view of the field.
   */
  @NonNull
  public final ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView edoaddfieldsFullNameTitle;

  /**
   * ConstraintLayout that positions the name inputs and dividers.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout edoaddfieldsName;

  /**
   * Second divider view.
   */
  @NonNull
  public final android.view.View edoaddfieldsNameDelimSecond;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM mViewModel;

  protected EdoaddfieldsFullNameFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View edoaddfieldsFullNameDelimFirst,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsFullNameFirstInput,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsFullNameLastInput,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsFullNameMiddleInput,
      ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView edoaddfieldsFullNameTitle,
      androidx.constraintlayout.widget.ConstraintLayout edoaddfieldsName,
      android.view.View edoaddfieldsNameDelimSecond) {
    // The base class stores the component, the root and the count of observed local fields. The
    // seven view references are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsFullNameDelimFirst = edoaddfieldsFullNameDelimFirst;
    this.edoaddfieldsFullNameFirstInput = edoaddfieldsFullNameFirstInput;
    this.edoaddfieldsFullNameLastInput = edoaddfieldsFullNameLastInput;
    this.edoaddfieldsFullNameMiddleInput = edoaddfieldsFullNameMiddleInput;
    this.edoaddfieldsFullNameTitle = edoaddfieldsFullNameTitle;
    this.edoaddfieldsName = edoaddfieldsName;
    this.edoaddfieldsNameDelimSecond = edoaddfieldsNameDelimSecond;
  }

  /**
   * Implemented by the concrete subclass. Null is accepted and clears the model reference.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // A root view inflated this way has no parent and no XML layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the full name layout unattached, with the given component.
    return ViewDataBinding.<EdoaddfieldsFullNameFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_full_name_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root becomes the parent. If it is false, root only shapes the
    // layout params.
    return ViewDataBinding.<EdoaddfieldsFullNameFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_full_name_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsFullNameFieldBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from the full name layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFullNameFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent. The lookup result is narrowed
    // by the cast.
    return (EdoaddfieldsFullNameFieldBinding)bind(component, view, R.layout.edoaddfields_full_name_field);
  }
}
