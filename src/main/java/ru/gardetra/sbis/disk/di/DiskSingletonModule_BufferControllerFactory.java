/*
 * Adapts the module's bufferController method to a Dagger factory that yields a DependencyProvider
 * of BufferController. It needs no other inputs, so it holds only the module, and each get() calls
 * the module again.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSingletonModule_BufferControllerFactory implements Factory<DependencyProvider<BufferController>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_BufferControllerFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<BufferController> get() {
    return bufferController(module);
  }

  public static DiskSingletonModule_BufferControllerFactory create(DiskSingletonModule module) {
    return new DiskSingletonModule_BufferControllerFactory(module);
  }

  // A null from the module method fails here with a NullPointerException instead of reaching the
  // component's cached provider.
  public static DependencyProvider<BufferController> bufferController(DiskSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bufferController());
  }
}
