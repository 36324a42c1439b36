/*
 * Dagger factory for SetPinRouter. create() hands out the one factory held by the private
 * InstanceHolder, which the JVM builds on first use. get() delegates to newInstance(), and the
 * empty scope adds no caching.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No constructor arguments: every get() builds a new SetPinRouter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPinRouter_Factory implements Factory<SetPinRouter> {
  @Override
  public SetPinRouter get() {
    return newInstance();
  }

  public static SetPinRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPinRouter newInstance() {
    return new SetPinRouter();
  }

  private static final class InstanceHolder {
    private static final SetPinRouter_Factory INSTANCE = new SetPinRouter_Factory();
  }
}
