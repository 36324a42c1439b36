/*
 * Exposes the views and model of the layout R.layout.my_documents_statements_cell_text: one
 * SbisTextView and a TextCell kept in mViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell;

public abstract class MyDocumentsStatementsCellTextBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView myDocumentsStatementsCellTextText;

  /**
   * Written only by a subclass's setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected TextCell mViewModel;

  public MyDocumentsStatementsCellTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView myDocumentsStatementsCellTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTextText = myDocumentsStatementsCellTextText;
  }

  public abstract void setViewModel(@Nullable TextCell viewModel);

  @Nullable
  public TextCell getViewModel() {
    // Returns the last stored model, which may be null. Nothing is read from the views.
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. Only that overload passes root and attachToRoot
    // through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root gets no layout params from a container.
    return ViewDataBinding.<MyDocumentsStatementsCellTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text, null, false, component);
  }

  public static MyDocumentsStatementsCellTextBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from my_documents_statements_cell_text.
    return (MyDocumentsStatementsCellTextBinding)bind(component, view, R.layout.my_documents_statements_cell_text);
  }
}
