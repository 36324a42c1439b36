/*
 * Assembles the permission graph. factory() returns a builder whose create checks its two
 * arguments and builds PermissionComponentImpl with a new PermissionModule. In initialize, the
 * StoreFactory and the PermissionServiceInteractor feed PermissionScopeObserverStoreFactory, which
 * then feeds PermissionScopeObserver together with the host. Each module-backed provider is
 * wrapped in DoubleCheck, so within one component each binding is built on first demand and then
 * reused.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionServiceInteractor;
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStoreFactory;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@DaggerGenerated
public final class DaggerPermissionComponent {
  /**
   * The private constructor means the class is reached only through the static factory().
   */
  private DaggerPermissionComponent() {
  }

  public static PermissionComponent.Factory factory() {
    // Each call returns a new builder, and each create on it yields a separate component with its
    // own cached instances.
    return new Factory();
  }

  private static final class Factory implements PermissionComponent.Factory {
    @Override
    public PermissionComponent create(MainScreenHost mainScreenHost,
        MainScreenDependency dependency) {
      // A null host or dependency fails here with a NullPointerException, not later when a
      // provider first reads it.
      Preconditions.checkNotNull(mainScreenHost);
      Preconditions.checkNotNull(dependency);
      return new PermissionComponentImpl(new PermissionModule(), mainScreenHost, dependency);
    }
  }

  private static final class PermissionComponentImpl implements PermissionComponent {
    private final PermissionComponentImpl permissionComponentImpl = this;

    private Provider<StoreFactory> providePermissionStoreFactoryProvider;

    private Provider<MainScreenDependency> dependencyProvider;

    private Provider<PermissionServiceInteractor> providePermissionServiceInteractorProvider;

    private Provider<PermissionScopeObserverStoreFactory> providePermissionScopeObserverStoreFactoryProvider;

    private Provider<MainScreenHost> hostProvider;

    private Provider<PermissionScopeObserver> providePermissionScopeObserverProvider;

    private PermissionComponentImpl(PermissionModule permissionModuleParam,
        MainScreenHost mainScreenHostParam, MainScreenDependency dependencyParam) {
      initialize(permissionModuleParam, mainScreenHostParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PermissionModule permissionModuleParam,
        final MainScreenHost mainScreenHostParam, final MainScreenDependency dependencyParam) {
      // Order matters because each create call captures the current value of the provider fields
      // passed to it, so a provider must be assigned before it is passed on. Moving the observer
      // assignment above the store factory assignment, for example, would pass in null and fail on
      // the first get().
      this.providePermissionStoreFactoryProvider = DoubleCheck.provider(PermissionModule_ProvidePermissionStoreFactoryFactory.create(permissionModuleParam));
      // InstanceFactory wraps an object that is already built and returns it every time, so it
      // needs no DoubleCheck.
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      this.providePermissionServiceInteractorProvider = DoubleCheck.provider(PermissionModule_ProvidePermissionServiceInteractorFactory.create(permissionModuleParam, dependencyProvider));
      this.providePermissionScopeObserverStoreFactoryProvider = DoubleCheck.provider(PermissionModule_ProvidePermissionScopeObserverStoreFactoryFactory.create(permissionModuleParam, providePermissionStoreFactoryProvider, providePermissionServiceInteractorProvider));
      this.hostProvider = InstanceFactory.create(mainScreenHostParam);
      this.providePermissionScopeObserverProvider = DoubleCheck.provider(PermissionModule_ProvidePermissionScopeObserverFactory.create(permissionModuleParam, providePermissionScopeObserverStoreFactoryProvider, hostProvider));
    }

    @Override
    public PermissionScopeObserver permissionScopeObserver() {
      // The first call builds the chain through DoubleCheck: store factory, interactor, observer
      // store factory, then the observer. Later calls return the cached observer.
      return providePermissionScopeObserverProvider.get();
    }
  }
}
