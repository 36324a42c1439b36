/*
 * Supplies EsiaRepository objects through a stateless factory. get() and newInstance() build a new
 * repository on every call, while create() hands out one shared factory object.
 */
package ru.gardetra.sbis.auth_social.esia;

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
public final class EsiaRepository_Factory implements Factory<EsiaRepository> {
  @Override
  public EsiaRepository get() {
    return newInstance();
  }

  public static EsiaRepository_Factory create() {
    // The factory keeps no state, so one instance serves every caller. Its holder class is
    // initialized by the JVM on first access, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static EsiaRepository newInstance() {
    return new EsiaRepository();
  }

  public static final class InstanceHolder {
    private static final EsiaRepository_Factory INSTANCE = new EsiaRepository_Factory();

    private InstanceHolder() {
    }
  }
}
