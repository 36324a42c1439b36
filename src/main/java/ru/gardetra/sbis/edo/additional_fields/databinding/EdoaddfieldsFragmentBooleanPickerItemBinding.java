/*
 * Holds the views of one boolean picker row and the Item shown in it. Callers get an instance from
 * inflate, which builds the view tree from the layout, or from bind, which wraps a view tree that
 * already exists. Both routes go through ViewDataBinding, which picks the concrete type. The Item
 * reaches the binding only through setViewModel, so inflate or bind comes first and the model is
 * set afterwards. getViewModel reads it back from the shared mViewModel field.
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
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;

/**
 * Data binding of edoaddfields_fragment_boolean_picker_item; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsFragmentBooleanPickerItemBinding extends ViewDataBinding {
  /**
   * Icon text view of the row. It is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateBooleanValueIcon;

  /**
   * Selection-mark view, typed only as View, so only the base View API is available through this
   * field.
   */
  @NonNull
  public final android.view.View edoaddfieldsCreateBooleanValueSelectionMark;

  /**
   * Title text view of the row, stored once by the constructor.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateBooleanValueTitle;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment.Item mViewModel;

  protected EdoaddfieldsFragmentBooleanPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateBooleanValueIcon,
      android.view.View edoaddfieldsCreateBooleanValueSelectionMark,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateBooleanValueTitle) {
    // The base constructor keeps the component and the root view, and _localFieldCount sizes its
    // table of observed local fields. The three view references are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCreateBooleanValueIcon = edoaddfieldsCreateBooleanValueIcon;
    this.edoaddfieldsCreateBooleanValueSelectionMark = edoaddfieldsCreateBooleanValueSelectionMark;
    this.edoaddfieldsCreateBooleanValueTitle = edoaddfieldsCreateBooleanValueTitle;
  }

  /**
   * Implemented by the concrete subclass and the only public way to change mViewModel. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment.Item viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment.Item getViewModel() {
    // Returns whatever setViewModel last stored, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which stays null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are dropped
    // and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates to inflateInternal with the fixed layout id. The component object must be a
    // DataBindingComponent or null.
    return ViewDataBinding.<EdoaddfieldsFragmentBooleanPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_boolean_picker_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<EdoaddfieldsFragmentBooleanPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_boolean_picker_item, root, attachToRoot, component);
  }

  public static EdoaddfieldsFragmentBooleanPickerItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFragmentBooleanPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id and returns a ViewDataBinding, hence
    // the cast to this class.
    return (EdoaddfieldsFragmentBooleanPickerItemBinding)bind(component, view, R.layout.edoaddfields_fragment_boolean_picker_item);
  }
}
