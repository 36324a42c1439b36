/*
 * Binds the dialog item layout of the selection list. It has no view fields and no variables, so
 * its only role is to create and wrap that layout. The inflate methods create the views and bind
 * wraps existing ones, and each of them passes the selection_list_dialog_item layout id to
 * ViewDataBinding.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.R;

/**
 * Binding for the selection_list_dialog_item layout: a dialog in the selection list. The layout has no expressions.
 */
public abstract class SelectionListDialogItemBinding extends ViewDataBinding {
  /**
   * Takes no view references, because the layout exposes no views by id.
   */
  protected SelectionListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views under root; they join it only if attachToRoot is true.
    return ViewDataBinding.<SelectionListDialogItemBinding>inflateInternal(inflater, R.layout.selection_list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<SelectionListDialogItemBinding>inflateInternal(inflater, R.layout.selection_list_dialog_item, null, false, component);
  }

  public static SelectionListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from selection_list_dialog_item.
    return (SelectionListDialogItemBinding)bind(component, view, R.layout.selection_list_dialog_item);
  }
}
