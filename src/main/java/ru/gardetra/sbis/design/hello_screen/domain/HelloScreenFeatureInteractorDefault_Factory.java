/*
 * Supplies HelloScreenFeatureInteractorDefault objects to dependency injection, built from three
 * providers fixed at construction. Each get() resolves the repository and the IO dispatcher at
 * once, but passes the warmup manager on only as a lazy handle, and then hands everything to
 * newInstance. newInstance can also be called directly with values that are already resolved.
 */
package ru.gardetra.sbis.design.hello_screen.domain;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenFeatureInteractorDefault_Factory implements Factory<HelloScreenFeatureInteractorDefault> {
  private final Provider<HelloScreenRepository> helloScreenRepositoryProvider;

  /**
   * The interactor does not receive this provider itself; get() wraps it in a Lazy handle on every
   * call.
   */
  private final Provider<HelloScreenWarmupManager> helloScreenWarmupManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HelloScreenFeatureInteractorDefault_Factory(
      Provider<HelloScreenRepository> helloScreenRepositoryProvider,
      Provider<HelloScreenWarmupManager> helloScreenWarmupManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.helloScreenRepositoryProvider = helloScreenRepositoryProvider;
    this.helloScreenWarmupManagerProvider = helloScreenWarmupManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HelloScreenFeatureInteractorDefault get() {
    // DoubleCheck.lazy does not call the warmup provider now. The first Lazy.get() made by the
    // interactor resolves the manager, and later calls return that same object. This factory
    // caches nothing, so each call builds a new interactor with its own Lazy.
    return newInstance(helloScreenRepositoryProvider.get(), DoubleCheck.lazy(helloScreenWarmupManagerProvider), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until get() runs.
   */
  public static HelloScreenFeatureInteractorDefault_Factory create(
      Provider<HelloScreenRepository> helloScreenRepositoryProvider,
      Provider<HelloScreenWarmupManager> helloScreenWarmupManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HelloScreenFeatureInteractorDefault_Factory(helloScreenRepositoryProvider, helloScreenWarmupManagerProvider, ioDispatcherProvider);
  }

  public static HelloScreenFeatureInteractorDefault newInstance(HelloScreenRepository helloScreenRepository,
      Lazy<HelloScreenWarmupManager> helloScreenWarmupManager,
      CoroutineDispatcher ioDispatcher) {
    return new HelloScreenFeatureInteractorDefault(helloScreenRepository, helloScreenWarmupManager, ioDispatcher);
  }
}
