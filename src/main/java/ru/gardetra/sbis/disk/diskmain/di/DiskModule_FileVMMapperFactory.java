/*
 * Builds the AttachmentTableFileVMMapper from three inputs: the Application, a SbisThemedContext
 * and an AttachmentPreviewSourcesFactory. The last input has the same type that
 * DiskModule_PreviewSourcesFactoryFactory produces, so the file mapper sits one step above that
 * factory in the dependency chain. Providers are stored at construction and resolved on each
 * get(), which delegates to the static fileVMMapper.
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
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFileVMMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_FileVMMapperFactory implements Factory<AttachmentTableFileVMMapper> {
  private final DiskModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SbisThemedContext> themedContextProvider;

  private final Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

  public DiskModule_FileVMMapperFactory(DiskModule module,
      Provider<Application> applicationProvider,
      Provider<SbisThemedContext> themedContextProvider,
      Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.themedContextProvider = themedContextProvider;
    this.previewSourcesFactoryProvider = previewSourcesFactoryProvider;
  }

  public static DiskModule_FileVMMapperFactory create(DiskModule module,
      Provider<Application> applicationProvider, Provider<SbisThemedContext> themedContextProvider,
      Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider) {
    return new DiskModule_FileVMMapperFactory(module, applicationProvider, themedContextProvider, previewSourcesFactoryProvider);
  }

  /**
   * The Application arrives under the parameter name context and is passed straight to the module
   * unchanged; a null mapper from DiskModule.fileVMMapper is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static AttachmentTableFileVMMapper fileVMMapper(DiskModule instance, Application context,
      SbisThemedContext themedContext, AttachmentPreviewSourcesFactory previewSourcesFactory) {
    return Preconditions.checkNotNullFromProvides(instance.fileVMMapper(context, themedContext, previewSourcesFactory));
  }

  @Override
  public AttachmentTableFileVMMapper get() {
    // Order of resolution is application, then themed context, then preview sources factory; each
    // provider is asked once per call and nothing is kept afterwards.
    return fileVMMapper(module, applicationProvider.get(), themedContextProvider.get(), previewSourcesFactoryProvider.get());
  }
}
