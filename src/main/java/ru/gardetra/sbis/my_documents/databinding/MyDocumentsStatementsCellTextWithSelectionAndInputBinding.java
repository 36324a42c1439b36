/*
 * Binds a statements cell layout that shows a label, a selected-value text and a text input to a
 * TextWithSelectionAndInputViewCell view model, using the androidx data binding library. It keeps
 * final references to five views of the layout and holds the bindable view model, which a concrete
 * subclass stores through setViewModel. The inflate and bind factories all end in ViewDataBinding
 * for the layout resource my_documents_statements_cell_text_with_selection_and_input. Overloads
 * without a component argument delegate to the component overloads, passing
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextWithSelectionAndInputViewCell;

/**
 * Abstract because setViewModel and the rebinding logic are supplied by a concrete subclass, which
 * is what the inflate and bind factories hand back as this type.
 */
public abstract class MyDocumentsStatementsCellTextWithSelectionAndInputBinding extends ViewDataBinding {
  @NonNull
public final LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputContainer;

  @NonNull
public final LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputLayout;

  @NonNull
public final TextView myDocumentsStatementsCellTextWithSelectionAndInputText;

  @NonNull
public final TextInputView myDocumentsStatementsCellTextWithSelectionAndInputTextInput;

  @NonNull
public final TextView myDocumentsStatementsCellTextWithSelectionAndInputTextSelected;

  /**
   * Current view model, null until setViewModel is called; the subclass writes it and reads it on
   * every rebind and whenever typed text is written back.
   */
  @Bindable
  public TextWithSelectionAndInputViewCell mViewModel;

  /**
   * The local field count tells the base class how many observable view-model fields the subclass
   * may register for change tracking.
   */
  public MyDocumentsStatementsCellTextWithSelectionAndInputBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputContainer,
      LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputLayout, TextView myDocumentsStatementsCellTextWithSelectionAndInputText,
      TextInputView myDocumentsStatementsCellTextWithSelectionAndInputTextInput,
      TextView myDocumentsStatementsCellTextWithSelectionAndInputTextSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTextWithSelectionAndInputContainer = myDocumentsStatementsCellTextWithSelectionAndInputContainer;
    this.myDocumentsStatementsCellTextWithSelectionAndInputLayout = myDocumentsStatementsCellTextWithSelectionAndInputLayout;
    this.myDocumentsStatementsCellTextWithSelectionAndInputText = myDocumentsStatementsCellTextWithSelectionAndInputText;
    this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput = myDocumentsStatementsCellTextWithSelectionAndInputTextInput;
    this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected = myDocumentsStatementsCellTextWithSelectionAndInputTextSelected;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind so the views pick
   * up its values.
   */
  public abstract void setViewModel(@Nullable TextWithSelectionAndInputViewCell viewModel);

  @Nullable
  public TextWithSelectionAndInputViewCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so custom binding adapters registered as the default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithSelectionAndInputBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_selection_and_input, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithSelectionAndInputBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_selection_and_input, null, false, component);
  }

  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellTextWithSelectionAndInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, otherwise the resulting binding does not match the
    // cast type.
    return (MyDocumentsStatementsCellTextWithSelectionAndInputBinding)bind(component, view, R.layout.my_documents_statements_cell_text_with_selection_and_input);
  }
}
