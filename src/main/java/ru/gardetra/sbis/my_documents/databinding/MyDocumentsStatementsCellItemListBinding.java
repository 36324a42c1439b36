/*
 * Declares the binding type for a layout that holds a single RecyclerView, with a bindable
 * ItemListCell view model and static factories that either inflate that layout or bind a view
 * already inflated from it. Subclasses supply setViewModel, while getViewModel only returns the
 * stored field.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell;

public abstract class MyDocumentsStatementsCellItemListBinding extends ViewDataBinding {
  /**
   * Final and non-null: it is set once in the constructor from the view the subclass found in the
   * layout.
   */
  @NonNull
  public final RecyclerView myDocumentsStatementsCellItemListRecyclerView;

  @Bindable
  public ItemListCell mViewModel;

  public MyDocumentsStatementsCellItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myDocumentsStatementsCellItemListRecyclerView) {
    // _localFieldCount tells the base class how many observables may be registered; the subclass
    // passes 1 for its isVertical field.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellItemListRecyclerView = myDocumentsStatementsCellItemListRecyclerView;
  }

  public abstract void setViewModel(@Nullable ItemListCell viewModel);

  @Nullable
  public ItemListCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil's default component; attachToRoot decides
    // whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellItemListBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<MyDocumentsStatementsCellItemListBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_item_list, null, false, component);
  }

  public static MyDocumentsStatementsCellItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast expects that view to have been inflated from
    // my_documents_statements_cell_item_list.
    return (MyDocumentsStatementsCellItemListBinding)bind(component, view, R.layout.my_documents_statements_cell_item_list);
  }
}
