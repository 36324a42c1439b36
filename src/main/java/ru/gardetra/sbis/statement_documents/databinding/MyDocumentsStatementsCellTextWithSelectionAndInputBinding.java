/*
 * Declares the view references and the TextWithSelectionAndInputViewCell model holder for
 * R.layout.my_documents_statements_cell_text_with_selection_and_input. The views are two
 * LinearLayouts, two SbisTextViews and a TextInputView. No binding work happens here: the
 * constructor only stores the views it is handed, and setViewModel is left to a subclass. Every
 * static factory resolves to ViewDataBinding.inflateInternal or bind with this one layout id. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextWithSelectionAndInputViewCell;

/**
 * The view fields are final and set once in the constructor. The model is the only mutable state.
 */
public abstract class MyDocumentsStatementsCellTextWithSelectionAndInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputContainer;

  @NonNull
  public final LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellTextWithSelectionAndInputText;

  @NonNull
  public final TextInputView myDocumentsStatementsCellTextWithSelectionAndInputTextInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellTextWithSelectionAndInputTextSelected;

  /**
   * getViewModel reads this field directly. An implementation of setViewModel must assign it for
   * getViewModel to reflect the new model.
   */
  @Bindable
  protected TextWithSelectionAndInputViewCell mViewModel;

  public MyDocumentsStatementsCellTextWithSelectionAndInputBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputContainer,
      LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputLayout,
      SbisTextView myDocumentsStatementsCellTextWithSelectionAndInputText,
      TextInputView myDocumentsStatementsCellTextWithSelectionAndInputTextInput,
      SbisTextView myDocumentsStatementsCellTextWithSelectionAndInputTextSelected) {
    // _localFieldCount is handed to ViewDataBinding unchanged. It sets how many observable
    // listener slots this binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    // The views must arrive in the order container, layout, text, text input, selected text. The
    // parameters share types pairwise, so swapping two of them would still compile.
    this.myDocumentsStatementsCellTextWithSelectionAndInputContainer = myDocumentsStatementsCellTextWithSelectionAndInputContainer;
    this.myDocumentsStatementsCellTextWithSelectionAndInputLayout = myDocumentsStatementsCellTextWithSelectionAndInputLayout;
    this.myDocumentsStatementsCellTextWithSelectionAndInputText = myDocumentsStatementsCellTextWithSelectionAndInputText;
    this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput = myDocumentsStatementsCellTextWithSelectionAndInputTextInput;
    this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected = myDocumentsStatementsCellTextWithSelectionAndInputTextSelected;
  }

  /**
   * Accepts null, which clears the model.
   */
  public abstract void setViewModel(@Nullable TextWithSelectionAndInputViewCell viewModel);

  @Nullable
  public TextWithSelectionAndInputViewCell getViewModel() {
    // Null until a model has been set through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This overload and the two-argument one are the only ones that call inflateInternal directly.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithSelectionAndInputBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_selection_and_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root carries no parent layout params.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithSelectionAndInputBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_selection_and_input, null, false, component);
  }

  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from
    // my_documents_statements_cell_text_with_selection_and_input.
    return (MyDocumentsStatementsCellTextWithSelectionAndInputBinding)bind(component, view, R.layout.my_documents_statements_cell_text_with_selection_and_input);
  }
}
