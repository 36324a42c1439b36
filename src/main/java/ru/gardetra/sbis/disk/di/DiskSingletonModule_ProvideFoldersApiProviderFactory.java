/*
 * Exposes DependencyProvider<FolderApi> to Dagger via
 * DiskSingletonModule.provideFoldersApiProvider(). The factory stores only the module; get()
 * forwards it to the static helper, and create() is a shorthand for the constructor.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.FolderApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvideFoldersApiProviderFactory implements Factory<DependencyProvider<FolderApi>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvideFoldersApiProviderFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<FolderApi> get() {
    return provideFoldersApiProvider(module);
  }

  public static DiskSingletonModule_ProvideFoldersApiProviderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvideFoldersApiProviderFactory(module);
  }

  public static DependencyProvider<FolderApi> provideFoldersApiProvider(DiskSingletonModule instance) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so the injected DependencyProvider is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersApiProvider());
  }
}
