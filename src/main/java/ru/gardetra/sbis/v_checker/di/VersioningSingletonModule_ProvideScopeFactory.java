/*
 * Supplies the coroutine scope the interactor uses, taken from the module with no inputs. This
 * factory does not cache; the component's DoubleCheck wrapper makes the interactor receive one
 * scope per component.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  private final VersioningSingletonModule module;

  public VersioningSingletonModule_ProvideScopeFactory(VersioningSingletonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideScope(module);
  }

  public static VersioningSingletonModule_ProvideScopeFactory create(
      VersioningSingletonModule module) {
    return new VersioningSingletonModule_ProvideScopeFactory(module);
  }

  public static CoroutineScope provideScope(VersioningSingletonModule instance) {
    // Throws a NullPointerException at once if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideScope());
  }
}
