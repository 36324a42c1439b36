/*
 * Binds DependencyProvider<DiskFilesCollectionProvider> for Dagger by calling
 * DiskSingletonModule.diskFilesCollectionProvider(). The factory object holds only the module. The
 * work sits in the static helper, which get() and any direct caller share, so the null check is
 * applied the same way on either path.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_DiskFilesCollectionProviderFactory implements Factory<DependencyProvider<DiskFilesCollectionProvider>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_DiskFilesCollectionProviderFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<DiskFilesCollectionProvider> get() {
    return diskFilesCollectionProvider(module);
  }

  public static DiskSingletonModule_DiskFilesCollectionProviderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_DiskFilesCollectionProviderFactory(module);
  }

  public static DependencyProvider<DiskFilesCollectionProvider> diskFilesCollectionProvider(
      DiskSingletonModule instance) {
    // A null from the module is rejected here with NullPointerException; nothing is cached, so
    // repeated calls may return distinct objects if the module creates new ones.
    return Preconditions.checkNotNullFromProvides(instance.diskFilesCollectionProvider());
  }
}
