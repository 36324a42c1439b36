/*
 * Dagger factory for LockScreenFeatureImpl, which needs no dependencies.
 */
package ru.gardetra.sbis.login.lock.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No constructor arguments: every get() builds a new LockScreenFeatureImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenFeatureImpl_Factory implements Factory<LockScreenFeatureImpl> {
  @Override
  public LockScreenFeatureImpl get() {
    return newInstance();
  }

  // Returns one shared factory instead of allocating a new one. Sharing it is harmless because the
  // factory holds no state.
  public static LockScreenFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockScreenFeatureImpl newInstance() {
    return new LockScreenFeatureImpl();
  }

  // Holder class: the JVM creates INSTANCE lazily, once, on the first create() call, guarded by
  // class-initialization locking.
  private static final class InstanceHolder {
    private static final LockScreenFeatureImpl_Factory INSTANCE = new LockScreenFeatureImpl_Factory();
  }
}
