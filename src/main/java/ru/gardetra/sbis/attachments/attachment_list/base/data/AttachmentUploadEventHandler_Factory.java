/*
 * Dagger factory that creates an AttachmentUploadEventHandler from an
 * AttachmentLoadStateDescFactory. create() and the constructor only store the provider. get()
 * pulls the description factory from it and passes it to newInstance, which calls the handler
 * constructor. Nothing is cached here, so whether handlers share one description factory depends
 * on the provider passed in.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;

/**
 * Creates a new handler on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentUploadEventHandler_Factory implements Factory<AttachmentUploadEventHandler> {
  private final Provider<AttachmentLoadStateDescFactory> uploadStateDescFactoryProvider;

  public AttachmentUploadEventHandler_Factory(Provider<AttachmentLoadStateDescFactory> uploadStateDescFactoryProvider) {
    this.uploadStateDescFactoryProvider = uploadStateDescFactoryProvider;
  }

  @Override
  public AttachmentUploadEventHandler get() {
    return newInstance(uploadStateDescFactoryProvider.get());
  }

  public static AttachmentUploadEventHandler_Factory create(Provider<AttachmentLoadStateDescFactory> uploadStateDescFactoryProvider) {
    return new AttachmentUploadEventHandler_Factory(uploadStateDescFactoryProvider);
  }

  // Builds the handler directly from a ready description factory, with no Provider involved.
  public static AttachmentUploadEventHandler newInstance(AttachmentLoadStateDescFactory uploadStateDescFactory) {
    return new AttachmentUploadEventHandler(uploadStateDescFactory);
  }
}
