/*
 * Creates AttachmentModelMapperFactoryImpl objects for the injection graph from a Context provider
 * and an AttachmentPreviewUrlFactory provider. Nothing is resolved when the factory itself is
 * made. Each get() asks both providers for values and calls newInstance, which constructs a new
 * instance. newInstance can also be called directly with values already at hand.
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
public final class AttachmentModelMapperFactoryImpl_Factory implements Factory<AttachmentModelMapperFactoryImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<AttachmentPreviewUrlFactory> previewUrlFactoryProvider;

  public AttachmentModelMapperFactoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<AttachmentPreviewUrlFactory> previewUrlFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.previewUrlFactoryProvider = previewUrlFactoryProvider;
  }

  @Override
  public AttachmentModelMapperFactoryImpl get() {
    // Both providers are queried on every call, so if either binding is not shared, each new
    // instance gets its own value.
    return newInstance(appContextProvider.get(), previewUrlFactoryProvider.get());
  }

  public static AttachmentModelMapperFactoryImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<AttachmentPreviewUrlFactory> previewUrlFactoryProvider) {
    return new AttachmentModelMapperFactoryImpl_Factory(appContextProvider, previewUrlFactoryProvider);
  }

  public static AttachmentModelMapperFactoryImpl newInstance(Context appContext,
      AttachmentPreviewUrlFactory previewUrlFactory) {
    return new AttachmentModelMapperFactoryImpl(appContext, previewUrlFactory);
  }
}
