/*
 * Supplies new EmployeesRouter objects, which need no dependencies, and shares one stateless
 * factory across all callers.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesRouter_Factory implements Factory<EmployeesRouter> {
  @Override
  public EmployeesRouter get() {
    // Each call yields a new router, since the scope annotation carries no scope and nothing is
    // cached.
    return newInstance();
  }

  public static EmployeesRouter_Factory create() {
    // The holder class is initialized by the JVM only on first access, which makes the single
    // instance lazy and thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static EmployeesRouter newInstance() {
    return new EmployeesRouter();
  }

  public static final class InstanceHolder {
    private static final EmployeesRouter_Factory INSTANCE = new EmployeesRouter_Factory();

    private InstanceHolder() {}

    public static EmployeesRouter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
