/*
 * Wires the hello screen fragment's objects with Dagger: a Factory takes a HelloScreenView.Factory
 * and a HelloScreenSingletonComponent, and the component built from them hands out an Injector.
 * All wiring happens once, in initialize, as a chain of providers. Six small adapter classes read
 * values from the singleton component, and module factories supply the configuration, store
 * factory, employee profile wrapper and dashboard configuration. These feed the fragment
 * interactor, then HelloScreenStoreFactory, then the controller factory, and last the injector
 * provider. The adapters and DoubleCheck-wrapped providers build nothing until get() is called on
 * them, which injector() starts.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenConfiguration;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractor;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractorDefault;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractorDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepository;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManager;
import ru.gardetra.sbis.design.hello_screen.store.HelloScreenStoreFactory;
import ru.gardetra.sbis.design.hello_screen.store.HelloScreenStoreFactory_Factory;
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenController_Factory;
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenView;
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer;
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;


@DaggerGenerated
public final class DaggerHelloScreenFragmentComponent {
  private DaggerHelloScreenFragmentComponent() {
  }

  /**
   * Entry point for building the component; each call returns a new Factory, which holds no state.
   */
  public static HelloScreenFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HelloScreenFragmentComponent.Factory {
    @Override
    public HelloScreenFragmentComponent create(HelloScreenView.Factory viewFactory,
        HelloScreenSingletonComponent helloScreenSingletonComponent) {
      // A null argument fails here with a NullPointerException rather than later inside some
      // provider's get(). The Impl constructor takes the two values in the opposite order.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(helloScreenSingletonComponent);
      return new HelloScreenFragmentComponentImpl(helloScreenSingletonComponent, viewFactory);
    }

    private Factory() {
    }
  }

  /**
   * Holds the provider chain for one fragment component; DoubleCheck caches live in this instance,
   * so two components built by the Factory share none of them.
   */
  public static final class HelloScreenFragmentComponentImpl implements HelloScreenFragmentComponent {
    private final HelloScreenFragmentComponentImpl helloScreenFragmentComponentImpl = this;

    private Provider<HelloScreenWarmupManager> getWarmupManagerProvider;

    private Provider<HelloScreenConfiguration> provideHelloScreenConfigurationProvider;

    private Provider<HelloScreenCounterClickEventProducer> getHelloScreenCounterClickEventConsumerProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<HelloScreenRepository> getHelloScreenRepositoryProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> provideEmployeeProfileControllerWrapperProvider;

    private Provider<DashboardConfiguration> provideDashboardConfigurationProvider;

    private Provider<CoroutineDispatcher> getIoDispatcherProvider;

    private Provider<HelloScreenFragmentInteractorDefault> helloScreenFragmentInteractorDefaultProvider;

    private Provider<HelloScreenFragmentInteractor> bindHelloScreenFragmentInteractorProvider;

    private Provider<HelloScreenCounterDataProducer> getHelloScreenCounterDataProducerProvider;

    private Provider<HelloScreenStoreFactory> helloScreenStoreFactoryProvider;

    private Provider<HelloScreenView.Factory> viewFactoryProvider;

    private HelloScreenController_Factory helloScreenControllerProvider;

    private Provider<HelloScreenDependency> getDependencyProvider;

    private Provider<Injector> injectorProvider;

    private HelloScreenFragmentComponentImpl(
        HelloScreenSingletonComponent helloScreenSingletonComponentParam,
        HelloScreenView.Factory viewFactoryParam) {
      initialize(helloScreenSingletonComponentParam, viewFactoryParam);
    }

    /**
     * Assignment order matters: each factory receives providers that are already assigned and
     * keeps those references, so moving a line above the one that sets its input would hand it a
     * null. For example, getDependencyProvider is set just before the employee profile wrapper
     * factory that reads it, although its field is declared later.
     */
    private void initialize(final HelloScreenSingletonComponent helloScreenSingletonComponentParam,
        final HelloScreenView.Factory viewFactoryParam) {
      this.getWarmupManagerProvider = new GetWarmupManagerProvider(helloScreenSingletonComponentParam);
      // DoubleCheck memoizes: the first get() builds the configuration from the warmup manager,
      // and later calls return that same object for the life of this component.
      this.provideHelloScreenConfigurationProvider = DoubleCheck.provider(HelloScreenFragmentModule_Companion_ProvideHelloScreenConfigurationFactory.create(getWarmupManagerProvider));
      this.getHelloScreenCounterClickEventConsumerProvider = new GetHelloScreenCounterClickEventConsumerProvider(helloScreenSingletonComponentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(HelloScreenFragmentModule_Companion_ProvideStoreFactoryFactory.create());
      this.getHelloScreenRepositoryProvider = new GetHelloScreenRepositoryProvider(helloScreenSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(helloScreenSingletonComponentParam);
      this.provideEmployeeProfileControllerWrapperProvider = DoubleCheck.provider(HelloScreenFragmentModule_Companion_ProvideEmployeeProfileControllerWrapperFactory.create(getDependencyProvider));
      this.provideDashboardConfigurationProvider = DoubleCheck.provider(HelloScreenFragmentModule_Companion_ProvideDashboardConfigurationFactory.create());
      this.getIoDispatcherProvider = new GetIoDispatcherProvider(helloScreenSingletonComponentParam);
      this.helloScreenFragmentInteractorDefaultProvider = HelloScreenFragmentInteractorDefault_Factory.create(getHelloScreenRepositoryProvider, provideEmployeeProfileControllerWrapperProvider, provideDashboardConfigurationProvider, getIoDispatcherProvider);
      // Binds the default implementation to the HelloScreenFragmentInteractor type, and
      // DoubleCheck makes every consumer in this component, such as the store factory, share one
      // interactor.
      this.bindHelloScreenFragmentInteractorProvider = DoubleCheck.provider((Provider) helloScreenFragmentInteractorDefaultProvider);
      this.getHelloScreenCounterDataProducerProvider = new GetHelloScreenCounterDataProducerProvider(helloScreenSingletonComponentParam);
      // Not wrapped in DoubleCheck, so this component adds no caching for the store factory
      // itself; the interactor it receives is still the shared one.
      this.helloScreenStoreFactoryProvider = HelloScreenStoreFactory_Factory.create(provideStoreFactoryProvider, bindHelloScreenFragmentInteractorProvider, getHelloScreenCounterDataProducerProvider);
      // Wraps the view factory passed to create, so it can be supplied through the same provider
      // interface as the rest of the chain.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // The controller factory receives the configuration, the click-event producer from the
      // singleton component, the store factory and the view factory, in that order.
      this.helloScreenControllerProvider = HelloScreenController_Factory.create(provideHelloScreenConfigurationProvider, getHelloScreenCounterClickEventConsumerProvider, helloScreenStoreFactoryProvider, (Provider) viewFactoryProvider);
      // The injector provider receives only the controller factory, so everything wired above
      // reaches the injector through the controller.
      this.injectorProvider = HelloScreenFragmentComponent_Injector_Impl.createFactoryProvider(helloScreenControllerProvider);
    }

    @Override
    public Injector injector() {
      // Delegates to injectorProvider.get() on each call; whether callers get one shared Injector
      // depends on the provider made by createFactoryProvider, not on this method.
      return injectorProvider.get();
    }

    /**
     * Adapts one getter of the singleton component into a Provider: the getter is called again on
     * every get(), with no caching, and a null result throws a NullPointerException. The five
     * other Get classes below follow the same pattern for their own getters.
     */
    public static final class GetWarmupManagerProvider implements Provider<HelloScreenWarmupManager> {
      private final HelloScreenSingletonComponent helloScreenSingletonComponent;

      public GetWarmupManagerProvider(HelloScreenSingletonComponent helloScreenSingletonComponent) {
        this.helloScreenSingletonComponent = helloScreenSingletonComponent;
      }

      @Override
      public HelloScreenWarmupManager get() {
        return Preconditions.checkNotNullFromComponent(helloScreenSingletonComponent.getWarmupManager());
      }
    }

    /**
     * Supplies the click-event producer that the controller factory receives.
     */
    public static final class GetHelloScreenCounterClickEventConsumerProvider implements Provider<HelloScreenCounterClickEventProducer> {
      private final HelloScreenSingletonComponent helloScreenSingletonComponent;

      public GetHelloScreenCounterClickEventConsumerProvider(
          HelloScreenSingletonComponent helloScreenSingletonComponent) {
        this.helloScreenSingletonComponent = helloScreenSingletonComponent;
      }

      @Override
      public HelloScreenCounterClickEventProducer get() {
        return Preconditions.checkNotNullFromComponent(helloScreenSingletonComponent.getHelloScreenCounterClickEventConsumer());
      }
    }

    /**
     * Supplies the repository read by the fragment interactor.
     */
    public static final class GetHelloScreenRepositoryProvider implements Provider<HelloScreenRepository> {
      private final HelloScreenSingletonComponent helloScreenSingletonComponent;

      public GetHelloScreenRepositoryProvider(HelloScreenSingletonComponent helloScreenSingletonComponent) {
        this.helloScreenSingletonComponent = helloScreenSingletonComponent;
      }

      @Override
      public HelloScreenRepository get() {
        return Preconditions.checkNotNullFromComponent(helloScreenSingletonComponent.getHelloScreenRepository());
      }
    }

    /**
     * Supplies the HelloScreenDependency that only the employee profile wrapper factory reads.
     */
    public static final class GetDependencyProvider implements Provider<HelloScreenDependency> {
      private final HelloScreenSingletonComponent helloScreenSingletonComponent;

      public GetDependencyProvider(HelloScreenSingletonComponent helloScreenSingletonComponent) {
        this.helloScreenSingletonComponent = helloScreenSingletonComponent;
      }

      @Override
      public HelloScreenDependency get() {
        return Preconditions.checkNotNullFromComponent(helloScreenSingletonComponent.getDependency());
      }
    }

    /**
     * Supplies the IO dispatcher handed to the fragment interactor.
     */
    public static final class GetIoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final HelloScreenSingletonComponent helloScreenSingletonComponent;

      public GetIoDispatcherProvider(HelloScreenSingletonComponent helloScreenSingletonComponent) {
        this.helloScreenSingletonComponent = helloScreenSingletonComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(helloScreenSingletonComponent.getIoDispatcher());
      }
    }

    /**
     * Supplies the counter data producer consumed by HelloScreenStoreFactory.
     */
    public static final class GetHelloScreenCounterDataProducerProvider implements Provider<HelloScreenCounterDataProducer> {
      private final HelloScreenSingletonComponent helloScreenSingletonComponent;

      public GetHelloScreenCounterDataProducerProvider(
          HelloScreenSingletonComponent helloScreenSingletonComponent) {
        this.helloScreenSingletonComponent = helloScreenSingletonComponent;
      }

      @Override
      public HelloScreenCounterDataProducer get() {
        return Preconditions.checkNotNullFromComponent(helloScreenSingletonComponent.getHelloScreenCounterDataProducer());
      }
    }
  }
}
