/*
 * Builds the app-wide hello screen object graph from one HelloScreenDependency. The static
 * factory() hands out a Factory, whose create rejects a null dependency and constructs the
 * component, and the component wires every provider once, in its constructor. The repository,
 * warmup manager, feature interactor, feature, settings item provider, facade, service, dispatcher
 * and both counter producers are each wrapped in DoubleCheck. As a result, each is built lazily on
 * its first get() and then reused for the component's lifetime. The public getters call get() on
 * the matching cached provider, except getDependency, which returns the stored argument.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacade;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacadeDefault;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacadeDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFeatureDefault;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFeatureDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractorDefault;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractorDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepository;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepositoryDefault;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepositoryDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManager;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManagerDefault;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManagerDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.settings_item.HelloScreenSettingsItemProviderDefault;
import ru.gardetra.sbis.design.hello_screen.settings_item.HelloScreenSettingsItemProviderDefault_Factory;
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer;
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer;
import ru.gardetra.sbis.hello_screen.generated.HelloScreenService;
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenFeature;
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerHelloScreenSingletonComponent {
  // Private so that instances come only through factory() and Factory.create, never by direct
  // construction.
  private DaggerHelloScreenSingletonComponent() {
  }

  // Returns a new Factory on every call; Factory holds no state, so any two instances behave the
  // same.
  public static HelloScreenSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HelloScreenSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public HelloScreenSingletonComponent create(HelloScreenDependency deps) {
      // Fails fast with a NullPointerException before any wiring runs, so the component never
      // stores or wraps a null dependency.
      Preconditions.checkNotNull(deps);
      return new HelloScreenSingletonComponentImpl(deps);
    }
  }

  public static final class HelloScreenSingletonComponentImpl implements HelloScreenSingletonComponent {
    private final HelloScreenSingletonComponentImpl helloScreenSingletonComponentImpl = this;

    /**
     * Kept as a plain field for getDependency; the provider graph reads it through
     * dependencyProvider instead.
     */
    private final HelloScreenDependency dependency;

    /**
     * The interface-typed bind providers below are the DoubleCheck-cached ones. Other factories
     * and the getters are wired to these rather than to the concrete Default providers, so
     * everyone shares a single instance of each type.
     */
    private Provider<HelloScreenFeatureInteractor> bindHelloScreenFeatureInteractorProvider;

    private Provider<HelloScreenFeature> bindHelloScreenFeatureProvider;

    private Provider<HelloScreenFacade> bindHelloScreenFacadeProvider;

    private Provider<HelloScreenWarmupManager> bindHelloScreenWarmupManagerProvider;

    private Provider<HelloScreenRepository> bindHelloScreenRepositoryProvider;

    private Provider<HelloScreenSettingsItemProvider> bindHelloScreenSettingsItemProvider;

    private Provider<HelloScreenDependency> dependencyProvider;

    private Provider<HelloScreenCounterClickEventProducer> provideHelloScreenCounterClickEventProducerProvider;

    private Provider<HelloScreenCounterDataProducer> provideHelloScreenCounterDataProducerProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    /**
     * These concrete factory providers are not cached on their own. They are only read inside
     * initialize, to be wrapped into the matching bind provider.
     */
    private Provider<HelloScreenFeatureDefault> helloScreenFeatureDefaultProvider;

    private Provider<HelloScreenFeatureInteractorDefault> helloScreenFeatureInteractorDefaultProvider;

    private Provider<HelloScreenFacadeDefault> helloScreenFacadeDefaultProvider;

    private Provider<HelloScreenWarmupManagerDefault> helloScreenWarmupManagerDefaultProvider;

    private Provider<HelloScreenRepositoryDefault> helloScreenRepositoryDefaultProvider;

    private Provider<DependencyProvider<HelloScreenService>> provideHelloServiceProvider;

    private Provider<HelloScreenSettingsItemProviderDefault> helloScreenSettingsItemProviderDefaultProvider;

    private HelloScreenSingletonComponentImpl(HelloScreenDependency deps) {
      this.dependency = deps;
      initialize(deps);
    }

    /**
     * Order matters, because each factory captures the provider objects passed to its create call.
     * A provider used before its assignment would be captured as null. The chain is: service,
     * repository(service), dispatcher, warmup(repository, dispatcher), interactor(repository,
     * warmup, dispatcher), feature(interactor), settings item(interactor, dispatcher),
     * facade(feature, settings item), then both counter producers from the dependency.
     */
    private void initialize(final HelloScreenDependency deps) {
      this.provideHelloServiceProvider = DoubleCheck.provider(HelloScreenSingletonModule_Companion_ProvideHelloServiceFactory.create());
      this.helloScreenRepositoryDefaultProvider = HelloScreenRepositoryDefault_Factory.create(HelloScreenSingletonComponentImpl.this.provideHelloServiceProvider);
      // The raw Provider cast lets the concrete repository factory serve as a Provider of the
      // interface type. DoubleCheck then makes the warmup manager, the interactor and
      // getHelloScreenRepository all receive the same repository.
      this.bindHelloScreenRepositoryProvider = DoubleCheck.provider((Provider) helloScreenRepositoryDefaultProvider);
      // One cached dispatcher is shared by the warmup manager, the interactor and the settings
      // item provider.
      this.provideIODispatcherProvider = DoubleCheck.provider(HelloScreenSingletonModule_Companion_ProvideIODispatcherFactory.create());
      this.helloScreenWarmupManagerDefaultProvider = HelloScreenWarmupManagerDefault_Factory.create(HelloScreenSingletonComponentImpl.this.bindHelloScreenRepositoryProvider, HelloScreenSingletonComponentImpl.this.provideIODispatcherProvider);
      this.bindHelloScreenWarmupManagerProvider = DoubleCheck.provider((Provider) helloScreenWarmupManagerDefaultProvider);
      // Only providers are passed here, so no repository or warmup manager is created until the
      // interactor itself is first requested.
      this.helloScreenFeatureInteractorDefaultProvider = HelloScreenFeatureInteractorDefault_Factory.create(HelloScreenSingletonComponentImpl.this.bindHelloScreenRepositoryProvider, HelloScreenSingletonComponentImpl.this.bindHelloScreenWarmupManagerProvider, HelloScreenSingletonComponentImpl.this.provideIODispatcherProvider);
      this.bindHelloScreenFeatureInteractorProvider = DoubleCheck.provider((Provider) helloScreenFeatureInteractorDefaultProvider);
      this.helloScreenFeatureDefaultProvider = HelloScreenFeatureDefault_Factory.create(HelloScreenSingletonComponentImpl.this.bindHelloScreenFeatureInteractorProvider);
      this.bindHelloScreenFeatureProvider = DoubleCheck.provider((Provider) helloScreenFeatureDefaultProvider);
      this.helloScreenSettingsItemProviderDefaultProvider = HelloScreenSettingsItemProviderDefault_Factory.create(HelloScreenSingletonComponentImpl.this.bindHelloScreenFeatureInteractorProvider, HelloScreenSingletonComponentImpl.this.provideIODispatcherProvider);
      this.bindHelloScreenSettingsItemProvider = DoubleCheck.provider((Provider) helloScreenSettingsItemProviderDefaultProvider);
      this.helloScreenFacadeDefaultProvider = HelloScreenFacadeDefault_Factory.create(HelloScreenSingletonComponentImpl.this.bindHelloScreenFeatureProvider, HelloScreenSingletonComponentImpl.this.bindHelloScreenSettingsItemProvider);
      this.bindHelloScreenFacadeProvider = DoubleCheck.provider((Provider) helloScreenFacadeDefaultProvider);
      // Wraps the already null-checked deps; every get() returns that same object.
      this.dependencyProvider = InstanceFactory.create(deps);
      // Each counter producer runs its module method at most once per component, fed the
      // dependency through dependencyProvider.
      this.provideHelloScreenCounterDataProducerProvider = DoubleCheck.provider(HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterDataProducerFactory.create(dependencyProvider));
      this.provideHelloScreenCounterClickEventProducerProvider = DoubleCheck.provider(HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterClickEventProducerFactory.create(dependencyProvider));
    }

    @Override
    public HelloScreenFacade getFacade() {
      // The first call builds the facade chain on demand: feature, interactor, repository,
      // service, warmup manager, dispatcher and settings item provider. Later calls return the
      // cached facade.
      return bindHelloScreenFacadeProvider.get();
    }

    @Override
    public HelloScreenCounterClickEventProducer getHelloScreenCounterClickEventConsumer() {
      // The Consumer-named getter returns the cached click event producer.
      return provideHelloScreenCounterClickEventProducerProvider.get();
    }

    @Override
    public HelloScreenCounterDataProducer getHelloScreenCounterDataProducer() {
      return provideHelloScreenCounterDataProducerProvider.get();
    }

    @Override
    public HelloScreenRepository getHelloScreenRepository() {
      return bindHelloScreenRepositoryProvider.get();
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
      return provideIODispatcherProvider.get();
    }

    @Override
    public HelloScreenWarmupManager getWarmupManager() {
      return bindHelloScreenWarmupManagerProvider.get();
    }

    @Override
    public HelloScreenDependency getDependency() {
      // Returns the exact object given to Factory.create, not a provider result.
      return dependency;
    }
  }
}
