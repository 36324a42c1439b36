/*
 * Hands out the MobileDocflowFactory that the module builds with no inputs. The restore use case
 * factory in this package takes a Provider of this same type. Both get and the static method route
 * through provideMobileDocFlowFactory.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory;

/**
 * Providing MobileDocflows factory instance.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideMobileDocFlowFactoryFactory implements Factory<MobileDocflowFactory> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideMobileDocFlowFactoryFactory(
      ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public MobileDocflowFactory get() {
    return provideMobileDocFlowFactory(module);
  }

  public static ScheduleVacationListModule_ProvideMobileDocFlowFactoryFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideMobileDocFlowFactoryFactory(module);
  }

  public static MobileDocflowFactory provideMobileDocFlowFactory(
      ScheduleVacationListModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // binding fails at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileDocFlowFactory());
  }
}
