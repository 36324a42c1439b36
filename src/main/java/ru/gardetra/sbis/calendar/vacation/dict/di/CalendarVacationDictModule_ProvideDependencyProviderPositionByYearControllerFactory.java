/*
 * Supplies DependencyProvider<PositionByYearController> by asking CalendarVacationDictModule for
 * it on every get. The scope named ScheduleVacationSingle is only recorded as metadata. This class
 * keeps no result, so two get calls mean two module calls.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideDependencyProviderPositionByYearControllerFactory implements Factory<DependencyProvider<PositionByYearController>> {
  private final CalendarVacationDictModule module;

  public CalendarVacationDictModule_ProvideDependencyProviderPositionByYearControllerFactory(
      CalendarVacationDictModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PositionByYearController> get() {
    // Routes through the static method so that factory calls and direct calls share the same null
    // check.
    return provideDependencyProviderPositionByYearController(module);
  }

  public static CalendarVacationDictModule_ProvideDependencyProviderPositionByYearControllerFactory create(
      CalendarVacationDictModule module) {
    return new CalendarVacationDictModule_ProvideDependencyProviderPositionByYearControllerFactory(module);
  }

  public static DependencyProvider<PositionByYearController> provideDependencyProviderPositionByYearController(
      CalendarVacationDictModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // value never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProviderPositionByYearController());
  }
}
