/*
 * Supplies RouterCommandDelegate objects through its no-argument constructor; create hands out one
 * shared factory kept in InstanceHolder.
 */
package ru.gardetra.sbis.achievements_impl.feature.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope marker means this factory records no scope name, unlike the publication
 * factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterCommandDelegate_Factory implements Factory<RouterCommandDelegate> {
  @Override
  public RouterCommandDelegate get() {
    // Nothing is cached, so two get calls return two distinct delegates.
    return newInstance();
  }

  public static RouterCommandDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouterCommandDelegate newInstance() {
    return new RouterCommandDelegate();
  }

  public static final class InstanceHolder {
    private static final RouterCommandDelegate_Factory INSTANCE = new RouterCommandDelegate_Factory();

    private InstanceHolder() {}
  }
}
