/*
 * Supplies LoginsRouter, which takes no dependencies: get, create and newInstance all end in a
 * no-argument constructor, so every get returns a new router and the factory itself holds no
 * state.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginsRouter_Factory implements Factory<LoginsRouter> {
  public LoginsRouter_Factory() {
  }

  @Override
  public LoginsRouter get() {
    return newInstance();
  }

  public static LoginsRouter_Factory create() {
    return new LoginsRouter_Factory();
  }

  public static LoginsRouter newInstance() {
    return new LoginsRouter();
  }
}
