/*
 * Declares the binding for a personal info selection cell: it holds the selection input, container
 * layout and remove button taken from the layout, plus the bound PersonalInfoSelectionCell. Static
 * inflate and bind methods create it through ViewDataBinding, using either the default component
 * or a given one. The concrete subclass supplies setViewModel and the logic that copies model
 * values into the views.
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

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoSelectionCell;

public abstract class MyDocumentsStatementsCellPersonalInfoSelectionBinding extends ViewDataBinding {

  @NonNull
  public final ValueSelectionInputView myDocumentsStatementsCellPersonalInfoSelectionInput;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellPersonalInfoSelectionLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellPersonalInfoSelectionRemove;

  /**
   * Read by the subclass on each bind and returned by getViewModel. Assign it through setViewModel
   * so that a rebind is scheduled.
   */
  @Bindable
  public PersonalInfoSelectionCell mViewModel;

  public MyDocumentsStatementsCellPersonalInfoSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ValueSelectionInputView myDocumentsStatementsCellPersonalInfoSelectionInput,
      ConstraintLayout myDocumentsStatementsCellPersonalInfoSelectionLayout,
      TextView myDocumentsStatementsCellPersonalInfoSelectionRemove) {
    // _localFieldCount sizes the table of observed fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellPersonalInfoSelectionInput = myDocumentsStatementsCellPersonalInfoSelectionInput;
    this.myDocumentsStatementsCellPersonalInfoSelectionLayout = myDocumentsStatementsCellPersonalInfoSelectionLayout;
    this.myDocumentsStatementsCellPersonalInfoSelectionRemove = myDocumentsStatementsCellPersonalInfoSelectionRemove;
  }

  public abstract void setViewModel(@Nullable PersonalInfoSelectionCell ViewModel);

  @Nullable
  public PersonalInfoSelectionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Every inflate overload ends in inflateInternal with the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent (null root, attachToRoot false), so layout params that depend on a
    // parent are not produced.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoSelectionBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_selection, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflater.
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoSelectionBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_selection, root, attachToRoot, component);
  }

  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellPersonalInfoSelectionBinding)bind(component, view, R.layout.my_documents_statements_cell_personal_info_selection);
  }
}
