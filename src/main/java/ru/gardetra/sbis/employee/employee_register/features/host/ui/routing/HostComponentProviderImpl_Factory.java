/*
 * Supplies HostComponentProviderImpl objects to Dagger through a factory that needs no
 * dependencies. create() always returns the one shared factory held in InstanceHolder, while get()
 * and newInstance() build a new HostComponentProviderImpl on every call.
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
public final class HostComponentProviderImpl_Factory implements Factory<HostComponentProviderImpl> {
  @Override
  public HostComponentProviderImpl get() {
    return newInstance();
  }

  public static HostComponentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostComponentProviderImpl newInstance() {
    return new HostComponentProviderImpl();
  }

  // The holder class delays creating INSTANCE until create() first touches it, relying on JVM
  // class initialization to run that setup once.
  public static final class InstanceHolder {
    private static final HostComponentProviderImpl_Factory INSTANCE = new HostComponentProviderImpl_Factory();

    private InstanceHolder() {}
  }
}
