/*
 * Creates the RestoreScheduleVacationUseCase from a MobileDocflowFactory, the type that the
 * docflow factory class in this package supplies. get resolves the docflow factory and passes it
 * to provideRestoreUseCase, and the module's return value must be non-null or a
 * NullPointerException is thrown. Callers that already hold a MobileDocflowFactory can call the
 * static provideRestoreUseCase directly and skip the Provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideRestoreUseCaseFactory implements Factory<RestoreScheduleVacationUseCase> {
  private final ScheduleVacationListModule module;

  /**
   * Resolved on each get and not at construction, so creating this factory does not need the
   * docflow factory to exist yet.
   */
  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  public ScheduleVacationListModule_ProvideRestoreUseCaseFactory(
      ScheduleVacationListModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    this.module = module;
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
  }

  @Override
  public RestoreScheduleVacationUseCase get() {
    return provideRestoreUseCase(module, mobileDocflowFactoryProvider.get());
  }

  public static ScheduleVacationListModule_ProvideRestoreUseCaseFactory create(
      ScheduleVacationListModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    return new ScheduleVacationListModule_ProvideRestoreUseCaseFactory(module, mobileDocflowFactoryProvider);
  }

  public static RestoreScheduleVacationUseCase provideRestoreUseCase(
      ScheduleVacationListModule instance, MobileDocflowFactory mobileDocflowFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestoreUseCase(mobileDocflowFactory));
  }
}
