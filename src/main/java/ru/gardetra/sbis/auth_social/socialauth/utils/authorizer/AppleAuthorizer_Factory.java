/*
 * Supplies AppleAuthorizer, which takes no dependencies, through a Dagger Factory. create() hands
 * out one shared factory, while get() and newInstance() construct a fresh authorizer on every
 * call.
 */
package ru.gardetra.sbis.auth_social.socialauth.utils.authorizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleAuthorizer_Factory implements Factory<AppleAuthorizer> {
  @Override
  public AppleAuthorizer get() {
    return newInstance();
  }

  public static AppleAuthorizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppleAuthorizer newInstance() {
    return new AppleAuthorizer();
  }

  // The nested holder class makes the JVM create INSTANCE once, during class initialisation on the
  // first create() call.
  public static final class InstanceHolder {
    private static final AppleAuthorizer_Factory INSTANCE = new AppleAuthorizer_Factory();

    private InstanceHolder() {}
  }
}
