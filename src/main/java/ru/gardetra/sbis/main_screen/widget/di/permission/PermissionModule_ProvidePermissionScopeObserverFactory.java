/*
 * Supplies a PermissionScopeObserver by passing a PermissionScopeObserverStoreFactory and a
 * MainScreenHost to PermissionModule.providePermissionScopeObserver. In DaggerPermissionComponent
 * this factory sits at the end of the chain. Its store factory provider is the DoubleCheck-wrapped
 * observer store factory binding, and its host provider wraps the host given to the component's
 * create.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver;
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStoreFactory;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

/**
 * PermissionScope is only recorded here; the component adds caching by wrapping this factory in
 * DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.permission.PermissionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionModule_ProvidePermissionScopeObserverFactory implements Factory<PermissionScopeObserver> {
  private final PermissionModule module;

  private final Provider<PermissionScopeObserverStoreFactory> storeFactoryProvider;

  private final Provider<MainScreenHost> hostProvider;

  public PermissionModule_ProvidePermissionScopeObserverFactory(
      PermissionModule module, Provider<PermissionScopeObserverStoreFactory> storeFactoryProvider,
      Provider<MainScreenHost> hostProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public PermissionScopeObserver get() {
    // The store factory is resolved before the host. Resolving it may build the upstream
    // StoreFactory and interactor if they are not cached yet.
    return providePermissionScopeObserver(module, storeFactoryProvider.get(), hostProvider.get());
  }

  public static PermissionModule_ProvidePermissionScopeObserverFactory create(
      PermissionModule module,
      Provider<PermissionScopeObserverStoreFactory> storeFactoryProvider,
      Provider<MainScreenHost> hostProvider) {
    return new PermissionModule_ProvidePermissionScopeObserverFactory(module, storeFactoryProvider, hostProvider);
  }

  public static PermissionScopeObserver providePermissionScopeObserver(PermissionModule instance,
      PermissionScopeObserverStoreFactory storeFactory, MainScreenHost host) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionScopeObserver(storeFactory, host));
  }
}
