/*
 * Supplies HostStoreProviderImpl objects to Dagger through a factory with no dependencies. Every
 * create() call returns the single factory kept in InstanceHolder, but each get() or newInstance()
 * call constructs a new HostStoreProviderImpl.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostStoreProviderImpl_Factory implements Factory<HostStoreProviderImpl> {
  @Override
  public HostStoreProviderImpl get() {
    return newInstance();
  }

  public static HostStoreProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostStoreProviderImpl newInstance() {
    return new HostStoreProviderImpl();
  }

  // INSTANCE is built when this nested class is first initialized, which happens on the first
  // create() call, and the JVM runs that initialization only once.
  public static final class InstanceHolder {
    private static final HostStoreProviderImpl_Factory INSTANCE = new HostStoreProviderImpl_Factory();

    private InstanceHolder() {}
  }
}
