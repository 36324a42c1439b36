/*
 * Declares the binding type for a list item layout holding one SbisButton with no view model
 * variable, plus static factories that inflate that layout or bind a view already inflated from
 * it. Callers reach the button through the public final field set in the constructor.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.my_documents.R;

public abstract class MyDocumentsStatementsCellItemListItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton myDocumentsStatementsCellItemListButton;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout observes nothing.
   */
  public MyDocumentsStatementsCellItemListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton myDocumentsStatementsCellItemListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellItemListButton = myDocumentsStatementsCellItemListButton;
  }

  @NonNull
  public static MyDocumentsStatementsCellItemListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellItemListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellItemListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellItemListItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_item_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellItemListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MyDocumentsStatementsCellItemListItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_item_list_item, null, false, component);
  }

  public static MyDocumentsStatementsCellItemListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellItemListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from my_documents_statements_cell_item_list_item.
    return (MyDocumentsStatementsCellItemListItemBinding)bind(component, view, R.layout.my_documents_statements_cell_item_list_item);
  }
}
