/*
 * Dagger factory for MainLockRouter. A single factory object lives in the private InstanceHolder
 * and is returned by every create() call. get() forwards to newInstance(), and the unscoped
 * metadata leaves no caching to the component.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No constructor arguments: every get() builds a new MainLockRouter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainLockRouter_Factory implements Factory<MainLockRouter> {
  @Override
  public MainLockRouter get() {
    return newInstance();
  }

  public static MainLockRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainLockRouter newInstance() {
    return new MainLockRouter();
  }

  private static final class InstanceHolder {
    private static final MainLockRouter_Factory INSTANCE = new MainLockRouter_Factory();
  }
}
