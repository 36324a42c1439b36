/*
 * Gives typed access to the layout clients_suggestion_contractor_item: the public field holds its
 * ClientItemView, and mViewModel holds the ContractorViewModel last set. The bind and inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand R.layout.clients_suggestion_contractor_item to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. setViewModel is abstract, so the concrete
 * subclass decides how a new model reaches the view.
 */
package ru.gardetra.sbis.clients_suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_suggestion.R;
import ru.gardetra.sbis.clients_suggestion.ui.items.ClientItemView;
import ru.gardetra.sbis.clients_suggestion.ui.items.ContractorViewModel;

/**
 * Binding for the contractor item layout: a single ClientItemView root showing a ContractorViewModel.
 */
public abstract class ClientsSuggestionContractorItemBinding extends ViewDataBinding {
  @NonNull
  public final ClientItemView clientsSuggestionContractorItem;

  /**
   * Subclasses write this through setViewModel, and getViewModel returns it; it stays null until
   * the first set.
   */
  @Bindable
  protected ContractorViewModel mViewModel;

  /**
   * The field is final and is set only here, so it refers to the root's ClientItemView for the
   * binding's whole life.
   */
  public ClientsSuggestionContractorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClientItemView clientsSuggestionContractorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsSuggestionContractorItem = clientsSuggestionContractorItem;
  }

  /**
   * Use this for a view that already exists, instead of inflating a new one.
   */
  public static ClientsSuggestionContractorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsSuggestionContractorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ClientsSuggestionContractorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ContractorViewModel viewModel);

  @Nullable
  public ContractorViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ClientsSuggestionContractorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsSuggestionContractorItemBinding)bind(component, view, R.layout.clients_suggestion_contractor_item);
  }

  @Deprecated
  @NonNull
  public static ClientsSuggestionContractorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClientsSuggestionContractorItemBinding)inflateInternal(inflater, R.layout.clients_suggestion_contractor_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsSuggestionContractorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params apply and the view comes
    // back detached, so the caller must add it.
    return (ClientsSuggestionContractorItemBinding)inflateInternal(inflater, R.layout.clients_suggestion_contractor_item, null, false, component);
  }
}
