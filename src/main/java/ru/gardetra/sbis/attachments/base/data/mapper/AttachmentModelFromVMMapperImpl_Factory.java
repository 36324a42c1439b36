/*
 * Creates AttachmentModelFromVMMapperImpl objects for the injection graph from two providers, an
 * Android Context and an AttachmentPreviewUrlFactory. The constructor and create() only store the
 * providers. get() resolves both and passes them to newInstance, which calls the mapper
 * constructor, so each get() yields a new mapper.
 */
package ru.gardetra.sbis.attachments.base.data.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentModelFromVMMapperImpl_Factory implements Factory<AttachmentModelFromVMMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentPreviewUrlFactory> previewUrlFactoryProvider;

  public AttachmentModelFromVMMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<AttachmentPreviewUrlFactory> previewUrlFactoryProvider) {
    this.contextProvider = contextProvider;
    this.previewUrlFactoryProvider = previewUrlFactoryProvider;
  }

  @Override
  public AttachmentModelFromVMMapperImpl get() {
    // Context is resolved before the preview URL factory; if either provider throws, no mapper is
    // built.
    return newInstance(contextProvider.get(), previewUrlFactoryProvider.get());
  }

  public static AttachmentModelFromVMMapperImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<AttachmentPreviewUrlFactory> previewUrlFactoryProvider) {
    return new AttachmentModelFromVMMapperImpl_Factory(contextProvider, previewUrlFactoryProvider);
  }

  public static AttachmentModelFromVMMapperImpl newInstance(Context context,
      AttachmentPreviewUrlFactory previewUrlFactory) {
    return new AttachmentModelFromVMMapperImpl(context, previewUrlFactory);
  }
}
