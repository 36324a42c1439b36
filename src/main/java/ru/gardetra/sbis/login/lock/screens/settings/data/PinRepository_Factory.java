/*
 * Dagger factory for PinRepository, which has a no-argument constructor. create() returns the one
 * factory built lazily in InstanceHolder, and get() makes a new PinRepository on every call.
 * FragmentScope in the metadata means the component keeps one repository per component instance.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinRepository_Factory implements Factory<PinRepository> {
  @Override
  public PinRepository get() {
    return newInstance();
  }

  public static PinRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinRepository newInstance() {
    return new PinRepository();
  }

  public static final class InstanceHolder {
    private static final PinRepository_Factory INSTANCE = new PinRepository_Factory();

    private InstanceHolder() {
    }
  }
}
