/*
 * Provides DiskStaticApi, a plain value rather than a DependencyProvider wrapper, through
 * DiskSingletonModule.providerDiskStaticApi(). get() passes the stored module to the static
 * helper.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.domain.DiskStaticApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProviderDiskStaticApiFactory implements Factory<DiskStaticApi> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProviderDiskStaticApiFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DiskStaticApi get() {
    return providerDiskStaticApi(module);
  }

  public static DiskSingletonModule_ProviderDiskStaticApiFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProviderDiskStaticApiFactory(module);
  }

  public static DiskStaticApi providerDiskStaticApi(DiskSingletonModule instance) {
    // Throws NullPointerException when the module returns null; no result is cached, so each get()
    // calls the module method again.
    return Preconditions.checkNotNullFromProvides(instance.providerDiskStaticApi());
  }
}
