/*
 * Supplies HostService to Dagger without inputs. create always returns the single factory kept in
 * the nested holder, which is initialised on first use. Each get still creates a new HostService
 * through newInstance, so no service instance is shared by this factory.
 */
package ru.gardetra.sbis.login.common.host.data;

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
public final class HostService_Factory implements Factory<HostService> {
  @Override
  public HostService get() {
    return newInstance();
  }

  public static HostService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostService newInstance() {
    return new HostService();
  }

  private static final class InstanceHolder {
    private static final HostService_Factory INSTANCE = new HostService_Factory();
  }
}
