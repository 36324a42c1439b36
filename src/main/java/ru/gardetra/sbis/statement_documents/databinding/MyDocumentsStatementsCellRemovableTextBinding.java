/*
 * Abstract binding for the removable text cell layout. It exposes four views as final fields and
 * holds the RemovableTextCell view model; a subclass stores that view model through setViewModel.
 * The static inflate and bind overloads all end at inflateInternal or bind, called with the
 * my_documents_statements_cell_removable_text layout. When the caller gives no component, they use
 * DataBindingUtil's default component. The cast in each overload assumes that layout's binding
 * class is this type.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableTextCell;

public abstract class MyDocumentsStatementsCellRemovableTextBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellCheckboxWithInputTextInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellRemovableWithTextDash;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellRemovableWithTextLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellRemovableWithTextRemove;

  @Bindable
  protected RemovableTextCell mViewModel;

  /**
   * The subclass passes _localFieldCount to the base class as the number of observables it will
   * register. The implementation passes 4, one for each of hasDash, text, textValidationStatus and
   * readOnly.
   */
  public MyDocumentsStatementsCellRemovableTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView myDocumentsStatementsCellCheckboxWithInputTextInput,
      SbisTextView myDocumentsStatementsCellRemovableWithTextDash,
      ConstraintLayout myDocumentsStatementsCellRemovableWithTextLayout,
      SbisTextView myDocumentsStatementsCellRemovableWithTextRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellCheckboxWithInputTextInput = myDocumentsStatementsCellCheckboxWithInputTextInput;
    this.myDocumentsStatementsCellRemovableWithTextDash = myDocumentsStatementsCellRemovableWithTextDash;
    this.myDocumentsStatementsCellRemovableWithTextLayout = myDocumentsStatementsCellRemovableWithTextLayout;
    this.myDocumentsStatementsCellRemovableWithTextRemove = myDocumentsStatementsCellRemovableWithTextRemove;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. Views are updated
   * later, not during this call.
   */
  public abstract void setViewModel(@Nullable RemovableTextCell viewModel);

  @Nullable
  public RemovableTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step.
    return (MyDocumentsStatementsCellRemovableTextBinding)ViewDataBinding.<MyDocumentsStatementsCellRemovableTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellRemovableTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MyDocumentsStatementsCellRemovableTextBinding)ViewDataBinding.<MyDocumentsStatementsCellRemovableTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_removable_text, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static MyDocumentsStatementsCellRemovableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellRemovableTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the base bind with this layout's id, so view must be the root of that layout.
    return (MyDocumentsStatementsCellRemovableTextBinding)bind(component, view, R.layout.my_documents_statements_cell_removable_text);
  }
}
