/*
 * Declares the abstract binding for the multiline text statement cell. It exposes the
 * MultilineInputView and a FrameLayout, and holds the MultilineTextCell view model that a subclass
 * renders. All inflate and bind factories resolve to one layout resource, using DataBindingUtil's
 * default component unless one is passed.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell;

public abstract class MyDocumentsStatementsCellMultilineTextBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellMultilineTextInput;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellMultilineTextLayout;

  @Bindable
  public MultilineTextCell mViewModel;

  /**
   * Receives views the subclass has located; the field count sizes ViewDataBinding's slots for
   * observed fields.
   */
  public MyDocumentsStatementsCellMultilineTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView myDocumentsStatementsCellMultilineTextInput,
      FrameLayout myDocumentsStatementsCellMultilineTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMultilineTextInput = myDocumentsStatementsCellMultilineTextInput;
    this.myDocumentsStatementsCellMultilineTextLayout = myDocumentsStatementsCellMultilineTextLayout;
  }

  public abstract void setViewModel(@Nullable MultilineTextCell viewModel);

  @Nullable
  public MultilineTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsCellMultilineTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the multiline text layout by resource id and returns its binding; with attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<MyDocumentsStatementsCellMultilineTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_multiline_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<MyDocumentsStatementsCellMultilineTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_multiline_text, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellMultilineTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view came
    // from it.
    return (MyDocumentsStatementsCellMultilineTextBinding)bind(component, view, R.layout.my_documents_statements_cell_multiline_text);
  }
}
