/*
 * Supplies AuthorityDetailsErrorHandler instances. create returns one shared, stateless factory
 * held in InstanceHolder, and get builds a new handler on each call.
 */
package ru.gardetra.sbis.signature.authority.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityDetailsErrorHandler_Factory implements Factory<AuthorityDetailsErrorHandler> {
  @Override
  public AuthorityDetailsErrorHandler get() {
    return newInstance();
  }

  public static AuthorityDetailsErrorHandler_Factory create() {
    // InstanceHolder's field is initialised on first access, so the shared factory is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static AuthorityDetailsErrorHandler newInstance() {
    return new AuthorityDetailsErrorHandler();
  }

  private static final class InstanceHolder {
    private static final AuthorityDetailsErrorHandler_Factory INSTANCE = new AuthorityDetailsErrorHandler_Factory();
  }
}
