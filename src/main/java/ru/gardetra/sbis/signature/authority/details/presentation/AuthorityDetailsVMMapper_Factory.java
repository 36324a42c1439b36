/*
 * Builds an AuthorityDetailsVMMapper around a ResourceProvider. get reads the held provider and
 * constructs a new mapper on every call, so this factory never caches; any reuse depends on how
 * the caller wraps it.
 */
package ru.gardetra.sbis.signature.authority.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityDetailsVMMapper_Factory implements Factory<AuthorityDetailsVMMapper> {
  // Read on each get. In the details component this provider is unscoped, so each new mapper also
  // gets a fresh ResourceProvider.
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorityDetailsVMMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthorityDetailsVMMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static AuthorityDetailsVMMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new AuthorityDetailsVMMapper_Factory(resourceProvider);
  }

  public static AuthorityDetailsVMMapper newInstance(ResourceProvider resourceProvider) {
    return new AuthorityDetailsVMMapper(resourceProvider);
  }
}
