/*
 * Supplies the MobileDocflowFactory returned by the module's provideMobileDocFlowFactory method,
 * with no input besides the module. Both get() and the static helper end in that single module
 * call, wrapped in a non-null check. The result is not held here, so each get() yields whatever
 * the module returns on that call.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.MobileDocflowFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideMobileDocFlowFactoryFactory implements Factory<MobileDocflowFactory> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideMobileDocFlowFactoryFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public MobileDocflowFactory get() {
    return provideMobileDocFlowFactory(module);
  }

  public static ScheduleVacationSingleModule_ProvideMobileDocFlowFactoryFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideMobileDocFlowFactoryFactory(module);
  }

  public static MobileDocflowFactory provideMobileDocFlowFactory(
      ScheduleVacationSingleModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileDocFlowFactory());
  }
}
