/*
 * Declares the binding for the contractor row: it holds the row's single TextView and a Contractor
 * view model, and it offers static ways to inflate the layout or attach to a view already
 * inflated. Every inflate overload ends in inflateInternal with
 * R.layout.document_impl_item_contractor. The concrete subclass implements setViewModel and the
 * update logic.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;

public abstract class DocumentImplItemContractorBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplContractor;

  /**
   * Kept in the base class so the getter works for any subclass; the subclass writes it in
   * setViewModel and reads it while binding.
   */
  @Bindable
  protected ru.gardetra.sbis.document.impl.card.items.DocumentItem.Contractor mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public DocumentImplItemContractorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplContractor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplContractor = documentImplContractor;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot has the usual LayoutInflater
   * meaning and adds the new view to root when true.
   */
  @NonNull
  public static DocumentImplItemContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemContractorBinding>inflateInternal(inflater, R.layout.document_impl_item_contractor, root, attachToRoot, component);
  }

  /**
   * Goes on to inflate with a null parent and attachToRoot false, so the returned root view is not
   * attached to any ViewGroup.
   */
  @NonNull
  public static DocumentImplItemContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemContractorBinding>inflateInternal(inflater, R.layout.document_impl_item_contractor, null, false, component);
  }

  /**
   * The base bind result is cast to this type, and as annotated it may be null.
   */
  @Nullable
  public static DocumentImplItemContractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DocumentImplItemContractorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemContractorBinding)bind(component, view, R.layout.document_impl_item_contractor);
  }

  /**
   * Returns the bound view model, or null if it has not been set.
   */
  @Nullable
  public ru.gardetra.sbis.document.impl.card.items.DocumentItem.Contractor getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Contractor ViewModel);
}
