/*
 * Typed access to the views of the personal-info text cell layout: a multiline input, the root
 * constraint layout and a remove text view, plus the PersonalInfoTextCell bound to them. The
 * static inflate and bind helpers pass this class's layout resource to ViewDataBinding and cast
 * the result back to this type. The overloads without a component use DataBindingUtil's default
 * component. setViewModel is abstract, so a subclass decides how storing a new cell leads to the
 * views being refreshed.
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell;

/**
 * Concrete behaviour (observing the cell and pushing its values into the views) lives in the
 * subclass; this type only fixes the view fields and the entry points.
 */
public abstract class MyDocumentsStatementsCellPersonalInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final MultilineInputView myDocumentsStatementsCellPersonalInfoTextInput;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellPersonalInfoTextLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellPersonalInfoTextRemove;

  /**
   * Holds the current cell for getViewModel; it stays null until a subclass's setViewModel stores
   * one.
   */
  @Bindable
  public PersonalInfoTextCell mViewModel;

  /**
   * The views arrive already located, so the fields are final and non-null; _localFieldCount is
   * the number of observable slots the subclass will track.
   */
  public MyDocumentsStatementsCellPersonalInfoTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView myDocumentsStatementsCellPersonalInfoTextInput,
      ConstraintLayout myDocumentsStatementsCellPersonalInfoTextLayout,
      TextView myDocumentsStatementsCellPersonalInfoTextRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellPersonalInfoTextInput = myDocumentsStatementsCellPersonalInfoTextInput;
    this.myDocumentsStatementsCellPersonalInfoTextLayout = myDocumentsStatementsCellPersonalInfoTextLayout;
    this.myDocumentsStatementsCellPersonalInfoTextRemove = myDocumentsStatementsCellPersonalInfoTextRemove;
  }

  public abstract void setViewModel(@Nullable PersonalInfoTextCell viewModel);

  @Nullable
  public PersonalInfoTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsCellPersonalInfoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellPersonalInfoTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoTextBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_personal_info_text, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellPersonalInfoTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, otherwise the lookup by layout id cannot yield
    // this binding type.
    return (MyDocumentsStatementsCellPersonalInfoTextBinding)bind(component, view, R.layout.my_documents_statements_cell_personal_info_text);
  }
}
