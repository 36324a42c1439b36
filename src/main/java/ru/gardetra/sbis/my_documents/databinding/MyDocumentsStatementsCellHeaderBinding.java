/*
 * Declares the typed handle for the header cell layout. It holds four view references fixed at
 * construction and a bindable HeaderCell slot. Static entry points either inflate the layout or
 * attach to a root view that is already inflated. Every inflate overload ends in inflateInternal
 * with the header layout id, and every bind overload ends in the base class bind. Overloads
 * without a component use DataBindingUtil's default component.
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

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell;

/**
 * Binding for the my_documents_statements_cell_header layout: the views it binds or looks up by id
 * and the HeaderCell it shows. The subclass implements the setters so it can mark the binding
 * dirty.
 */
public abstract class MyDocumentsStatementsCellHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDocumentsStatementsCellHeaderDate;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellHeaderLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellHeaderOrganization;

  @NonNull
  public final TextView myDocumentsStatementsCellHeaderTitle;

  /**
   * Set through the subclass's setViewModel; the Bindable annotation gives the property a BR id
   * for change notifications.
   */
  @Bindable
  protected HeaderCell mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The four views
   * arrive already located in the inflated tree and stay fixed for the life of the binding.
   */
  protected MyDocumentsStatementsCellHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView myDocumentsStatementsCellHeaderDate,
      ConstraintLayout myDocumentsStatementsCellHeaderLayout,
      TextView myDocumentsStatementsCellHeaderOrganization,
      TextView myDocumentsStatementsCellHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellHeaderDate = myDocumentsStatementsCellHeaderDate;
    this.myDocumentsStatementsCellHeaderLayout = myDocumentsStatementsCellHeaderLayout;
    this.myDocumentsStatementsCellHeaderOrganization = myDocumentsStatementsCellHeaderOrganization;
    this.myDocumentsStatementsCellHeaderTitle = myDocumentsStatementsCellHeaderTitle;
  }

  public abstract void setViewModel(@Nullable HeaderCell viewModel);

  /**
   * Returns the last cell set, or null before any cell is set.
   */
  @Nullable
  public HeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params, per LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellHeaderBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MyDocumentsStatementsCellHeaderBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_header, null, false, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellHeaderBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component; the view must meet the same layout
    // requirement as in the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_statements_cell_header layout.
    return (MyDocumentsStatementsCellHeaderBinding)bind(component, view, R.layout.my_documents_statements_cell_header);
  }
}
