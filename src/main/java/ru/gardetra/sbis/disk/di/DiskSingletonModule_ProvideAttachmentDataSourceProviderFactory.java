/*
 * Supplies DependencyProvider<AttachmentDataSource> by asking
 * DiskSingletonModule.provideAttachmentDataSourceProvider() on each get(). The ScopeMetadata names
 * the PerApp scope, but this class applies no scoping itself and stores nothing except the module.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvideAttachmentDataSourceProviderFactory implements Factory<DependencyProvider<AttachmentDataSource>> {
  // The only state; set once in the constructor and never reassigned.
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvideAttachmentDataSourceProviderFactory(
      DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentDataSource> get() {
    return provideAttachmentDataSourceProvider(module);
  }

  public static DiskSingletonModule_ProvideAttachmentDataSourceProviderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvideAttachmentDataSourceProviderFactory(module);
  }

  public static DependencyProvider<AttachmentDataSource> provideAttachmentDataSourceProvider(
      DiskSingletonModule instance) {
    // Returns the module's value unchanged unless it is null, in which case
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDataSourceProvider());
  }
}
