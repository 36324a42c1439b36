/*
 * Wraps DiskSingletonModule.provideAttachmentViewModelControllerProvider() as a Dagger Factory of
 * DependencyProvider<AttachmentViewModelController>. get() and the static provider method form one
 * path. get() passes its stored module to the static method, which calls the module and checks the
 * result, so both entry points behave identically.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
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
public final class DiskSingletonModule_ProvideAttachmentViewModelControllerProviderFactory implements Factory<DependencyProvider<AttachmentViewModelController>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvideAttachmentViewModelControllerProviderFactory(
      DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentViewModelController> get() {
    return provideAttachmentViewModelControllerProvider(module);
  }

  public static DiskSingletonModule_ProvideAttachmentViewModelControllerProviderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvideAttachmentViewModelControllerProviderFactory(module);
  }

  public static DependencyProvider<AttachmentViewModelController> provideAttachmentViewModelControllerProvider(
      DiskSingletonModule instance) {
    // A null from the module is turned into NullPointerException; each call reaches the module
    // again, with no value held here between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentViewModelControllerProvider());
  }
}
