/*
 * Builds HelloScreenFacadeDefault objects for Dagger from two providers, one for the
 * HelloScreenFeature and one for the HelloScreenSettingsItemProvider. Both providers are stored at
 * construction and read only when get() runs, and their results go through newInstance to the
 * facade constructor in that argument order.
 */
package ru.gardetra.sbis.design.hello_screen.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenFeature;
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenFacadeDefault_Factory implements Factory<HelloScreenFacadeDefault> {
  private final Provider<HelloScreenFeature> helloScreenFeatureProvider;

  private final Provider<HelloScreenSettingsItemProvider> helloScreenSettingsItemProvider;

  public HelloScreenFacadeDefault_Factory(
      Provider<HelloScreenFeature> helloScreenFeatureProvider,
      Provider<HelloScreenSettingsItemProvider> helloScreenSettingsItemProvider) {
    this.helloScreenFeatureProvider = helloScreenFeatureProvider;
    this.helloScreenSettingsItemProvider = helloScreenSettingsItemProvider;
  }

  @Override
  public HelloScreenFacadeDefault get() {
    // Pulls a value from each provider on every call and builds a new facade each time; whether
    // the feature or settings item is a shared instance depends on the providers passed to create.
    return newInstance(helloScreenFeatureProvider.get(), helloScreenSettingsItemProvider.get());
  }

  public static HelloScreenFacadeDefault_Factory create(
      Provider<HelloScreenFeature> helloScreenFeatureProvider,
      Provider<HelloScreenSettingsItemProvider> helloScreenSettingsItemProvider) {
    return new HelloScreenFacadeDefault_Factory(helloScreenFeatureProvider, helloScreenSettingsItemProvider);
  }

  /**
   * Lets callers build the facade from ready values without going through any provider.
   */
  public static HelloScreenFacadeDefault newInstance(HelloScreenFeature helloScreenFeature,
      HelloScreenSettingsItemProvider helloScreenSettingsItemProvider) {
    return new HelloScreenFacadeDefault(helloScreenFeature, helloScreenSettingsItemProvider);
  }
}
