/*
 * Holds the binding for the card layout whose text view belongs to a deletion mark, with a
 * DeletionMark view model attached through a @Bindable field. Every inflate overload reaches
 * inflateInternal with the document_card_item_deletion_mark layout id, and every bind overload
 * reaches the base bind with that id. Overloads without a component argument use DataBindingUtil's
 * default. setViewModel is left to the subclass.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.document.card.details.DeletionMark;

public abstract class DocumentCardItemDeletionMarkBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setViewModel stored, and getViewModel returns it as is,
   * including null before any model is set.
   */
  @Bindable
  protected DeletionMark mViewModel;

  @NonNull
  public final TextView documentCardDeletionMark;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the Impl passes
   * 0.
   */
  public DocumentCardItemDeletionMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentCardDeletionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardDeletionMark = documentCardDeletionMark;
  }

  /**
   * How the model reaches the view is decided entirely by the subclass.
   */
  public abstract void setViewModel(@Nullable DeletionMark viewModel);

  @Nullable
  public DeletionMark getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root view is returned detached, and layout params from
    // a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentCardItemDeletionMarkBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as part
    // of inflation.
    return ViewDataBinding.<DocumentCardItemDeletionMarkBinding>inflateInternal(inflater, R.layout.document_card_item_deletion_mark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemDeletionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemDeletionMarkBinding>inflateInternal(inflater, R.layout.document_card_item_deletion_mark, null, false, component);
  }

  @Deprecated
  public static DocumentCardItemDeletionMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which only holds for views built from the
    // deletion-mark layout.
    return (DocumentCardItemDeletionMarkBinding)bind(component, view, R.layout.document_card_item_deletion_mark);
  }
}
