/*
 * Produces RecoveryWaysMapper objects, which need no inputs; create always hands out the one
 * shared factory, while get makes a new mapper on every call.
 */
package ru.gardetra.sbis.login.recovery.data.mappers;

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
public final class RecoveryWaysMapper_Factory implements Factory<RecoveryWaysMapper> {
  @Override
  public RecoveryWaysMapper get() {
    return newInstance();
  }

  public static RecoveryWaysMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryWaysMapper newInstance() {
    return new RecoveryWaysMapper();
  }

  // Java initializes this nested class only when create first reads INSTANCE, giving a lazy,
  // thread-safe single factory.
  public static final class InstanceHolder {
    private static final RecoveryWaysMapper_Factory INSTANCE = new RecoveryWaysMapper_Factory();

    private InstanceHolder() {
    }
  }
}
