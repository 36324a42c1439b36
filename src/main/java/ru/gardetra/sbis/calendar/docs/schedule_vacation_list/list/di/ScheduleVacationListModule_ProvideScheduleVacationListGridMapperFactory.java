/*
 * Builds the ScheduleVacationListGridNewMapper from an Android Context via the module's
 * provideScheduleVacationListGridMapper. get resolves the context provider and passes the Context
 * straight through, and the module's result must be non-null. The provided type is the New mapper
 * even though the method names say GridMapper, so code that injects it must ask for
 * ScheduleVacationListGridNewMapper.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListGridNewMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideScheduleVacationListGridMapperFactory implements Factory<ScheduleVacationListGridNewMapper> {
  private final ScheduleVacationListModule module;

  /**
   * Which Context arrives is decided by the binding behind this provider, not in this class.
   */
  private final Provider<Context> contextProvider;

  public ScheduleVacationListModule_ProvideScheduleVacationListGridMapperFactory(
      ScheduleVacationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleVacationListGridNewMapper get() {
    return provideScheduleVacationListGridMapper(module, contextProvider.get());
  }

  public static ScheduleVacationListModule_ProvideScheduleVacationListGridMapperFactory create(
      ScheduleVacationListModule module, Provider<Context> contextProvider) {
    return new ScheduleVacationListModule_ProvideScheduleVacationListGridMapperFactory(module, contextProvider);
  }

  public static ScheduleVacationListGridNewMapper provideScheduleVacationListGridMapper(
      ScheduleVacationListModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationListGridMapper(context));
  }
}
