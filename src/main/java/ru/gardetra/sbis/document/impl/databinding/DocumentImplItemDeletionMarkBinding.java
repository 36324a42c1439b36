/*
 * Declares the binding for the deletion-mark row. It holds one TextView and a view model of the
 * general DocumentItem type rather than one of its subtypes, with static helpers that inflate
 * R.layout.document_impl_item_deletion_mark or attach to a view already inflated. The concrete
 * subclass supplies setViewModel.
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

public abstract class DocumentImplItemDeletionMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplDeletionMark;

  /**
   * Typed as the general DocumentItem, so any item kind can be stored here; in this class only the
   * getter reads it.
   */
  @Bindable
  protected ru.gardetra.sbis.document.impl.card.items.DocumentItem mViewModel;

  /**
   * The TextView arrives already mapped from the inflated layout, and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public DocumentImplItemDeletionMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplDeletionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDeletionMark = documentImplDeletionMark;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static DocumentImplItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemDeletionMarkBinding>inflateInternal(inflater, R.layout.document_impl_item_deletion_mark, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentImplItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static DocumentImplItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemDeletionMarkBinding>inflateInternal(inflater, R.layout.document_impl_item_deletion_mark, null, false, component);
  }

  @Nullable
  public static DocumentImplItemDeletionMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id, so the result may be null.
   */
  @Deprecated
  @Nullable
  public static DocumentImplItemDeletionMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemDeletionMarkBinding)bind(component, view, R.layout.document_impl_item_deletion_mark);
  }

  /**
   * Returns the bound view model, or null if it has not been set.
   */
  @Nullable
  public ru.gardetra.sbis.document.impl.card.items.DocumentItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem ViewModel);
}
