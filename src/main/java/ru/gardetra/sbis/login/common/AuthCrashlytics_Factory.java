package ru.gardetra.sbis.login.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthCrashlytics_Factory implements Factory<AuthCrashlytics> {
  @Override
  public AuthCrashlytics get() {
    return newInstance();
  }

  public static AuthCrashlytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCrashlytics newInstance() {
    return new AuthCrashlytics();
  }

  // The holder class creates the single shared factory the first time create is called. Each get
  // still returns a new instance.
  private static final class InstanceHolder {
    private static final AuthCrashlytics_Factory INSTANCE = new AuthCrashlytics_Factory();
  }
}
