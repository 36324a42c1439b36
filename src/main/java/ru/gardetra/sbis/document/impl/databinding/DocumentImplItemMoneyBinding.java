/*
 * Declares the binding for the money layout: one TextView and the @Bindable DocumentItem.Money
 * model that a subclass renders. Every inflate overload ends in inflateInternal with layout
 * document_impl_item_money, using DataBindingUtil's default component when none is passed. The
 * bind overloads wrap a view that was already inflated from that layout. setViewModel is abstract,
 * so the subclass decides how a new model reaches the TextView.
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

import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public abstract class DocumentImplItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplMoney;

  @Bindable
  protected DocumentItem.Money mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public DocumentImplItemMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplMoney = documentImplMoney;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Money viewModel);

  @Nullable
  public DocumentItem.Money getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocumentImplItemMoneyBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_money, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null only when attachToRoot is false; when it is true the inflated views are
    // added to root.
    return ViewDataBinding.<DocumentImplItemMoneyBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_money, root, attachToRoot, bindingComponent);
  }

  public static DocumentImplItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemMoneyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from document_impl_item_money.
    return (DocumentImplItemMoneyBinding)bind(bindingComponent, view, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_money);
  }
}
