/*
 * Supplies VerificationSettingsRouter instances to Dagger; the router takes no dependencies, so
 * one shared factory object serves every request.
 */
package ru.gardetra.sbis.login.verification.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsRouter_Factory implements Factory<VerificationSettingsRouter> {
  @Override
  public VerificationSettingsRouter get() {
    // Each call builds a new router; only the factory object itself is shared.
    return newInstance();
  }

  public static VerificationSettingsRouter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VerificationSettingsRouter newInstance() {
    return new VerificationSettingsRouter();
  }

  /**
   * The JVM initializes this holder lazily, so the single factory is created the first time create
   * asks for it.
   */
  public static final class InstanceHolder {
    private static final VerificationSettingsRouter_Factory INSTANCE = new VerificationSettingsRouter_Factory();

    private InstanceHolder() {}

    public static VerificationSettingsRouter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
