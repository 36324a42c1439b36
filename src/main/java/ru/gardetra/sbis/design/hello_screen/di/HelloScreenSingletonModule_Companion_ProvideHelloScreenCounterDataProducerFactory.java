/*
 * Creates the HelloScreenCounterDataProducer from a HelloScreenDependency through the singleton
 * module companion. The dependency is resolved from the provider on each get(), and the factory
 * caches nothing. In the singleton component, DoubleCheck wraps this factory, so the module method
 * runs at most once per component and getHelloScreenCounterDataProducer keeps returning that
 * result.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency;
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterDataProducerFactory implements Factory<HelloScreenCounterDataProducer> {
  private final Provider<HelloScreenDependency> dependencyProvider;

  public HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterDataProducerFactory(
      Provider<HelloScreenDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HelloScreenCounterDataProducer get() {
    // The dependency lookup and module call both happen per call; the reuse comes only from the
    // wrapping provider.
    return provideHelloScreenCounterDataProducer(dependencyProvider.get());
  }

  public static HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterDataProducerFactory create(
      Provider<HelloScreenDependency> dependencyProvider) {
    return new HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterDataProducerFactory(dependencyProvider);
  }

  public static HelloScreenCounterDataProducer provideHelloScreenCounterDataProducer(
      HelloScreenDependency dependency) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HelloScreenSingletonModule.Companion.provideHelloScreenCounterDataProducer(dependency));
  }
}
