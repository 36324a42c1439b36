/*
 * Dagger factory for BufferActivityIntentFactory: get() forwards the held DiskSingletonModule to a
 * static helper that calls the module's bufferActivityIntentFactory() method. No value is stored
 * here, so every get() call reaches the module again.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_BufferActivityIntentFactoryFactory implements Factory<BufferActivityIntentFactory> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_BufferActivityIntentFactoryFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public BufferActivityIntentFactory get() {
    return bufferActivityIntentFactory(module);
  }

  public static DiskSingletonModule_BufferActivityIntentFactoryFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_BufferActivityIntentFactoryFactory(module);
  }

  // Static, so code holding only a module instance can obtain the binding without building a
  // factory; a null result from the module ends in NullPointerException rather than being
  // returned.
  public static BufferActivityIntentFactory bufferActivityIntentFactory(
      DiskSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bufferActivityIntentFactory());
  }
}
