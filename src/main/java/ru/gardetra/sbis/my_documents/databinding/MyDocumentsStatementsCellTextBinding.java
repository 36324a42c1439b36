/*
 * Declares the view binding for the plain text statement cell: one TextView plus a bindable
 * TextCell view model. Callers get an instance by inflating the layout through the inflate
 * overloads, or by wrapping an already inflated view with bind. The overloads without a component
 * argument fall back to DataBindingUtil's default component and end in the deprecated variants
 * that take a component. The concrete subclass supplies setViewModel and pushes the model's text
 * and styling into the TextView.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell;

public abstract class MyDocumentsStatementsCellTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDocumentsStatementsCellTextText;

  /**
   * Written by the concrete setViewModel and read back by getViewModel; it stays null until a
   * model is assigned.
   */
  @Bindable
  public TextCell mViewModel;

  /**
   * The TextView arrives already resolved from the inflated hierarchy, so this class never
   * searches the view tree itself; _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  public MyDocumentsStatementsCellTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView myDocumentsStatementsCellTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTextText = myDocumentsStatementsCellTextText;
  }

  public abstract void setViewModel(@Nullable TextCell viewModel);

  @Nullable
  public TextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.my_documents_statements_cell_text; with attachToRoot false the
    // root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<MyDocumentsStatementsCellTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text, null, false, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a my_documents_statements_cell_text layout.
    return (MyDocumentsStatementsCellTextBinding)bind(component, view, R.layout.my_documents_statements_cell_text);
  }
}
