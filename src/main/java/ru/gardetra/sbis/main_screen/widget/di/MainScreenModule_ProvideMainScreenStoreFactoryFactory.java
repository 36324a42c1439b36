/*
 * Supplies a MainScreenStoreFactory by resolving an MVIKotlin StoreFactory and six main-screen
 * dependencies, then passing them to the module's provideMainScreenStoreFactory. The module
 * instance and the providers are fixed at construction. Each get() resolves every provider again
 * and calls the module again, and the result is checked for null before it is returned. The static
 * provide method lets callers skip the providers when they already hold the instances.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver;
import ru.gardetra.sbis.main_screen.widget.domain.contract.SelectionDataProvider;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemVisibilityObserver;
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStoreFactory;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideMainScreenStoreFactoryFactory implements Factory<MainScreenStoreFactory> {
  /**
   * Shared by every get(); it is the only object whose method actually builds the store factory.
   */
  private final MainScreenModule module;

  /**
   * The MVIKotlin factory that the module receives, alongside the main-screen collaborators, when
   * it builds the store factory.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<PermissionScopeObserver> permissionScopeObserverProvider;

  private final Provider<SelectionDataProvider> selectionDataProvider;

  private final Provider<MenuItemVisibilityObserver> menuItemVisibilityObserverProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  private final Provider<NavigationDebug> navigationDebugProvider;

  public MainScreenModule_ProvideMainScreenStoreFactoryFactory(MainScreenModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<PermissionScopeObserver> permissionScopeObserverProvider,
      Provider<SelectionDataProvider> selectionDataProvider,
      Provider<MenuItemVisibilityObserver> menuItemVisibilityObserverProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<NavigationDebug> navigationDebugProvider) {
    // Storing the providers resolves nothing, so the cost of creating the dependencies is paid on
    // the first get().
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.permissionScopeObserverProvider = permissionScopeObserverProvider;
    this.selectionDataProvider = selectionDataProvider;
    this.menuItemVisibilityObserverProvider = menuItemVisibilityObserverProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.dependencyProvider = dependencyProvider;
    this.navigationDebugProvider = navigationDebugProvider;
  }

  @Override
  public MainScreenStoreFactory get() {
    // Arguments are resolved left to right, from the StoreFactory through to NavigationDebug. If a
    // provider returns null, that value is forwarded unchanged; only the module's result is
    // null-checked.
    return provideMainScreenStoreFactory(module, storeFactoryProvider.get(), permissionScopeObserverProvider.get(), selectionDataProvider.get(), menuItemVisibilityObserverProvider.get(), navigationInteractorProvider.get(), dependencyProvider.get(), navigationDebugProvider.get());
  }

  /**
   * Thin wrapper over the constructor with an identical parameter list.
   */
  public static MainScreenModule_ProvideMainScreenStoreFactoryFactory create(
      MainScreenModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<PermissionScopeObserver> permissionScopeObserverProvider,
      Provider<SelectionDataProvider> selectionDataProvider,
      Provider<MenuItemVisibilityObserver> menuItemVisibilityObserverProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<NavigationDebug> navigationDebugProvider) {
    return new MainScreenModule_ProvideMainScreenStoreFactoryFactory(module, storeFactoryProvider, permissionScopeObserverProvider, selectionDataProvider, menuItemVisibilityObserverProvider, navigationInteractorProvider, dependencyProvider, navigationDebugProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * of get() never receive a null store factory.
   */
  public static MainScreenStoreFactory provideMainScreenStoreFactory(MainScreenModule instance,
      StoreFactory storeFactory, PermissionScopeObserver permissionScopeObserver,
      SelectionDataProvider selectionDataProvider,
      MenuItemVisibilityObserver menuItemVisibilityObserver,
      NavigationInteractor navigationInteractor, MainScreenDependency dependency,
      NavigationDebug navigationDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenStoreFactory(storeFactory, permissionScopeObserver, selectionDataProvider, menuItemVisibilityObserver, navigationInteractor, dependency, navigationDebug));
  }
}
