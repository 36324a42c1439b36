/*
 * Declares the binding for the my_documents_detail_cell_fired layout. It keeps the root
 * LinearLayout and the FiredCell shown in it, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. The short inflate overloads and the
 * one-argument bind fill in DataBindingUtil's default component, then hand off to the overloads
 * that name R.layout.my_documents_detail_cell_fired. Storing the FiredCell is left abstract so a
 * subclass can record it and schedule a rebind.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.FiredCell;

public abstract class MyDocumentsDetailCellFiredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout documentCadresEdoFiredCard;

  @Bindable
  protected FiredCell mViewModel;

  public MyDocumentsDetailCellFiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout documentCadresEdoFiredCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoFiredCard = documentCadresEdoFiredCard;
  }

  public abstract void setViewModel(@Nullable FiredCell viewModel);

  @Nullable
  public FiredCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellFiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellFiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellFiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. Callers that need those use the overload that takes root.
    return ViewDataBinding.<MyDocumentsDetailCellFiredBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_fired, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellFiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellFiredBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_fired, root, attachToRoot, component);
  }

  public static MyDocumentsDetailCellFiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellFiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsDetailCellFiredBinding)bind(component, view, R.layout.my_documents_detail_cell_fired);
  }
}
