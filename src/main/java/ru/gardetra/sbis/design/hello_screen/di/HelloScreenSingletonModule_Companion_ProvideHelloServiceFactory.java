/*
 * Supplies a DependencyProvider of HelloScreenService from the singleton module companion and
 * takes no inputs. create() returns a single stateless instance from InstanceHolder. The singleton
 * component wraps it in DoubleCheck and hands that cached provider to the repository factory, so
 * the repository sees one service provider per component.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.hello_screen.generated.HelloScreenService;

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
public final class HelloScreenSingletonModule_Companion_ProvideHelloServiceFactory implements Factory<DependencyProvider<HelloScreenService>> {
  @Override
  public DependencyProvider<HelloScreenService> get() {
    return provideHelloService();
  }

  public static HelloScreenSingletonModule_Companion_ProvideHelloServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependencyProvider<HelloScreenService> provideHelloService() {
    // A null from the module method throws a NullPointerException here before the repository can
    // receive it.
    return Preconditions.checkNotNullFromProvides(HelloScreenSingletonModule.Companion.provideHelloService());
  }

  public static final class InstanceHolder {
    private static final HelloScreenSingletonModule_Companion_ProvideHelloServiceFactory INSTANCE = new HelloScreenSingletonModule_Companion_ProvideHelloServiceFactory();

    private InstanceHolder() {
    }
  }
}
