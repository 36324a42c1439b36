/*
 * Abstract binding for the selection item layout: it holds the layout's five views and the bound
 * SelectionItem, and offers static factories that inflate or attach that layout through
 * DataBindingUtil. The concrete subclass created by those factories implements setViewModel and
 * does the actual binding. inflate builds a new view tree, while bind wraps a tree that already
 * exists.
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
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionItem;

/**
 * Callers work with this type; the views are final and never null once construction finishes.
 */
public abstract class MyDocumentsStatementsSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final View myDocumentsStatementsSelectionItemBottomDivider;

  @NonNull
  public final SbisTextView myDocumentsStatementsSelectionItemCheck;

  @NonNull
  public final SbisTextView myDocumentsStatementsSelectionItemComment;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsSelectionItemLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsSelectionItemText;

  @Bindable
  protected SelectionItem mViewModel;

  /**
   * The subclass passes the views it found in the layout plus its observable-field count, 0 for
   * this layout.
   */
  public MyDocumentsStatementsSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View myDocumentsStatementsSelectionItemBottomDivider,
      SbisTextView myDocumentsStatementsSelectionItemCheck,
      SbisTextView myDocumentsStatementsSelectionItemComment,
      ConstraintLayout myDocumentsStatementsSelectionItemLayout,
      SbisTextView myDocumentsStatementsSelectionItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsSelectionItemBottomDivider = myDocumentsStatementsSelectionItemBottomDivider;
    this.myDocumentsStatementsSelectionItemCheck = myDocumentsStatementsSelectionItemCheck;
    this.myDocumentsStatementsSelectionItemComment = myDocumentsStatementsSelectionItemComment;
    this.myDocumentsStatementsSelectionItemLayout = myDocumentsStatementsSelectionItemLayout;
    this.myDocumentsStatementsSelectionItemText = myDocumentsStatementsSelectionItemText;
  }

  public abstract void setViewModel(@Nullable SelectionItem viewModel);

  @Nullable
  public SelectionItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static MyDocumentsStatementsSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component, handed to inflateInternal along with this layout id.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsSelectionItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_selection_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static MyDocumentsStatementsSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsSelectionItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_selection_item, null, false, component);
  }

  /**
   * The view must be the root of this layout, already inflated; the default component is used.
   */
  public static MyDocumentsStatementsSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (MyDocumentsStatementsSelectionItemBinding)bind(component, view, R.layout.my_documents_statements_selection_item);
  }
}
