/*
 * Exposes DiskSingletonModule.diskApi() to Dagger as a Factory of DependencyProvider<DiskApi>,
 * with create() and the constructor both just storing the module for later get() calls.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.DiskApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_DiskApiFactory implements Factory<DependencyProvider<DiskApi>> {
  // The held module; a null module is not rejected here and only fails once get() calls into it.
  private final DiskSingletonModule module;

  public DiskSingletonModule_DiskApiFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<DiskApi> get() {
    return diskApi(module);
  }

  public static DiskSingletonModule_DiskApiFactory create(DiskSingletonModule module) {
    return new DiskSingletonModule_DiskApiFactory(module);
  }

  // Each call invokes the module afresh; checkNotNullFromProvides turns a null return into a
  // NullPointerException.
  public static DependencyProvider<DiskApi> diskApi(DiskSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.diskApi());
  }
}
