/*
 * Supplies the plain list view model for salary calendar entities under FragmentScope. It calls
 * SalaryCalendarModule.providePlainListVM$motivation_release, which takes no arguments, so this
 * factory depends only on the module instance.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalaryCalendarModule_ProvidePlainListVM$motivation_releaseFactory implements Factory<PlainListVM<SalaryCalendarEntity>> {
  private final SalaryCalendarModule module;

  public SalaryCalendarModule_ProvidePlainListVM$motivation_releaseFactory(
      SalaryCalendarModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<SalaryCalendarEntity> get() {
    // Calls the module on each get, with no caching in this class.
    return providePlainListVM$motivation_release(module);
  }

  public static SalaryCalendarModule_ProvidePlainListVM$motivation_releaseFactory create(
      SalaryCalendarModule module) {
    return new SalaryCalendarModule_ProvidePlainListVM$motivation_releaseFactory(module);
  }

  public static PlainListVM<SalaryCalendarEntity> providePlainListVM$motivation_release(
      SalaryCalendarModule instance) {
    // Turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlainListVM$motivation_release());
  }
}
