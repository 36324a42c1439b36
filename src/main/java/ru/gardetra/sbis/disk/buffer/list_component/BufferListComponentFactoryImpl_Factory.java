/*
 * Supplies BufferListComponentFactoryImpl objects by combining five providers: the attachment list
 * component factory, a model mapper factory, the buffer attach service, an attach callback and a
 * viewer slider components factory. Create stores the providers. Get asks each provider for a
 * value in parameter order and passes the results to newInstance, which calls the constructor.
 * Unlike the neighbouring service factories, this one records no scope name, and like them it
 * builds a new object on every get.
 */
package ru.gardetra.sbis.disk.buffer.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderComponentsFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BufferListComponentFactoryImpl_Factory implements Factory<BufferListComponentFactoryImpl> {
  private final Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider;

  private final Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

  /**
   * Each get draws a value from this provider, so the new component factory receives whatever
   * BufferAttachService the provider returns at that moment.
   */
  private final Provider<BufferAttachService> bufferAttachServiceProvider;

  /**
   * The callback is also fetched on each get call, so separate component factories receive
   * different callbacks if the provider returns new ones.
   */
  private final Provider<OnAttachedCallback> onAttachedCallbackProvider;

  private final Provider<BufferViewerSliderComponentsFactory> viewerSliderComponentsFactoryProvider;

  public BufferListComponentFactoryImpl_Factory(
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider,
      Provider<BufferAttachService> bufferAttachServiceProvider,
      Provider<OnAttachedCallback> onAttachedCallbackProvider,
      Provider<BufferViewerSliderComponentsFactory> viewerSliderComponentsFactoryProvider) {
    this.attachmentListComponentFactoryProvider = attachmentListComponentFactoryProvider;
    this.attachmentModelMapperFactoryProvider = attachmentModelMapperFactoryProvider;
    this.bufferAttachServiceProvider = bufferAttachServiceProvider;
    this.onAttachedCallbackProvider = onAttachedCallbackProvider;
    this.viewerSliderComponentsFactoryProvider = viewerSliderComponentsFactoryProvider;
  }

  @Override
  public BufferListComponentFactoryImpl get() {
    // Five provider lookups run left to right before the constructor runs. A throw from any of
    // them leaves nothing built and skips the rest.
    return newInstance(attachmentListComponentFactoryProvider.get(), attachmentModelMapperFactoryProvider.get(), bufferAttachServiceProvider.get(), onAttachedCallbackProvider.get(), viewerSliderComponentsFactoryProvider.get());
  }

  public static BufferListComponentFactoryImpl_Factory create(
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider,
      Provider<BufferAttachService> bufferAttachServiceProvider,
      Provider<OnAttachedCallback> onAttachedCallbackProvider,
      Provider<BufferViewerSliderComponentsFactory> viewerSliderComponentsFactoryProvider) {
    return new BufferListComponentFactoryImpl_Factory(attachmentListComponentFactoryProvider, attachmentModelMapperFactoryProvider, bufferAttachServiceProvider, onAttachedCallbackProvider, viewerSliderComponentsFactoryProvider);
  }

  /**
   * Parameter order here must match both get and the constructor, because all five values are
   * passed by position.
   */
  public static BufferListComponentFactoryImpl newInstance(
      AttachmentListComponentFactory attachmentListComponentFactory,
      AttachmentModelMapperFactory attachmentModelMapperFactory,
      BufferAttachService bufferAttachService, OnAttachedCallback onAttachedCallback,
      BufferViewerSliderComponentsFactory viewerSliderComponentsFactory) {
    return new BufferListComponentFactoryImpl(attachmentListComponentFactory, attachmentModelMapperFactory, bufferAttachService, onAttachedCallback, viewerSliderComponentsFactory);
  }
}
