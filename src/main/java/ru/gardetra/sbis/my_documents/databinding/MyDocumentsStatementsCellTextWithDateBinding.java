/*
 * Declares the binding for the statement cell that pairs a text label with a date input. It
 * exposes five views and a bindable TextAndDateInputCell model. The views are the root
 * LinearLayout, the label TextView, the DateInputView, a FrameLayout that takes taps on the date,
 * and the ConstraintLayout holding the date. Instances come from the inflate overloads or from
 * bind on an existing view. The overloads without a component use DataBindingUtil's default
 * component and end in the deprecated variants tied to
 * R.layout.my_documents_statements_cell_text_with_date.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell;

public abstract class MyDocumentsStatementsCellTextWithDateBinding extends ViewDataBinding {
  @NonNull
  public final DateInputView myDocumentsStatementsCellTextWithDateDate;

  /**
   * Distinct from the date input itself; the concrete binding attaches the model's date click
   * action to this frame, not to the input.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellTextWithDateDateClick;

  /**
   * The concrete class binds no attribute of this container; it is still resolved and exposed as a
   * public field.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellTextWithDateDateContainer;

  @NonNull
  public final LinearLayout myDocumentsStatementsCellTextWithDateLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellTextWithDateText;

  /**
   * Assigned by the concrete setViewModel and returned by getViewModel; the two-way date listener
   * reads it on every change, so a null model simply makes that listener skip the write.
   */
  @Bindable
  public TextAndDateInputCell mViewModel;

  /**
   * All five views arrive already resolved from the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields the subclass can watch at once.
   */
  public MyDocumentsStatementsCellTextWithDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView myDocumentsStatementsCellTextWithDateDate,
      FrameLayout myDocumentsStatementsCellTextWithDateDateClick,
      ConstraintLayout myDocumentsStatementsCellTextWithDateDateContainer,
      LinearLayout myDocumentsStatementsCellTextWithDateLayout,
      TextView myDocumentsStatementsCellTextWithDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTextWithDateDate = myDocumentsStatementsCellTextWithDateDate;
    this.myDocumentsStatementsCellTextWithDateDateClick = myDocumentsStatementsCellTextWithDateDateClick;
    this.myDocumentsStatementsCellTextWithDateDateContainer = myDocumentsStatementsCellTextWithDateDateContainer;
    this.myDocumentsStatementsCellTextWithDateLayout = myDocumentsStatementsCellTextWithDateLayout;
    this.myDocumentsStatementsCellTextWithDateText = myDocumentsStatementsCellTextWithDateText;
  }

  public abstract void setViewModel(@Nullable TextAndDateInputCell viewModel);

  @Nullable
  public TextAndDateInputCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated root gets no layout parameters
    // from a container and must be added by the caller.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_date, null, false, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view is the root of the text-with-date layout; the cast gives the result this
    // binding type.
    return (MyDocumentsStatementsCellTextWithDateBinding)bind(component, view, R.layout.my_documents_statements_cell_text_with_date);
  }
}
