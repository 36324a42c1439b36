/*
 * Creates the HelloScreenCounterClickEventProducer from a HelloScreenDependency through the
 * singleton module companion. The dependency is read from the stored provider at each get(). The
 * singleton component wraps this factory in DoubleCheck, fed by an InstanceFactory of its
 * dependency, so there the module method runs at most once per component.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency;
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer;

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
public final class HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterClickEventProducerFactory implements Factory<HelloScreenCounterClickEventProducer> {
  private final Provider<HelloScreenDependency> dependencyProvider;

  public HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterClickEventProducerFactory(
      Provider<HelloScreenDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HelloScreenCounterClickEventProducer get() {
    // Without that outer caching, every call would run the module method again and could return a
    // different producer.
    return provideHelloScreenCounterClickEventProducer(dependencyProvider.get());
  }

  public static HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterClickEventProducerFactory create(
      Provider<HelloScreenDependency> dependencyProvider) {
    return new HelloScreenSingletonModule_Companion_ProvideHelloScreenCounterClickEventProducerFactory(dependencyProvider);
  }

  public static HelloScreenCounterClickEventProducer provideHelloScreenCounterClickEventProducer(
      HelloScreenDependency dependency) {
    // A null producer from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HelloScreenSingletonModule.Companion.provideHelloScreenCounterClickEventProducer(dependency));
  }
}
