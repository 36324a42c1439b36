/*
 * Supplies a PlainListVM of EmploymentRecordbookEntity items straight from the module, which needs
 * no other dependency for it. Each get() asks the module anew, since the factory stores only the
 * module reference.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvidePlainListVM$cadres_releaseFactory implements Factory<PlainListVM<EmploymentRecordbookEntity>> {
  private final EmploymentRecordbookModule module;

  public EmploymentRecordbookModule_ProvidePlainListVM$cadres_releaseFactory(
      EmploymentRecordbookModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<EmploymentRecordbookEntity> get() {
    return providePlainListVM$cadres_release(module);
  }

  public static EmploymentRecordbookModule_ProvidePlainListVM$cadres_releaseFactory create(
      EmploymentRecordbookModule module) {
    return new EmploymentRecordbookModule_ProvidePlainListVM$cadres_releaseFactory(module);
  }

  public static PlainListVM<EmploymentRecordbookEntity> providePlainListVM$cadres_release(
      EmploymentRecordbookModule instance) {
    // The call must match the module's method name exactly, including the $cadres_release suffix;
    // a null return is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlainListVM$cadres_release());
  }
}
