/*
 * Builds HelloScreenFeatureDefault objects for Dagger from one provider of
 * HelloScreenFeatureInteractor, which is stored at construction and read only inside get().
 */
package ru.gardetra.sbis.design.hello_screen.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenFeatureDefault_Factory implements Factory<HelloScreenFeatureDefault> {
  private final Provider<HelloScreenFeatureInteractor> helloScreenInteractorProvider;

  public HelloScreenFeatureDefault_Factory(
      Provider<HelloScreenFeatureInteractor> helloScreenInteractorProvider) {
    this.helloScreenInteractorProvider = helloScreenInteractorProvider;
  }

  @Override
  public HelloScreenFeatureDefault get() {
    // Asks the provider on every call and wraps the result in a new HelloScreenFeatureDefault, so
    // this factory never caches; any reuse of the interactor comes from the provider given to
    // create.
    return newInstance(helloScreenInteractorProvider.get());
  }

  public static HelloScreenFeatureDefault_Factory create(
      Provider<HelloScreenFeatureInteractor> helloScreenInteractorProvider) {
    return new HelloScreenFeatureDefault_Factory(helloScreenInteractorProvider);
  }

  public static HelloScreenFeatureDefault newInstance(
      HelloScreenFeatureInteractor helloScreenInteractor) {
    return new HelloScreenFeatureDefault(helloScreenInteractor);
  }
}
