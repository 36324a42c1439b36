/*
 * Binds the person info layout of a dialog in the selection list. It has no views by id and no
 * variables. The only inflate overloads take a parent root, so a caller must always supply one,
 * and bind wraps views already created from selection_list_dialog_person_info.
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
 * Binding for the selection_list_dialog_person_info layout (a merge layout): the person info of a dialog in the selection list. The layout has no expressions.
 */
public abstract class SelectionListDialogPersonInfoBinding extends ViewDataBinding {
  /**
   * Holds no view references, because the layout names none.
   */
  protected SelectionListDialogPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionListDialogPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionListDialogPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates selection_list_dialog_person_info into root, attaching it when attachToRoot is
    // true.
    return ViewDataBinding.<SelectionListDialogPersonInfoBinding>inflateInternal(inflater, R.layout.selection_list_dialog_person_info, root, attachToRoot, component);
  }

  public static SelectionListDialogPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionListDialogPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for views created from the person info layout.
    return (SelectionListDialogPersonInfoBinding)bind(component, view, R.layout.selection_list_dialog_person_info);
  }
}
