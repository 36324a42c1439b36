/*
 * Supplies a MainScreenViewFactory by resolving ten collaborators and passing them to the module's
 * provideMainScreenViewFactory. These are the selection controller, the menu adapter and menu
 * controller, the addons runtime, the active-content lifecycle delegate, the counters updater, an
 * AndroidX SavedStateHandle, the state-restoration checker, the side-menu controller and
 * NavigationDebug. Construction only records the providers and the module instance. Every get()
 * resolves all ten again in parameter order, calls the module, and rejects a null result. The
 * static provide method performs the same call for callers that already hold resolved instances.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker;
import ru.gardetra.sbis.main_screen.widget.presentation.ActiveContentControllerLifecycleDelegate;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController;
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenViewFactory;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideMainScreenViewFactoryFactory implements Factory<MainScreenViewFactory> {
  /**
   * The module instance that builds the view factory; it is shared by every get().
   */
  private final MainScreenModule module;

  private final Provider<SelectionController> selectionControllerProvider;

  /**
   * Stored under the name menuAdapterProvider, while the matching parameter of the static method
   * is called menuAdapter.
   */
  private final Provider<NavigationMenuAdapter> menuAdapterProvider;

  /**
   * Its value reaches the static method through the parameter named navigationController.
   */
  private final Provider<NavigationMenuController> navigationMenuControllerProvider;

  private final Provider<AddonsRuntime> addonsRuntimeProvider;

  private final Provider<ActiveContentControllerLifecycleDelegate> activeContentControllerLifecycleDelegateProvider;

  private final Provider<NavigationViewCountersUpdater> countersUpdaterProvider;

  /**
   * Resolved on each get() like the other providers, so the view factory receives whatever handle
   * this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<StateRestorationChecker> stateRestorationCheckerProvider;

  private final Provider<SideMenuController> sideMenuControllerProvider;

  private final Provider<NavigationDebug> navigationDebugProvider;

  public MainScreenModule_ProvideMainScreenViewFactoryFactory(MainScreenModule module,
      Provider<SelectionController> selectionControllerProvider,
      Provider<NavigationMenuAdapter> menuAdapterProvider,
      Provider<NavigationMenuController> navigationMenuControllerProvider,
      Provider<AddonsRuntime> addonsRuntimeProvider,
      Provider<ActiveContentControllerLifecycleDelegate> activeContentControllerLifecycleDelegateProvider,
      Provider<NavigationViewCountersUpdater> countersUpdaterProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<StateRestorationChecker> stateRestorationCheckerProvider,
      Provider<SideMenuController> sideMenuControllerProvider,
      Provider<NavigationDebug> navigationDebugProvider) {
    // Nothing is resolved or validated here. A provider is first called in get(), so creating this
    // factory has no side effects on the graph.
    this.module = module;
    this.selectionControllerProvider = selectionControllerProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.navigationMenuControllerProvider = navigationMenuControllerProvider;
    this.addonsRuntimeProvider = addonsRuntimeProvider;
    this.activeContentControllerLifecycleDelegateProvider = activeContentControllerLifecycleDelegateProvider;
    this.countersUpdaterProvider = countersUpdaterProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.stateRestorationCheckerProvider = stateRestorationCheckerProvider;
    this.sideMenuControllerProvider = sideMenuControllerProvider;
    this.navigationDebugProvider = navigationDebugProvider;
  }

  @Override
  public MainScreenViewFactory get() {
    // All ten providers are called left to right before the module runs. The selection controller
    // is therefore created first and NavigationDebug last. No result is cached, so a second get()
    // creates or fetches every dependency again.
    return provideMainScreenViewFactory(module, selectionControllerProvider.get(), menuAdapterProvider.get(), navigationMenuControllerProvider.get(), addonsRuntimeProvider.get(), activeContentControllerLifecycleDelegateProvider.get(), countersUpdaterProvider.get(), stateHandleProvider.get(), stateRestorationCheckerProvider.get(), sideMenuControllerProvider.get(), navigationDebugProvider.get());
  }

  /**
   * Forwards its eleven arguments unchanged to the constructor. Any provider passed in the wrong
   * position would be rejected by the compiler only when the generic types differ.
   */
  public static MainScreenModule_ProvideMainScreenViewFactoryFactory create(MainScreenModule module,
      Provider<SelectionController> selectionControllerProvider,
      Provider<NavigationMenuAdapter> menuAdapterProvider,
      Provider<NavigationMenuController> navigationMenuControllerProvider,
      Provider<AddonsRuntime> addonsRuntimeProvider,
      Provider<ActiveContentControllerLifecycleDelegate> activeContentControllerLifecycleDelegateProvider,
      Provider<NavigationViewCountersUpdater> countersUpdaterProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<StateRestorationChecker> stateRestorationCheckerProvider,
      Provider<SideMenuController> sideMenuControllerProvider,
      Provider<NavigationDebug> navigationDebugProvider) {
    return new MainScreenModule_ProvideMainScreenViewFactoryFactory(module, selectionControllerProvider, menuAdapterProvider, navigationMenuControllerProvider, addonsRuntimeProvider, activeContentControllerLifecycleDelegateProvider, countersUpdaterProvider, stateHandleProvider, stateRestorationCheckerProvider, sideMenuControllerProvider, navigationDebugProvider);
  }

  /**
   * The parameter order must match the module method, because the values are forwarded
   * positionally.
   */
  public static MainScreenViewFactory provideMainScreenViewFactory(MainScreenModule instance,
      SelectionController selectionController, NavigationMenuAdapter menuAdapter,
      NavigationMenuController navigationController, AddonsRuntime addonsRuntime,
      ActiveContentControllerLifecycleDelegate activeContentControllerLifecycleDelegate,
      NavigationViewCountersUpdater countersUpdater, SavedStateHandle stateHandle,
      StateRestorationChecker stateRestorationChecker,
      SideMenuController sideMenuController, NavigationDebug navigationDebug) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The inputs
    // are not checked, so a null NavigationDebug or other argument is passed through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenViewFactory(selectionController, menuAdapter, navigationController, addonsRuntime, activeContentControllerLifecycleDelegate, countersUpdater, stateHandle, stateRestorationChecker, sideMenuController, navigationDebug));
  }
}
