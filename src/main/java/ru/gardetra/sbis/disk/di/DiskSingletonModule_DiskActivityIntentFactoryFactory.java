/*
 * Adapts the module's diskActivityIntentFactory method to a Dagger factory. It takes no inputs
 * besides the module, and each get() calls the module again, so reuse depends on the wrapper the
 * component applies.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSingletonModule_DiskActivityIntentFactoryFactory implements Factory<DiskActivityIntentFactory> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_DiskActivityIntentFactoryFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DiskActivityIntentFactory get() {
    return diskActivityIntentFactory(module);
  }

  public static DiskSingletonModule_DiskActivityIntentFactoryFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_DiskActivityIntentFactoryFactory(module);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
  // the point of creation.
  public static DiskActivityIntentFactory diskActivityIntentFactory(DiskSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.diskActivityIntentFactory());
  }
}
