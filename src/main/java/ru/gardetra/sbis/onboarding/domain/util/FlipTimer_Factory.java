/*
 * Dagger factory that builds FlipTimer through its no-argument constructor, with create() handing
 * out one shared factory instance.
 */
package ru.gardetra.sbis.onboarding.domain.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.onboarding.di.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class FlipTimer_Factory implements Factory<FlipTimer> {
  @Override
  public FlipTimer get() {
    // Nothing is cached here, so every get() call returns a fresh FlipTimer.
    return newInstance();
  }

  public static FlipTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlipTimer newInstance() {
    return new FlipTimer();
  }

  /**
   * The lone factory lives in a nested holder class, so the JVM creates it lazily on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final FlipTimer_Factory INSTANCE = new FlipTimer_Factory();

    private InstanceHolder() {}
  }
}
