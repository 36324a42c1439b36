package ru.gardetra.sbis.attachments.base.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;

/**
 * Unscoped: get() always builds a new mapper and re-reads the resolver provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModelMapperImpl_Factory implements Factory<AttachmentModelMapperImpl> {
  private final Provider<AllowedActionResolver> allowedActionResolverProvider;

  public AttachmentModelMapperImpl_Factory(
      Provider<AllowedActionResolver> allowedActionResolverProvider) {
    this.allowedActionResolverProvider = allowedActionResolverProvider;
  }

  @Override
  public AttachmentModelMapperImpl get() {
    // The resolver comes from its own provider, so each mapper receives whatever resolver that
    // binding yields at call time.
    return newInstance(allowedActionResolverProvider.get());
  }

  public static AttachmentModelMapperImpl_Factory create(
      Provider<AllowedActionResolver> allowedActionResolverProvider) {
    return new AttachmentModelMapperImpl_Factory(allowedActionResolverProvider);
  }

  // Direct construction when the resolver is already at hand.
  public static AttachmentModelMapperImpl newInstance(AllowedActionResolver allowedActionResolver) {
    return new AttachmentModelMapperImpl(allowedActionResolver);
  }
}
