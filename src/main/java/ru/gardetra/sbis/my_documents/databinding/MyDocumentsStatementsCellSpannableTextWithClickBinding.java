/*
 * Declares the views and the view-model slot of the spannable-text-with-click cell layout, and
 * offers static ways to obtain a binding for it. The inflate overloads create the layout,
 * optionally attaching it to a parent, and the bind overloads wrap a view already inflated from
 * this layout. Variants without a component argument use the default DataBindingComponent. A
 * concrete subclass supplies setViewModel and the view updates, reading the current cell from
 * mViewModel.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SpannableTextWithClickCell;

public abstract class MyDocumentsStatementsCellSpannableTextWithClickBinding extends ViewDataBinding {
  /**
   * Root container of the cell. The implementation applies the cell config's paddings to it.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellSpannableTextWithClickLayout;

  /**
   * Shows the cell's text and carries the cell's click action.
   */
  @NonNull
  public final TextView myDocumentsStatementsCellSpannableTextWithClickText;

  @Bindable
  public SpannableTextWithClickCell mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. The two views
   * arrive already located in the inflated layout.
   */
  public MyDocumentsStatementsCellSpannableTextWithClickBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout myDocumentsStatementsCellSpannableTextWithClickLayout,
      TextView myDocumentsStatementsCellSpannableTextWithClickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellSpannableTextWithClickLayout = myDocumentsStatementsCellSpannableTextWithClickLayout;
    this.myDocumentsStatementsCellSpannableTextWithClickText = myDocumentsStatementsCellSpannableTextWithClickText;
  }

  public abstract void setViewModel(@Nullable SpannableTextWithClickCell viewModel);

  @Nullable
  public SpannableTextWithClickCell getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the inflated root and
   * the view is not added to it.
   */
  @NonNull
  public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellSpannableTextWithClickBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_spannable_text_with_click, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellSpannableTextWithClickBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_spannable_text_with_click, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from this same layout, since the result is cast to this
   * binding type.
   */
  public static MyDocumentsStatementsCellSpannableTextWithClickBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellSpannableTextWithClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellSpannableTextWithClickBinding)bind(component, view, R.layout.my_documents_statements_cell_spannable_text_with_click);
  }
}
