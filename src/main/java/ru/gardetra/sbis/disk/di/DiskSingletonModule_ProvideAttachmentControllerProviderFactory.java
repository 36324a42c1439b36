/*
 * Hands Dagger a DependencyProvider<AttachmentController> taken from
 * DiskSingletonModule.provideAttachmentControllerProvider(). create() and the public constructor
 * are equivalent ways to wrap a module. get() then delegates to the static helper, which can also
 * be called directly with any module instance.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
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
public final class DiskSingletonModule_ProvideAttachmentControllerProviderFactory implements Factory<DependencyProvider<AttachmentController>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvideAttachmentControllerProviderFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentController> get() {
    return provideAttachmentControllerProvider(module);
  }

  public static DiskSingletonModule_ProvideAttachmentControllerProviderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvideAttachmentControllerProviderFactory(module);
  }

  public static DependencyProvider<AttachmentController> provideAttachmentControllerProvider(
      DiskSingletonModule instance) {
    // Non-null is enforced here: a null from the module raises NullPointerException instead of
    // reaching the injection site, and nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentControllerProvider());
  }
}
