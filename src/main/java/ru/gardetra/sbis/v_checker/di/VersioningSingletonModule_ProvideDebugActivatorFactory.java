/*
 * Supplies the debug activator directly from the module, with no other inputs. Each get() calls
 * the module again; the component's DoubleCheck wrapper is what makes the activator a single
 * instance per component.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideDebugActivatorFactory implements Factory<VersioningDebugActivator> {
  private final VersioningSingletonModule module;

  public VersioningSingletonModule_ProvideDebugActivatorFactory(VersioningSingletonModule module) {
    this.module = module;
  }

  @Override
  public VersioningDebugActivator get() {
    return provideDebugActivator(module);
  }

  public static VersioningSingletonModule_ProvideDebugActivatorFactory create(
      VersioningSingletonModule module) {
    return new VersioningSingletonModule_ProvideDebugActivatorFactory(module);
  }

  public static VersioningDebugActivator provideDebugActivator(VersioningSingletonModule instance) {
    // If the module returns null, this throws a NullPointerException at once instead of passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugActivator());
  }
}
