/*
 * Exposes the module's salary repository as a Dagger Factory: get and the static
 * provideSalaryRepository both call provideSalaryRepository on the held module, with no other
 * inputs.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class SalaryMasterDetailHostModule_ProvideSalaryRepositoryFactory implements Factory<SalaryRepository> {
  private final SalaryMasterDetailHostModule module;

  public SalaryMasterDetailHostModule_ProvideSalaryRepositoryFactory(
      SalaryMasterDetailHostModule module) {
    this.module = module;
  }

  @Override
  public SalaryRepository get() {
    // No caching here; each call reaches the module again, so the component wraps this factory in
    // DoubleCheck to keep one repository.
    return provideSalaryRepository(module);
  }

  public static SalaryMasterDetailHostModule_ProvideSalaryRepositoryFactory create(
      SalaryMasterDetailHostModule module) {
    return new SalaryMasterDetailHostModule_ProvideSalaryRepositoryFactory(module);
  }

  public static SalaryRepository provideSalaryRepository(SalaryMasterDetailHostModule module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSalaryRepository());
  }
}
