/*
 * Gives typed access to the views of the my_documents_statements_cell_number_with_text layout and
 * holds the NumberWithTextCell it is bound to. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id, so callers get back a concrete binding that has already
 * located the views. setViewModel is abstract, and a subclass must implement it to store the cell
 * and schedule a rebind.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell;

/**
 * Класс, предназначенный для работы с макетом "my_documents_statements_cell_number_with_text.xml".
 */
public abstract class MyDocumentsStatementsCellNumberWithTextBinding extends ViewDataBinding {
  /**
   * Views found in the layout and assigned once in the constructor, so they are non-null for the
   * life of the binding.
   */
  @NonNull
  public final Guideline myDocumentsStatementsCellNumberWithTextGuideline;
  @NonNull
  public final MoneyInputView myDocumentsStatementsCellNumberWithTextInput;
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellNumberWithTextLayout;
  @NonNull
  public final TextView myDocumentsStatementsCellNumberWithTextText;

  /**
   * The cell the views currently show; it stays null until setViewModel is called and is read
   * during each rebind and by getViewModel.
   */
  @Bindable
  public NumberWithTextCell mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it keeps listener slots for;
   * the view arguments are stored as given.
   */
  public MyDocumentsStatementsCellNumberWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline myDocumentsStatementsCellNumberWithTextGuideline,
      MoneyInputView myDocumentsStatementsCellNumberWithTextInput,
      ConstraintLayout myDocumentsStatementsCellNumberWithTextLayout,
      TextView myDocumentsStatementsCellNumberWithTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellNumberWithTextGuideline = myDocumentsStatementsCellNumberWithTextGuideline;
    this.myDocumentsStatementsCellNumberWithTextInput = myDocumentsStatementsCellNumberWithTextInput;
    this.myDocumentsStatementsCellNumberWithTextLayout = myDocumentsStatementsCellNumberWithTextLayout;
    this.myDocumentsStatementsCellNumberWithTextText = myDocumentsStatementsCellNumberWithTextText;
  }

  /**
   * Implementations store the cell and request a rebind; passing null empties the bound values at
   * the next pass.
   */
  public abstract void setViewModel(@Nullable NumberWithTextCell viewModel);

  @Nullable
  public NumberWithTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered on DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return (MyDocumentsStatementsCellNumberWithTextBinding)ViewDataBinding.<MyDocumentsStatementsCellNumberWithTextBinding>inflateInternal(
        inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_number_with_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellNumberWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated root
    // is added to root.
    return (MyDocumentsStatementsCellNumberWithTextBinding)ViewDataBinding.<MyDocumentsStatementsCellNumberWithTextBinding>inflateInternal(
        inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_number_with_text, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated root view of this layout, using the default component.
   */
  public static MyDocumentsStatementsCellNumberWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellNumberWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellNumberWithTextBinding)bind(component, view, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_number_with_text);
  }
}
