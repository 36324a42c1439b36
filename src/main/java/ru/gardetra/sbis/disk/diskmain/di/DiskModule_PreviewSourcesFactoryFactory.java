/*
 * Supplies the AttachmentPreviewSourcesFactory by passing the Application to
 * DiskModule.previewSourcesFactory. The Application provider is kept from construction and
 * resolved anew on each get(), whose result is not cached here.
 */
package ru.gardetra.sbis.disk.diskmain.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_PreviewSourcesFactoryFactory implements Factory<AttachmentPreviewSourcesFactory> {
  private final DiskModule module;

  private final Provider<Application> applicationProvider;

  public DiskModule_PreviewSourcesFactoryFactory(DiskModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DiskModule_PreviewSourcesFactoryFactory create(DiskModule module,
      Provider<Application> applicationProvider) {
    return new DiskModule_PreviewSourcesFactoryFactory(module, applicationProvider);
  }

  public static AttachmentPreviewSourcesFactory previewSourcesFactory(DiskModule instance,
      Application application) {
    // Callers that already hold the Application can call this directly; a null result from the
    // module method surfaces as a NullPointerException instead of a null factory reaching the file
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.previewSourcesFactory(application));
  }

  @Override
  public AttachmentPreviewSourcesFactory get() {
    return previewSourcesFactory(module, applicationProvider.get());
  }
}
