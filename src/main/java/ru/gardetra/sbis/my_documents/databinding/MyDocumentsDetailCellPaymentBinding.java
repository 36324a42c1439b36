/*
 * Exposes the payment cell layout as a binding whose only state is the PaymentCell it shows; no
 * views are kept as fields. Every inflate and bind factory resolves to
 * R.layout.my_documents_detail_cell_payment. The short forms add DataBindingUtil's default
 * component before delegating.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PaymentCell;

/**
 * Binding for the my_documents_detail_cell_payment layout: the views it binds or looks up by id
 * and the PaymentCell it shows. The subclass implements the setters so it can mark the binding
 * dirty.
 */
public abstract class MyDocumentsDetailCellPaymentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called on a subclass; getViewModel returns it as is.
   */
  @Bindable
  protected PaymentCell mViewModel;

  /**
   * Takes only the binding component, the root and the local field count, since this class is
   * handed no named views.
   */
  protected MyDocumentsDetailCellPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PaymentCell viewModel);

  @Nullable
  public PaymentCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated tree is added to root as part of
    // this call.
    return ViewDataBinding.<MyDocumentsDetailCellPaymentBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellPaymentBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_payment, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellPaymentBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload hands the view and the payment
    // layout id to ViewDataBinding.bind and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_cell_payment layout.
    return (MyDocumentsDetailCellPaymentBinding)bind(component, view, R.layout.my_documents_detail_cell_payment);
  }
}
