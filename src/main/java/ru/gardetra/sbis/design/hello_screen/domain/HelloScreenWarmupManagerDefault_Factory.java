/*
 * Supplies HelloScreenWarmupManagerDefault objects from a repository provider and an IO dispatcher
 * provider. get() resolves both eagerly, one call each, and constructs a new manager through
 * newInstance. create only stores the providers.
 */
package ru.gardetra.sbis.design.hello_screen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenWarmupManagerDefault_Factory implements Factory<HelloScreenWarmupManagerDefault> {
  private final Provider<HelloScreenRepository> helloScreenRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HelloScreenWarmupManagerDefault_Factory(
      Provider<HelloScreenRepository> helloScreenRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.helloScreenRepositoryProvider = helloScreenRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HelloScreenWarmupManagerDefault get() {
    // The repository is fetched before the dispatcher. Each call yields a separate manager,
    // because this factory keeps no instance.
    return newInstance(helloScreenRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static HelloScreenWarmupManagerDefault_Factory create(
      Provider<HelloScreenRepository> helloScreenRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HelloScreenWarmupManagerDefault_Factory(helloScreenRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Both arguments are passed in the order the constructor expects: repository first, then
   * dispatcher.
   */
  public static HelloScreenWarmupManagerDefault newInstance(
      HelloScreenRepository helloScreenRepository, CoroutineDispatcher ioDispatcher) {
    return new HelloScreenWarmupManagerDefault(helloScreenRepository, ioDispatcher);
  }
}
