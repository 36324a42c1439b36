/*
 * Declares the binding for the divider cell layout, holding a typed reference to the divider view
 * and the bound DividerCell, which a concrete subclass applies through setViewModel. Each static
 * inflate and bind method routes to the data binding library with this layout id and either the
 * default or a given binding component, then casts what the library returns.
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

import ru.gardetra.sbis.my_documents.R;

public abstract class MyDocumentsStatementsCellDividerBinding extends ViewDataBinding {
  @NonNull
  public final View myDocumentsStatementsCellDividerView;

  /**
   * Bindable, so setting a new cell can be announced as a property change; read back through
   * getViewModel.
   */
  @Bindable
  protected ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell mViewModel;

  /**
   * The local field count passes straight to the base class, which keeps that many listener slots
   * for observed values.
   */
  public MyDocumentsStatementsCellDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View myDocumentsStatementsCellDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellDividerView = myDocumentsStatementsCellDividerView;
  }

  /**
   * Implementations store the cell and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell viewModel);

  @Nullable
  public ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated four-argument form takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<MyDocumentsStatementsCellDividerBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_divider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellDividerBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_divider, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Pass only a view inflated from my_documents_statements_cell_divider; the cast assumes the
    // library returns this binding type.
    return (MyDocumentsStatementsCellDividerBinding)bind(component, view, R.layout.my_documents_statements_cell_divider);
  }
}
