/*
 * Typed access to the views of the removable text cell layout: a multiline input, a dash text
 * view, the root constraint layout and a remove text view, plus the RemovableTextCell bound to
 * them. The static inflate and bind helpers pass this layout's resource id to ViewDataBinding and
 * cast the result to this type. The overloads without a component fall back to DataBindingUtil's
 * default component. setViewModel is abstract; a subclass decides how a newly stored cell reaches
 * the views.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextCell;

/**
 * Declares only the view fields, the cell field and the entry points; observing the cell and
 * updating the views is left to a subclass.
 */
public abstract class MyDocumentsStatementsCellRemovableTextBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellCheckboxWithInputTextInput;

  @NonNull
  public final TextView myDocumentsStatementsCellRemovableWithTextDash;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellRemovableWithTextLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellRemovableWithTextRemove;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a cell.
   */
  @Bindable
  public RemovableTextCell mViewModel;

  /**
   * The four views arrive already located, which is why the fields can be final and non-null;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public MyDocumentsStatementsCellRemovableTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView myDocumentsStatementsCellCheckboxWithInputTextInput,
      TextView myDocumentsStatementsCellRemovableWithTextDash,
      ConstraintLayout myDocumentsStatementsCellRemovableWithTextLayout,
      TextView myDocumentsStatementsCellRemovableWithTextRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellCheckboxWithInputTextInput = myDocumentsStatementsCellCheckboxWithInputTextInput;
    this.myDocumentsStatementsCellRemovableWithTextDash = myDocumentsStatementsCellRemovableWithTextDash;
    this.myDocumentsStatementsCellRemovableWithTextLayout = myDocumentsStatementsCellRemovableWithTextLayout;
    this.myDocumentsStatementsCellRemovableWithTextRemove = myDocumentsStatementsCellRemovableWithTextRemove;
  }

  public abstract void setViewModel(@Nullable RemovableTextCell viewModel);

  @Nullable
  public RemovableTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsCellRemovableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<MyDocumentsStatementsCellRemovableTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<MyDocumentsStatementsCellRemovableTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_text, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellRemovableTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the removable text layout, otherwise the lookup by layout id
    // cannot yield this binding type.
    return (MyDocumentsStatementsCellRemovableTextBinding)bind(component, view, R.layout.my_documents_statements_cell_removable_text);
  }
}
