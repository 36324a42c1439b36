/*
 * Builds CallRuntime objects from a CallSessionFactory. create() stores the given Provider, and
 * each get() asks it for a session factory and passes that to newInstance(), so every get() call
 * makes a new CallRuntime.
 */
package ru.gardetra.sbis.videocall.v2.domain.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CallRuntime_Factory implements Factory<CallRuntime> {
  private final Provider<CallSessionFactory> sessionFactoryProvider;

  public CallRuntime_Factory(Provider<CallSessionFactory> sessionFactoryProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public CallRuntime get() {
    return newInstance(sessionFactoryProvider.get());
  }

  public static CallRuntime_Factory create(Provider<CallSessionFactory> sessionFactoryProvider) {
    return new CallRuntime_Factory(sessionFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a CallSessionFactory and need no
   * Provider.
   */
  public static CallRuntime newInstance(CallSessionFactory sessionFactory) {
    return new CallRuntime(sessionFactory);
  }
}
