/*
 * Binds the list item layout that holds a single SbisButton and offers static factories that
 * either inflate that layout or attach to an existing view of it. Every factory ends in
 * inflateInternal or bind with the same layout resource, so the object returned is the concrete
 * binding for that layout. The shorter overloads fill in the default binding component from
 * DataBindingUtil before delegating.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;

public abstract class MyDocumentsStatementsCellItemListItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton myDocumentsStatementsCellItemListButton;

  /**
   * Called by the concrete subclass once the view tree has been mapped; the button reference is
   * fixed here and never reassigned afterwards.
   */
  public MyDocumentsStatementsCellItemListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton myDocumentsStatementsCellItemListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellItemListButton = myDocumentsStatementsCellItemListButton;
  }

  @NonNull
  public static MyDocumentsStatementsCellItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<MyDocumentsStatementsCellItemListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_item_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<MyDocumentsStatementsCellItemListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_item_list_item, null, false, component);
  }

  public static MyDocumentsStatementsCellItemListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellItemListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the given view was inflated from this same layout resource.
    return (MyDocumentsStatementsCellItemListItemBinding)bind(component, view, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_item_list_item);
  }
}
