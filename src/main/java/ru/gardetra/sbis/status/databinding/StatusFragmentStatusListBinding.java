/*
 * Data binding for the status list screen layout: it holds final, non-null references to the root
 * linear container, the status recycler list, the state information view, the pull-to-refresh
 * wrapper and the top navigation toolbar, plus a bindable view model field. Static factories
 * either inflate the status_fragment_status_list layout or bind an already inflated view, using
 * the default binding component when none is given. Storing the model and refreshing the bindings
 * is left to a concrete subclass through the abstract setViewModel.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.status.R;
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusListViewModel;

/**
 * Биндинг разметки списка статусов.
 */
public abstract class StatusFragmentStatusListBinding extends ViewDataBinding {

  /**
   * Корневой контейнер.
   */
  @NonNull
  public final LinearLayout containerRoot;

  /**
   * Список статусов.
   */
  @NonNull
  public final RecyclerView statusList;

  /**
   * Информация о состояниях списка.
   */
  @NonNull
  public final SimpleInformationView statusListInformation;

  /**
   * RefreshLayout для списка статусов.
   */
  @NonNull
  public final SbisPullToRefresh statusRefreshLayout;

  /**
   * Toolbar.
   */
  @NonNull
  public final SbisTopNavigationView statusSbisToolbar;

  /**
   * ViewModel.
   */
  @Bindable
  public StatusListViewModel mViewModel;

  /**
   * The base class receives the component, the root view and the local field count. The subclass
   * passes in the child views it resolved, and they are kept as final fields.
   */
  public StatusFragmentStatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerRoot, RecyclerView statusList, SimpleInformationView statusListInformation,
      SbisPullToRefresh statusRefreshLayout, SbisTopNavigationView statusSbisToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.statusList = statusList;
    this.statusListInformation = statusListInformation;
    this.statusRefreshLayout = statusRefreshLayout;
    this.statusSbisToolbar = statusSbisToolbar;
  }

  /**
   * A concrete subclass decides how the model is stored in mViewModel and how the bound views
   * refresh when it changes.
   */
  public abstract void setViewModel(@Nullable StatusListViewModel viewModel);

  @Nullable
  public StatusListViewModel getViewModel() {
    // Returns null while no view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static StatusFragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers avoid the deprecated overload that takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusFragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. With attachToRoot false, root
    // may still be passed.
    return ViewDataBinding.<StatusFragmentStatusListBinding>inflateInternal(inflater, R.layout.status_fragment_status_list, root, attachToRoot, component);
  }

  @NonNull
  public static StatusFragmentStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusFragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is returned detached.
    return ViewDataBinding.<StatusFragmentStatusListBinding>inflateInternal(inflater, R.layout.status_fragment_status_list, null, false, component);
  }

  public static StatusFragmentStatusListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusFragmentStatusListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from status_fragment_status_list.
    return (StatusFragmentStatusListBinding)bind(component, view, R.layout.status_fragment_status_list);
  }
}
