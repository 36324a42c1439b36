/*
 * Builds a LoadUserProfileUseCase from ScheduleModule, feeding it the ProfilesCommandWrapper taken
 * from a Provider at the moment get() runs. create() and the constructor only store the module and
 * the provider, and no work happens until get(). The ProfilesCommandWrapper it needs is the type
 * that ScheduleModule_ProvideProfilesCommandWrapperFactory in this package produces, which is
 * itself built from a ProfilesRepository.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
public final class ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory implements Factory<LoadUserProfileUseCase> {
  private final ScheduleModule module;

  private final Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider;

  public ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider) {
    this.module = module;
    this.profilesCommandWrapperProvider = profilesCommandWrapperProvider;
  }

  @Override
  public LoadUserProfileUseCase get() {
    // Each call asks the provider again and then the module, returning whatever the module gives
    // for that call; the factory caches nothing between calls.
    return provideLoadUserProfileUseCase$calendar_schedule_release(module, profilesCommandWrapperProvider.get());
  }

  public static ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider) {
    return new ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory(module, profilesCommandWrapperProvider);
  }

  public static LoadUserProfileUseCase provideLoadUserProfileUseCase$calendar_schedule_release(
      ScheduleModule module, ProfilesCommandWrapper profilesCommandWrapper) {
    // A null from the module raises NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideLoadUserProfileUseCase$calendar_schedule_release(profilesCommandWrapper));
  }
}
