/*
 * Supplies CallEglContextHolder objects through a no-argument factory: get() delegates to
 * newInstance(), which builds a fresh holder on every call, while create() hands out one shared
 * factory object kept in a nested holder class.
 */
package ru.gardetra.sbis.videocall.v2.domain.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CallEglContextHolder_Factory implements Factory<CallEglContextHolder> {
  @Override
  public CallEglContextHolder get() {
    return newInstance();
  }

  public static CallEglContextHolder_Factory create() {
    return InstanceHolder.instance();
  }

  public static CallEglContextHolder newInstance() {
    return new CallEglContextHolder();
  }

  /**
   * The JVM initializes this class on the first call to instance(), so INSTANCE is built once,
   * lazily, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final CallEglContextHolder_Factory INSTANCE = new CallEglContextHolder_Factory();

    private InstanceHolder() {
    }

    public static CallEglContextHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
