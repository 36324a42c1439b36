/*
 * Exposes typed references to the breadcrumbs path view, its guideline, the root ConstraintLayout
 * and the title text view of the clients_navigation_container layout. Instances come from the
 * static inflate and bind overloads. All of them resolve to the clients_navigation_container
 * layout id and fall back to DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete subclass passes in the views, and the list fragment binding holds one of these as its
 * nested header.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_list_common.R;
import ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientsNavigationContainerBinding extends ViewDataBinding {
  @NonNull
  public final FolderPathView clientListHeaderBreadcrumbs;

  @NonNull
  public final Guideline clientListHeaderBreadcrumbsGuideline;

  @NonNull
  public final ConstraintLayout clientListHeaderRoot;

  @NonNull
  public final SbisTextView clientsNavContainerTitle;

  /**
   * The view arguments are kept as they are in the final fields. _localFieldCount is forwarded to
   * the ViewDataBinding base for tracking observed fields.
   */
  public ClientsNavigationContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FolderPathView clientListHeaderBreadcrumbs,
      Guideline clientListHeaderBreadcrumbsGuideline, ConstraintLayout clientListHeaderRoot,
      SbisTextView clientsNavContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientListHeaderBreadcrumbs = clientListHeaderBreadcrumbs;
    this.clientListHeaderBreadcrumbsGuideline = clientListHeaderBreadcrumbsGuideline;
    this.clientListHeaderRoot = clientListHeaderRoot;
    this.clientsNavContainerTitle = clientsNavContainerTitle;
  }

  @NonNull
  public static ClientsNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflation path with a parent shares
    // one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ClientsNavigationContainerBinding>inflateInternal(inflater, R.layout.clients_navigation_container, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsNavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view comes back detached and the caller must place it.
    return ViewDataBinding.<ClientsNavigationContainerBinding>inflateInternal(inflater, R.layout.clients_navigation_container, null, false, component);
  }

  public static ClientsNavigationContainerBinding bind(@NonNull View view) {
    // Used when the layout's views already exist, for example when the layout is reached through
    // an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsNavigationContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from clients_navigation_container.
    return (ClientsNavigationContainerBinding)bind(component, view, R.layout.clients_navigation_container);
  }
}
