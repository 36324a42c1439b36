/*
 * Gives typed access to the views of the my_documents_statements_cell_personal_info_date layout,
 * which are a date input, a remove label and the enclosing constraint layout, and holds the
 * PersonalInfoDateCell they show. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout id and returns the concrete binding for it. setViewModel is abstract, and a
 * subclass must store the cell and schedule a rebind.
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

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoDateCell;

/**
 * Класс, предназначенный для работы с макетом "my_documents_statements_cell_personal_info_date.xml".
 */
public abstract class MyDocumentsStatementsCellPersonalInfoDateBinding extends ViewDataBinding {
  /**
   * Views from the layout, assigned once in the constructor and non-null afterwards.
   */
  @NonNull
  public final DateInputView myDocumentsStatementsCellPersonalInfoDateInput;
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellPersonalInfoDateLayout;
  @NonNull
  public final TextView myDocumentsStatementsCellPersonalInfoDateRemove;

  /**
   * Cell currently shown; null until setViewModel is called.
   */
  @Bindable
  public PersonalInfoDateCell mViewModel;

  /**
   * _localFieldCount sets how many observable fields the base class tracks for this layout; the
   * views are stored as given.
   */
  public MyDocumentsStatementsCellPersonalInfoDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView myDocumentsStatementsCellPersonalInfoDateInput,
      ConstraintLayout myDocumentsStatementsCellPersonalInfoDateLayout,
      TextView myDocumentsStatementsCellPersonalInfoDateRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellPersonalInfoDateInput = myDocumentsStatementsCellPersonalInfoDateInput;
    this.myDocumentsStatementsCellPersonalInfoDateLayout = myDocumentsStatementsCellPersonalInfoDateLayout;
    this.myDocumentsStatementsCellPersonalInfoDateRemove = myDocumentsStatementsCellPersonalInfoDateRemove;
  }

  /**
   * Implementations store the cell and request a rebind of the views.
   */
  public abstract void setViewModel(@Nullable PersonalInfoDateCell viewModel);

  @Nullable
  public PersonalInfoDateCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout params until the caller adds it.
    return (MyDocumentsStatementsCellPersonalInfoDateBinding)ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoDateBinding>inflateInternal(
        inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_personal_info_date, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true, the new root is added to root.
    return (MyDocumentsStatementsCellPersonalInfoDateBinding)ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoDateBinding>inflateInternal(
        inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_personal_info_date, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static MyDocumentsStatementsCellPersonalInfoDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view and create the matching binding.
    return (MyDocumentsStatementsCellPersonalInfoDateBinding)bind(component, view, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_personal_info_date);
  }
}
