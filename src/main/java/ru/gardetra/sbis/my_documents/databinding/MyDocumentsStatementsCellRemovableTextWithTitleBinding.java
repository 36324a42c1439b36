/*
 * Declares the typed handle for the titled removable text cell layout. It holds five view
 * references fixed at construction: a multiline input, a dash, the layout, a remove control and a
 * title. It also holds a bindable RemovableTextWithTitleCell slot, plus static entry points to
 * inflate the layout or attach to an existing root. Every inflate path ends in inflateInternal
 * with the same layout id, every bind path ends in the base class bind, and each result is cast to
 * this type. Overloads without a component use DataBindingUtil's default one, and the subclass
 * supplies setViewModel so it can mark itself dirty.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextWithTitleCell;

public abstract class MyDocumentsStatementsCellRemovableTextWithTitleBinding extends ViewDataBinding {
  /**
   * Holds the editable text. The subclass writes the cell's text into it and reads it back through
   * its inverse listener into viewModel.text.
   */
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellCheckboxWithInputTextInput;

  @NonNull
  public final TextView myDocumentsStatementsCellRemovableTextWithTitleDash;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellRemovableTextWithTitleLayout;

  /**
   * Its click goes to the cell's onCloseClick, and its visibility follows the cell's readOnly
   * field in the subclass.
   */
  @NonNull
  public final TextView myDocumentsStatementsCellRemovableTextWithTitleRemove;

  @NonNull
  public final TextView myDocumentsStatementsCellRemovableTextWithTitleTitle;

  /**
   * Set through the subclass's setViewModel; Bindable gives the property a BR id, so a new cell
   * can be announced with notifyPropertyChanged.
   */
  @Bindable
  protected RemovableTextWithTitleCell mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 4.
   */
  public MyDocumentsStatementsCellRemovableTextWithTitleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MultilineInputView myDocumentsStatementsCellCheckboxWithInputTextInput,
      TextView myDocumentsStatementsCellRemovableTextWithTitleDash,
      ConstraintLayout myDocumentsStatementsCellRemovableTextWithTitleLayout,
      TextView myDocumentsStatementsCellRemovableTextWithTitleRemove,
      TextView myDocumentsStatementsCellRemovableTextWithTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellCheckboxWithInputTextInput = myDocumentsStatementsCellCheckboxWithInputTextInput;
    this.myDocumentsStatementsCellRemovableTextWithTitleDash = myDocumentsStatementsCellRemovableTextWithTitleDash;
    this.myDocumentsStatementsCellRemovableTextWithTitleLayout = myDocumentsStatementsCellRemovableTextWithTitleLayout;
    this.myDocumentsStatementsCellRemovableTextWithTitleRemove = myDocumentsStatementsCellRemovableTextWithTitleRemove;
    this.myDocumentsStatementsCellRemovableTextWithTitleTitle = myDocumentsStatementsCellRemovableTextWithTitleTitle;
  }

  public abstract void setViewModel(@Nullable RemovableTextWithTitleCell viewModel);

  @Nullable
  public RemovableTextWithTitleCell getViewModel() {
    // Null until a cell is set.
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableTextWithTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableTextWithTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableTextWithTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellRemovableTextWithTitleBinding)ViewDataBinding.<MyDocumentsStatementsCellRemovableTextWithTitleBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_text_with_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableTextWithTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (MyDocumentsStatementsCellRemovableTextWithTitleBinding)ViewDataBinding.<MyDocumentsStatementsCellRemovableTextWithTitleBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_text_with_title, null, false, component);
  }

  public static MyDocumentsStatementsCellRemovableTextWithTitleBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellRemovableTextWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the removable text with
    // title layout.
    return (MyDocumentsStatementsCellRemovableTextWithTitleBinding)bind(component, view, R.layout.my_documents_statements_cell_removable_text_with_title);
  }
}
