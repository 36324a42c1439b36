/*
 * Supplies HelloScreenRepositoryDefault objects from one stored provider. get() calls that
 * provider once and passes the returned DependencyProvider holder of HelloScreenService to
 * newInstance, which builds a new repository each time.
 */
package ru.gardetra.sbis.design.hello_screen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.hello_screen.generated.HelloScreenService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenRepositoryDefault_Factory implements Factory<HelloScreenRepositoryDefault> {
  private final Provider<DependencyProvider<HelloScreenService>> helloScreenServiceProvider;

  public HelloScreenRepositoryDefault_Factory(
      Provider<DependencyProvider<HelloScreenService>> helloScreenServiceProvider) {
    this.helloScreenServiceProvider = helloScreenServiceProvider;
  }

  @Override
  public HelloScreenRepositoryDefault get() {
    // Only the outer Provider is resolved here. The HelloScreenService inside the holder is not
    // requested by this factory.
    return newInstance(helloScreenServiceProvider.get());
  }

  public static HelloScreenRepositoryDefault_Factory create(
      Provider<DependencyProvider<HelloScreenService>> helloScreenServiceProvider) {
    return new HelloScreenRepositoryDefault_Factory(helloScreenServiceProvider);
  }

  /**
   * Takes the holder directly, so it works without any injection provider.
   */
  public static HelloScreenRepositoryDefault newInstance(
      DependencyProvider<HelloScreenService> helloScreenServiceProvider) {
    return new HelloScreenRepositoryDefault(helloScreenServiceProvider);
  }
}
