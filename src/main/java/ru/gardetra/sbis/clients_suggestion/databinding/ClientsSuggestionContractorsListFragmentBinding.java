/*
 * Exposes the four views with ids in the layout clients_suggestion_contractors_list_fragment as
 * final fields, which the constructor fills once from what a subclass maps. Callers get an
 * instance through bind or inflate. The overloads without a component forward to deprecated ones
 * that pass DataBindingUtil's default component. Those hand the layout id to ViewDataBinding's
 * bind or inflateInternal and cast the returned binding to this type. The class declares no
 * variable setters, so it offers only view references.
 */
package ru.gardetra.sbis.clients_suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_suggestion.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * Binding for the contractors list fragment layout: the close button, the empty space above it,
 * the full-screen top navigation and the list.
 */
public abstract class ClientsSuggestionContractorsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton clientsSuggestionCloseButton;

  @NonNull
  public final View clientsSuggestionEmptySpace;

  @NonNull
  public final ListComponentView clientsSuggestionList;

  @NonNull
  public final SbisTopNavigationView clientsSuggestionTopNavigation;

  /**
   * The fields are set only here, so each refers to the same view of the given root for the
   * binding's whole life.
   */
  public ClientsSuggestionContractorsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton clientsSuggestionCloseButton,
      View clientsSuggestionEmptySpace, ListComponentView clientsSuggestionList,
      SbisTopNavigationView clientsSuggestionTopNavigation) {
    // The parameter order does not follow the layout's id table. The subclass passes each view
    // from its own slot by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsSuggestionCloseButton = clientsSuggestionCloseButton;
    this.clientsSuggestionEmptySpace = clientsSuggestionEmptySpace;
    this.clientsSuggestionList = clientsSuggestionList;
    this.clientsSuggestionTopNavigation = clientsSuggestionTopNavigation;
  }

  /**
   * Use this for a view that already exists, instead of inflating a new one.
   */
  public static ClientsSuggestionContractorsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsSuggestionContractorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ClientsSuggestionContractorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsSuggestionContractorsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds; the cast expects that class
    // to be this type.
    return (ClientsSuggestionContractorsListFragmentBinding)bind(component, view, R.layout.clients_suggestion_contractors_list_fragment);
  }

  @Deprecated
  @NonNull
  public static ClientsSuggestionContractorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ClientsSuggestionContractorsListFragmentBinding)inflateInternal(inflater, R.layout.clients_suggestion_contractors_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsSuggestionContractorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params apply and the view comes
    // back unattached.
    return (ClientsSuggestionContractorsListFragmentBinding)inflateInternal(inflater, R.layout.clients_suggestion_contractors_list_fragment, null, false, component);
  }
}
