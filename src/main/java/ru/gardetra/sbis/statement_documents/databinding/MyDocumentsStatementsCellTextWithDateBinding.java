/*
 * Exposes the four views and the TextAndDateInputCell model of
 * R.layout.my_documents_statements_cell_text_with_date. The views are a ConstraintLayout
 * container, an SbisTextView label, a DateInputView and a FrameLayout click target. The inflate
 * and bind overloads all reach ViewDataBinding with that layout id and use the default component
 * when none is given. setViewModel is abstract, and getViewModel returns only what a subclass last
 * stored in mViewModel.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell;

public abstract class MyDocumentsStatementsCellTextWithDateBinding extends ViewDataBinding {
  /**
   * Receives the model's read-only flag, validation status and date string in the implementation.
   */
  @NonNull
  public final DateInputView myDocumentsStatementsCellTextWithDateDate;

  /**
   * The implementation attaches the model's onDateClick action to this frame, not to the date
   * input itself.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellTextWithDateDateClick;

  /**
   * Receives the model config's paddings in the implementation.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellTextWithDateLayout;

  /**
   * Shows the config's text as the label.
   */
  @NonNull
  public final SbisTextView myDocumentsStatementsCellTextWithDateText;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected TextAndDateInputCell mViewModel;

  public MyDocumentsStatementsCellTextWithDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView myDocumentsStatementsCellTextWithDateDate,
      FrameLayout myDocumentsStatementsCellTextWithDateDateClick,
      ConstraintLayout myDocumentsStatementsCellTextWithDateLayout,
      SbisTextView myDocumentsStatementsCellTextWithDateText) {
    // The views arrive already resolved and are only stored here. The order is date, click frame,
    // layout, then text.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTextWithDateDate = myDocumentsStatementsCellTextWithDateDate;
    this.myDocumentsStatementsCellTextWithDateDateClick = myDocumentsStatementsCellTextWithDateDateClick;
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
    // Delegates to the overload with a component argument, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Only this path and the two-argument one call inflateInternal. The others funnel here or
    // there.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTextWithDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach, so no parent layout params are applied.
    return ViewDataBinding.<MyDocumentsStatementsCellTextWithDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_text_with_date, null, false, component);
  }

  public static MyDocumentsStatementsCellTextWithDateBinding bind(@NonNull View view) {
    // Uses the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellTextWithDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from my_documents_statements_cell_text_with_date.
    return (MyDocumentsStatementsCellTextWithDateBinding)bind(component, view, R.layout.my_documents_statements_cell_text_with_date);
  }
}
