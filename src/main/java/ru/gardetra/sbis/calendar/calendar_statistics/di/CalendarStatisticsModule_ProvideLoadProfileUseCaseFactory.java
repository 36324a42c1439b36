/*
 * Supplies LoadProfileAndStatusUseCase by calling provideLoadProfileUseCase on a
 * CalendarStatisticsModule instance. get resolves its two inputs from their providers, the person
 * controller holder first and the common calendar dependency second. It then routes through the
 * static method, which rejects a null result. The CalendarStatisticsScope annotation only records
 * the scope; this class keeps no result, so each get asks both providers and the module again.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata(
    "ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope"
)
@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsModule_ProvideLoadProfileUseCaseFactory implements Factory<LoadProfileAndStatusUseCase> {
  private final CalendarStatisticsModule module;

  /**
   * Yields the DependencyProvider holder itself, which is passed on to the module without being
   * unwrapped here.
   */
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarStatisticsModule_ProvideLoadProfileUseCaseFactory(CalendarStatisticsModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.personControllerProvider = personControllerProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public LoadProfileAndStatusUseCase get() {
    return provideLoadProfileUseCase(module, personControllerProvider.get(), calendarCommonDependencyProvider.get());
  }

  public static CalendarStatisticsModule_ProvideLoadProfileUseCaseFactory create(
      CalendarStatisticsModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarStatisticsModule_ProvideLoadProfileUseCaseFactory(module, personControllerProvider, calendarCommonDependencyProvider);
  }

  /**
   * Can be called directly with already-resolved arguments, bypassing the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive null from it.
   */
  public static LoadProfileAndStatusUseCase provideLoadProfileUseCase(
      CalendarStatisticsModule instance,
      DependencyProvider<PersonControllerWrapper> personController,
      CalendarCommonDependency calendarCommonDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadProfileUseCase(personController, calendarCommonDependency));
  }
}
