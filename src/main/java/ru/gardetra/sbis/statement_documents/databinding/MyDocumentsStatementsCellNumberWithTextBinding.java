/*
 * Declares the typed binding for the number-with-text cell layout. It exposes the layout's
 * guideline, money input, constraint layout and text view, stores the bindable cell model, and
 * provides static inflate and bind entry points. The plain entry points pass DataBindingUtil's
 * default component to the overloads that take a component. Those overloads pass the layout
 * resource to the base binding's inflateInternal or bind. Setting the model is left to the
 * abstract setViewModel.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell;

public abstract class MyDocumentsStatementsCellNumberWithTextBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once by the constructor from the views mapped out
   * of the layout.
   */
  @NonNull
  public final Guideline myDocumentsStatementsCellNumberWithTextGuideline;

  @NonNull
  public final MoneyInputView myDocumentsStatementsCellNumberWithTextInput;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellNumberWithTextLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellNumberWithTextText;

  @Bindable
  protected NumberWithTextCell mViewModel;

  public MyDocumentsStatementsCellNumberWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline myDocumentsStatementsCellNumberWithTextGuideline,
      MoneyInputView myDocumentsStatementsCellNumberWithTextInput,
      ConstraintLayout myDocumentsStatementsCellNumberWithTextLayout,
      SbisTextView myDocumentsStatementsCellNumberWithTextText) {
    // _localFieldCount tells the base binding how many observable fields may be registered for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellNumberWithTextGuideline = myDocumentsStatementsCellNumberWithTextGuideline;
    this.myDocumentsStatementsCellNumberWithTextInput = myDocumentsStatementsCellNumberWithTextInput;
    this.myDocumentsStatementsCellNumberWithTextLayout = myDocumentsStatementsCellNumberWithTextLayout;
    this.myDocumentsStatementsCellNumberWithTextText = myDocumentsStatementsCellNumberWithTextText;
  }

  @Nullable
  public NumberWithTextCell getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NumberWithTextCell viewModel);

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsCellNumberWithTextBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellNumberWithTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_number_with_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless overload always passes null for root and false for attachToRoot.
    return ViewDataBinding.<MyDocumentsStatementsCellNumberWithTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_number_with_text, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellNumberWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed for any layout, so the cast narrows its result to this binding.
    return (MyDocumentsStatementsCellNumberWithTextBinding)bind(component, view, R.layout.my_documents_statements_cell_number_with_text);
  }
}
