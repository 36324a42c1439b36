/*
 * Assembles the object graph behind ChangeCredsFragment. factory() returns a Factory whose create
 * rejects a null fragment or session state controller, makes a new ChangeCredsModule and builds
 * ChangeCredsComponentImpl. That constructor runs initialize to wire every provider once.
 * Dependencies flow from the module providers into the repository, then the Executor,
 * ChangeCredsStoreFactory, ChangeCredsController_Factory and finally ChangeCredsAssistedFactory.
 * inject writes that last object into the fragment's controllerFactory field. Providers belong to
 * one component instance, so objects memoized through DoubleCheck are shared only within that
 * component.
 */
package ru.gardetra.sbis.auth_settings.password.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment;
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.password.data.ChangeCredsRepository;
import ru.gardetra.sbis.auth_settings.password.data.ChangeCredsRepository_Factory;
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStoreFactory;
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStoreFactory_Factory;
import ru.gardetra.sbis.auth_settings.password.store.Executor;
import ru.gardetra.sbis.auth_settings.password.store.Executor_Factory;
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsController_Factory;
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsRouter_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.user_service.generated.IUserService;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerChangeCredsComponent {
  private DaggerChangeCredsComponent() {
  }

  public static ChangeCredsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChangeCredsComponent.Factory {
    @Override
    public ChangeCredsComponent create(ChangeCredsFragment fragment,
        SessionStateController sessionStateController) {
      // Both checks throw a NullPointerException at creation time, before any provider is wired,
      // instead of failing later when a dependency is first requested.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(sessionStateController);
      // A fresh module per component means the module-provided objects are not shared between two
      // components.
      return new ChangeCredsComponentImpl(new ChangeCredsModule(), fragment, sessionStateController);
    }
  }

  private static final class ChangeCredsComponentImpl implements ChangeCredsComponent {
    private final ChangeCredsComponentImpl changeCredsComponentImpl = this;

    /**
     * Every provider field is assigned only in initialize. The constructor calls initialize, so
     * all fields are set before inject can run.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<DependencyProvider<RegSessionMobile>> provideRegSessionProvider;

    private Provider<ValidationRepository> validationRepositoryProvider;

    private Provider<SessionStateController> sessionStateControllerProvider;

    private Provider<ChangeCredsRepository> changeCredsRepositoryProvider;

    private Provider<Executor> executorProvider;

    private Provider<ChangeCredsStoreFactory> changeCredsStoreFactoryProvider;

    private ChangeCredsController_Factory changeCredsControllerProvider;

    private Provider<ChangeCredsAssistedFactory> changeCredsAssistedFactoryProvider;

    private ChangeCredsComponentImpl(ChangeCredsModule changeCredsModule,
        ChangeCredsFragment fragment, SessionStateController sessionStateControllerParam) {

      initialize(changeCredsModule, fragment, sessionStateControllerParam);

    }

    private void initialize(final ChangeCredsModule changeCredsModule,
        final ChangeCredsFragment fragment,
        final SessionStateController sessionStateControllerParam) {
      // DoubleCheck.provider memoizes with thread-safe double-checked locking. Each module method
      // runs at most once per component, on first get(), and later calls return that same object.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ChangeCredsModule_ProvideStoreFactoryFactory.create(changeCredsModule));
      this.provideUserServiceProvider = DoubleCheck.provider(ChangeCredsModule_ProvideUserServiceFactory.create(changeCredsModule));
      this.provideRegSessionProvider = DoubleCheck.provider(ChangeCredsModule_ProvideRegSessionFactory.create(changeCredsModule));
      // Not memoized, so each repository creation goes back to ValidationRepository_Factory rather
      // than reusing an earlier value.
      this.validationRepositoryProvider = ValidationRepository_Factory.create(PasswordLevelMapper_Factory.create());
      // Wraps the controller passed to the component factory. Every get() returns exactly that
      // instance.
      this.sessionStateControllerProvider = InstanceFactory.create(sessionStateControllerParam);
      // Assignment order matters. This line reads fields set just above, so moving it earlier
      // would capture null providers and fail only when a repository is requested.
      this.changeCredsRepositoryProvider = ChangeCredsRepository_Factory.create(provideUserServiceProvider, provideRegSessionProvider, validationRepositoryProvider, sessionStateControllerProvider, DispatcherProvider_Factory.create());
      // No caching is added to the executor, store factory or controller factory. Each request
      // through them reaches the underlying factories again.
      this.executorProvider = Executor_Factory.create(changeCredsRepositoryProvider);
      this.changeCredsStoreFactoryProvider = ChangeCredsStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.changeCredsControllerProvider = ChangeCredsController_Factory.create(changeCredsStoreFactoryProvider, ChangeCredsRouter_Factory.create());
      // Wraps a single ChangeCredsAssistedFactory_Impl built around the controller factory. All
      // injections from this component receive the same assisted factory.
      this.changeCredsAssistedFactoryProvider = ChangeCredsAssistedFactory_Impl.createFactoryProvider(changeCredsControllerProvider);
    }

    @Override
    public void inject(ChangeCredsFragment fragment) {
      injectChangeCredsFragment(fragment);
    }

    private ChangeCredsFragment injectChangeCredsFragment(ChangeCredsFragment instance) {
      // The assisted factory is fetched from the InstanceFactory on each injection and written
      // straight into the fragment's field. The returned fragment is the same object that was
      // passed in.
      ChangeCredsFragment_MembersInjector.injectControllerFactory(instance, changeCredsAssistedFactoryProvider.get());
      return instance;
    }
  }
}
