/*
 * Supplies a CoroutineDispatcher from the singleton module companion and takes no inputs. create()
 * returns a single stateless instance from InstanceHolder. The singleton component caches the
 * result with DoubleCheck and shares it with the warmup manager, the feature interactor, the
 * settings item provider and getIoDispatcher.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class HelloScreenSingletonModule_Companion_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static HelloScreenSingletonModule_Companion_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    // A null dispatcher from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelloScreenSingletonModule.Companion.provideIODispatcher());
  }

  public static final class InstanceHolder {
    private static final HelloScreenSingletonModule_Companion_ProvideIODispatcherFactory INSTANCE = new HelloScreenSingletonModule_Companion_ProvideIODispatcherFactory();

    private InstanceHolder() {
    }
  }
}
