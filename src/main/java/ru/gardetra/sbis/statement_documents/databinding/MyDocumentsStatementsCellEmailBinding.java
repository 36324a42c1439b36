/*
 * Declares the typed binding for the e-mail cell layout. It exposes three views, an SbisTextView,
 * a LinearLayout and a TextInputView, together with the ContactInputCell bound to them. Its static
 * factories inflate R.layout.my_documents_statements_cell_email or attach to an existing view of
 * that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass's setViewModel stores the model in mViewModel,
 * and getViewModel reads it back.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;

public abstract class MyDocumentsStatementsCellEmailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView myDocumentsStatementsCellPhoneIcon;

  @NonNull
  public final LinearLayout myDocumentsStatementsCellPhoneLayout;

  @NonNull
  public final TextInputView myDocumentsStatementsCellSinglelineTextInput;

  /**
   * Null until setViewModel stores a model; this is the value getViewModel returns.
   */
  @Bindable
  protected ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell mViewModel;

  /**
   * Stores the views exactly as passed; the subclass supplies them from the inflated layout, in
   * the same order as the fields.
   */
  public MyDocumentsStatementsCellEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView myDocumentsStatementsCellPhoneIcon,
      LinearLayout myDocumentsStatementsCellPhoneLayout,
      TextInputView myDocumentsStatementsCellSinglelineTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellPhoneIcon = myDocumentsStatementsCellPhoneIcon;
    this.myDocumentsStatementsCellPhoneLayout = myDocumentsStatementsCellPhoneLayout;
    this.myDocumentsStatementsCellSinglelineTextInput = myDocumentsStatementsCellSinglelineTextInput;
  }

  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell viewModel);

  @Nullable
  public ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<MyDocumentsStatementsCellEmailBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_email, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellEmailBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_email, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the e-mail layout, because the binding is looked up by this layout
    // id and then cast to this type.
    return (MyDocumentsStatementsCellEmailBinding)bind(component, view, R.layout.my_documents_statements_cell_email);
  }
}
