/*
 * Supplies PhoneValidator objects through Dagger's Factory interface. create() always returns the
 * one factory held in InstanceHolder, while each get() call goes through newInstance() and builds
 * a fresh PhoneValidator, so validators are never cached here.
 */
package ru.gardetra.sbis.common.util.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneValidator_Factory implements Factory<PhoneValidator> {
  @Override
  public PhoneValidator get() {
    return newInstance();
  }

  public static PhoneValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidator newInstance() {
    return new PhoneValidator();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built on first use and class initialization keeps it from being built twice.
   */
  public static final class InstanceHolder {
    private static final PhoneValidator_Factory INSTANCE = new PhoneValidator_Factory();

    private InstanceHolder() {}
  }
}
