/*
 * Dagger factory for the access rights filter. It keeps providers for the business-object name and
 * the attachment id, and pulls both only when get() is called, so each filter gets the values the
 * providers return at that moment. create() wraps the providers into a factory, while
 * newInstance() builds a filter from ready values without any provider.
 */
package ru.gardetra.sbis.attachments.access.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;

/**
 * Creates a new filter on every get() call.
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
public final class AccessRightsUIFilter_Factory implements Factory<AccessRightsUIFilter> {
  private final Provider<String> blObjectNameProvider;

  private final Provider<AttachmentId> attachmentIdProvider;

  public AccessRightsUIFilter_Factory(Provider<String> blObjectNameProvider, Provider<AttachmentId> attachmentIdProvider) {
    this.blObjectNameProvider = blObjectNameProvider;
    this.attachmentIdProvider = attachmentIdProvider;
  }

  @Override
  public AccessRightsUIFilter get() {
    // The name is fetched before the id, in the same order as the filter constructor's parameters.
    return newInstance(blObjectNameProvider.get(), attachmentIdProvider.get());
  }

  public static AccessRightsUIFilter_Factory create(Provider<String> blObjectNameProvider, Provider<AttachmentId> attachmentIdProvider) {
    return new AccessRightsUIFilter_Factory(blObjectNameProvider, attachmentIdProvider);
  }

  public static AccessRightsUIFilter newInstance(String blObjectName, AttachmentId attachmentId) {
    return new AccessRightsUIFilter(blObjectName, attachmentId);
  }
}
