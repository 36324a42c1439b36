/*
 * Wraps one row of the list items picker: a selection-mark text view and a title text view, plus
 * the Item shown in them. inflate creates the views from the layout, and bind attaches to views
 * that already exist. Either way, ViewDataBinding builds the concrete instance. The Item is handed
 * over through setViewModel after creation and read back through getViewModel from mViewModel.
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

/**
 * Data binding of edoaddfields_fragment_list_items_picker_item; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsFragmentListItemsPickerItemBinding extends ViewDataBinding {
  /**
   * Selection mark, here a text view rather than a plain View, so text API calls are possible on
   * it.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateTextValueSelectionMark;

  /**
   * Title text view of the row.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateTextValueTitle;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment.Item mViewModel;

  protected EdoaddfieldsFragmentListItemsPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateTextValueSelectionMark,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsCreateTextValueTitle) {
    // Base constructor first: it records the component, the root and the number of observed local
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCreateTextValueSelectionMark = edoaddfieldsCreateTextValueSelectionMark;
    this.edoaddfieldsCreateTextValueTitle = edoaddfieldsCreateTextValueTitle;
  }

  /**
   * The subclass decides how the Item is pushed to the two views. Null is allowed.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment.Item viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment.Item getViewModel() {
    // Returns the stored Item or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload most callers use. It fills in DataBindingUtil's default component, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no layout params from XML until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null root and false attach, passed with the caller's component to inflateInternal.
    return ViewDataBinding.<EdoaddfieldsFragmentListItemsPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_list_items_picker_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The general form that the other inflate overloads reduce to. The layout id is fixed to the
    // list items picker row.
    return ViewDataBinding.<EdoaddfieldsFragmentListItemsPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_list_items_picker_item, root, attachToRoot, component);
  }

  public static EdoaddfieldsFragmentListItemsPickerItemBinding bind(@NonNull View view) {
    // For a view tree built elsewhere from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFragmentListItemsPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent. The result is cast from
    // ViewDataBinding.
    return (EdoaddfieldsFragmentListItemsPickerItemBinding)bind(component, view, R.layout.edoaddfields_fragment_list_items_picker_item);
  }
}
