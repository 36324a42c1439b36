/*
 * PinRepoDelegateVmFactory takes no dependencies, so create hands every caller the one factory
 * held by InstanceHolder, while get and newInstance still return a new PinRepoDelegateVmFactory on
 * each call.
 */
package ru.gardetra.sbis.login.unconfirm.ui;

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
public final class PinRepoDelegateVmFactory_Factory implements Factory<PinRepoDelegateVmFactory> {
  @Override
  public PinRepoDelegateVmFactory get() {
    return newInstance();
  }

  public static PinRepoDelegateVmFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static PinRepoDelegateVmFactory newInstance() {
    return new PinRepoDelegateVmFactory();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, on the first instance() call; the JVM runs
     * that initialization once, so every create returns this same object.
     */
    private static final PinRepoDelegateVmFactory_Factory INSTANCE = new PinRepoDelegateVmFactory_Factory();

    private InstanceHolder() {}

    public static PinRepoDelegateVmFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
