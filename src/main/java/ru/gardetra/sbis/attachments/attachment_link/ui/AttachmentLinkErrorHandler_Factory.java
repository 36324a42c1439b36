/*
 * Dagger factory producing AttachmentLinkErrorHandler, whose only dependency is a
 * ResourceProvider. get() resolves the ResourceProvider from the stored provider and hands it to
 * newInstance, which calls the handler constructor. Since no handler is kept, handlers from
 * separate get() calls share only whatever ResourceProvider the provider returns.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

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
public final class AttachmentLinkErrorHandler_Factory implements Factory<AttachmentLinkErrorHandler> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AttachmentLinkErrorHandler_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AttachmentLinkErrorHandler get() {
    return newInstance(resourceProviderProvider.get());
  }

  // Wraps the provider only; it is not called until get().
  public static AttachmentLinkErrorHandler_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new AttachmentLinkErrorHandler_Factory(resourceProviderProvider);
  }

  public static AttachmentLinkErrorHandler newInstance(ResourceProvider resourceProvider) {
    return new AttachmentLinkErrorHandler(resourceProvider);
  }
}
