/*
 * Creates SalaryStubFactory objects, which take no constructor arguments; create() hands out a
 * single shared instance of this factory.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryStubFactory_Factory implements Factory<SalaryStubFactory> {
  @Override
  public SalaryStubFactory get() {
    return newInstance();
  }

  public static SalaryStubFactory_Factory create() {
    // The holder class is loaded on first access, so the shared instance is built lazily and only
    // once, under the JVM's class-initialization guarantees.
    return InstanceHolder.INSTANCE;
  }

  // Returns a new object on every call; get() does the same, so nothing here is cached.
  public static SalaryStubFactory newInstance() {
    return new SalaryStubFactory();
  }

  private static final class InstanceHolder {
    private static final SalaryStubFactory_Factory INSTANCE = new SalaryStubFactory_Factory();
  }
}
