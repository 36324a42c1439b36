/*
 * Supplies HelloScreenSettingsItemProviderDefault objects. It keeps a provider of
 * HelloScreenFeatureInteractor and one of the IO dispatcher. get() asks each provider once and
 * builds a new settings-item provider through newInstance. create stores the two providers and
 * resolves neither.
 */
package ru.gardetra.sbis.design.hello_screen.settings_item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenSettingsItemProviderDefault_Factory implements Factory<HelloScreenSettingsItemProviderDefault> {
  /**
   * The field is named helloScreenInteractorProvider, but its type is the feature interactor, not
   * the fragment interactor.
   */
  private final Provider<HelloScreenFeatureInteractor> helloScreenInteractorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HelloScreenSettingsItemProviderDefault_Factory(
      Provider<HelloScreenFeatureInteractor> helloScreenInteractorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.helloScreenInteractorProvider = helloScreenInteractorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HelloScreenSettingsItemProviderDefault get() {
    // The interactor is resolved before the dispatcher. This factory keeps nothing between calls,
    // so repeated get() calls create repeated instances.
    return newInstance(helloScreenInteractorProvider.get(), ioDispatcherProvider.get());
  }

  public static HelloScreenSettingsItemProviderDefault_Factory create(
      Provider<HelloScreenFeatureInteractor> helloScreenInteractorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HelloScreenSettingsItemProviderDefault_Factory(helloScreenInteractorProvider, ioDispatcherProvider);
  }

  /**
   * Takes resolved values, so it can be used with hand-made interactor and dispatcher objects.
   */
  public static HelloScreenSettingsItemProviderDefault newInstance(
      HelloScreenFeatureInteractor helloScreenInteractor, CoroutineDispatcher ioDispatcher) {
    return new HelloScreenSettingsItemProviderDefault(helloScreenInteractor, ioDispatcher);
  }
}
