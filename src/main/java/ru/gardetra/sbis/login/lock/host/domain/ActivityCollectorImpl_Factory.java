/*
 * Dagger factory for ActivityCollectorImpl, which needs no arguments. create() returns one shared
 * factory, while get() and newInstance() build a new object on every call. Per-app caching comes
 * from the component that uses it.
 */
package ru.gardetra.sbis.login.lock.host.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityCollectorImpl_Factory implements Factory<ActivityCollectorImpl> {
  @Override
  public ActivityCollectorImpl get() {
    return newInstance();
  }

  public static ActivityCollectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCollectorImpl newInstance() {
    return new ActivityCollectorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds INSTANCE lazily and only once, the first time create() touches
     * InstanceHolder.
     */
    private static final ActivityCollectorImpl_Factory INSTANCE = new ActivityCollectorImpl_Factory();

    private InstanceHolder() {}
  }
}
