/*
 * Supplies HelloScreenStoreFactory objects. They are built from an MVIKotlin StoreFactory, the
 * fragment-level interactor and a counter data producer, each obtained from a provider stored at
 * construction. get() resolves all three at once and passes them to newInstance, which constructs
 * a new HelloScreenStoreFactory per call. create wraps the providers without calling them.
 */
package ru.gardetra.sbis.design.hello_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractor;
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenStoreFactory_Factory implements Factory<HelloScreenStoreFactory> {
  /**
   * Holds a provider of the MVIKotlin StoreFactory, the library's store-creation entry point. It
   * is resolved afresh on each get().
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Typed as HelloScreenFragmentInteractor, unlike the settings item's provider, which takes the
   * feature interactor.
   */
  private final Provider<HelloScreenFragmentInteractor> helloScreenInteractorProvider;

  private final Provider<HelloScreenCounterDataProducer> helloScreenCounterDataProducerProvider;

  public HelloScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<HelloScreenFragmentInteractor> helloScreenInteractorProvider,
      Provider<HelloScreenCounterDataProducer> helloScreenCounterDataProducerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.helloScreenInteractorProvider = helloScreenInteractorProvider;
    this.helloScreenCounterDataProducerProvider = helloScreenCounterDataProducerProvider;
  }

  @Override
  public HelloScreenStoreFactory get() {
    // The order is store factory, interactor, then counter data producer, and each is requested
    // exactly once per call. If any provider throws, no HelloScreenStoreFactory is built.
    return newInstance(storeFactoryProvider.get(), helloScreenInteractorProvider.get(), helloScreenCounterDataProducerProvider.get());
  }

  public static HelloScreenStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<HelloScreenFragmentInteractor> helloScreenInteractorProvider,
      Provider<HelloScreenCounterDataProducer> helloScreenCounterDataProducerProvider) {
    return new HelloScreenStoreFactory_Factory(storeFactoryProvider, helloScreenInteractorProvider, helloScreenCounterDataProducerProvider);
  }

  /**
   * The argument order matches the HelloScreenStoreFactory constructor. No provider is involved
   * here.
   */
  public static HelloScreenStoreFactory newInstance(StoreFactory storeFactory,
      HelloScreenFragmentInteractor helloScreenInteractor,
      HelloScreenCounterDataProducer helloScreenCounterDataProducer) {
    return new HelloScreenStoreFactory(storeFactory, helloScreenInteractor, helloScreenCounterDataProducer);
  }
}
