/*
 * Builds DeleteScheduleVacationUseCase for the schedule and vacation list from a
 * MobileDocflowFactory supplied by the graph. get reads the docflow factory from its provider and
 * hands it to the module's provideDeleteUseCase through the static helper, which rejects null. The
 * binding carries the ScheduleVacationList scope metadata.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideDeleteUseCaseFactory implements Factory<DeleteScheduleVacationUseCase> {
  private final ScheduleVacationListModule module;

  /**
   * This is the same MobileDocflowFactory type that the additional-fields mode provider takes; the
   * two bindings share one instance only if the graph scopes it.
   */
  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  public ScheduleVacationListModule_ProvideDeleteUseCaseFactory(ScheduleVacationListModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    this.module = module;
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
  }

  @Override
  public DeleteScheduleVacationUseCase get() {
    // The provider is read on each call, so the use case is built around whatever docflow factory
    // it returns at that moment.
    return provideDeleteUseCase(module, mobileDocflowFactoryProvider.get());
  }

  public static ScheduleVacationListModule_ProvideDeleteUseCaseFactory create(
      ScheduleVacationListModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    return new ScheduleVacationListModule_ProvideDeleteUseCaseFactory(module, mobileDocflowFactoryProvider);
  }

  public static DeleteScheduleVacationUseCase provideDeleteUseCase(ScheduleVacationListModule instance,
      MobileDocflowFactory mobileDocflowFactory) {
    // The module's result is checked, and a null throws instead of reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUseCase(mobileDocflowFactory));
  }
}
