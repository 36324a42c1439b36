/*
 * Supplies the coroutine dispatcher holder from the module, which needs no inputs. In this graph
 * only the repository factory consumes it. This factory calls the module again on every get(), so
 * any caching depends on the wrapper the component puts around it.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.v_checker.util.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  private final VersioningSingletonModule module;

  public VersioningSingletonModule_ProvideDispatchersFactory(VersioningSingletonModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatchers(module);
  }

  public static VersioningSingletonModule_ProvideDispatchersFactory create(
      VersioningSingletonModule module) {
    return new VersioningSingletonModule_ProvideDispatchersFactory(module);
  }

  public static DispatcherProvider provideDispatchers(VersioningSingletonModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
