/*
 * Provides EsiaAuthorizer objects, which take no constructor arguments. Every get() or
 * newInstance() call yields a new authorizer, but the factory itself is a single instance returned
 * by create().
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
public final class EsiaAuthorizer_Factory implements Factory<EsiaAuthorizer> {
  @Override
  public EsiaAuthorizer get() {
    return newInstance();
  }

  public static EsiaAuthorizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EsiaAuthorizer newInstance() {
    return new EsiaAuthorizer();
  }

  // INSTANCE is built lazily, only when create() first touches this holder and the JVM initialises
  // the class.
  public static final class InstanceHolder {
    private static final EsiaAuthorizer_Factory INSTANCE = new EsiaAuthorizer_Factory();

    private InstanceHolder() {}
  }
}
