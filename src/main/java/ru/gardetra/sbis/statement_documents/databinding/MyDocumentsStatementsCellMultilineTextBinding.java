/*
 * Declares the typed binding for the multiline text cell layout. It holds the layout's input and
 * frame layout, keeps the bindable cell model, and offers static inflate and bind entry points.
 * The non-deprecated entry points pass DataBindingUtil's default component to the overloads that
 * take a component. Those overloads hand the layout resource to the base binding's inflateInternal
 * or bind. Changing the model goes through the abstract setViewModel.
 */
package ru.gardetra.sbis.statement_documents.databinding;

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
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell;

public abstract class MyDocumentsStatementsCellMultilineTextBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellMultilineTextInput;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellMultilineTextLayout;

  @Bindable
  protected MultilineTextCell mViewModel;

  public MyDocumentsStatementsCellMultilineTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView myDocumentsStatementsCellMultilineTextInput,
      FrameLayout myDocumentsStatementsCellMultilineTextLayout) {
    // _localFieldCount sizes the base binding's table of observable field registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellMultilineTextInput = myDocumentsStatementsCellMultilineTextInput;
    this.myDocumentsStatementsCellMultilineTextLayout = myDocumentsStatementsCellMultilineTextLayout;
  }

  @Nullable
  public MultilineTextCell getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MultilineTextCell viewModel);

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes null and false, so the result is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsCellMultilineTextBinding bind(@NonNull View view) {
    // The view must come from this same layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellMultilineTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_multiline_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellMultilineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellMultilineTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_multiline_text, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellMultilineTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed for any layout, so its result is narrowed to this binding.
    return (MyDocumentsStatementsCellMultilineTextBinding)bind(component, view, R.layout.my_documents_statements_cell_multiline_text);
  }
}
