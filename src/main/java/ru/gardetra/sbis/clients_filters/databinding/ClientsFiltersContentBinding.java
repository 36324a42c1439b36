/*
 * Holds the root of the filters content layout, which contains a FragmentContainerView and an
 * SbisLoadingIndicator. It exposes no bound variables, only the two views. The static factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call the ViewDataBinding inflate or bind routine with the
 * clients_filters_content layout id.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.clients_filters.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;

public abstract class ClientsFiltersContentBinding extends ViewDataBinding {
  /**
   * Container into which callers can place a fragment; the binding itself never changes it.
   */
  @NonNull
  public final FragmentContainerView clientsFiltersFragment;

  /**
   * Progress indicator exposed for callers to show or hide; no binding logic here touches it.
   */
  @NonNull
  public final SbisLoadingIndicator clientsFiltersProgress;

  /**
   * The number of local fields is passed through to ViewDataBinding unchanged; this layout needs
   * none to be watched.
   */
  public ClientsFiltersContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView clientsFiltersFragment,
      SbisLoadingIndicator clientsFiltersProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsFiltersFragment = clientsFiltersFragment;
    this.clientsFiltersProgress = clientsFiltersProgress;
  }

  @NonNull
  public static ClientsFiltersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsFiltersContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not marked NonNull, unlike the inflate factories; the deprecated overload casts the base bind
   * result for this layout id.
   */
  public static ClientsFiltersContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the result is not
    // added to it.
    return ViewDataBinding.<ClientsFiltersContentBinding>inflateInternal(inflater, R.layout.clients_filters_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersContentBinding>inflateInternal(inflater, R.layout.clients_filters_content, null, false, component);
  }

  @Deprecated
  public static ClientsFiltersContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsFiltersContentBinding)bind(component, view, R.layout.clients_filters_content);
  }
}
