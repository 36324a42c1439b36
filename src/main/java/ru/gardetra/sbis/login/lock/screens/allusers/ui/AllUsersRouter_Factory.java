/*
 * Dagger factory for AllUsersRouter. create() always returns the single factory kept in the
 * private InstanceHolder, which the JVM builds on first access. The empty scope metadata means the
 * component adds no caching around get().
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No constructor arguments: every get() builds a new AllUsersRouter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllUsersRouter_Factory implements Factory<AllUsersRouter> {
  @Override
  public AllUsersRouter get() {
    return newInstance();
  }

  public static AllUsersRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllUsersRouter newInstance() {
    return new AllUsersRouter();
  }

  private static final class InstanceHolder {
    private static final AllUsersRouter_Factory INSTANCE = new AllUsersRouter_Factory();
  }
}
