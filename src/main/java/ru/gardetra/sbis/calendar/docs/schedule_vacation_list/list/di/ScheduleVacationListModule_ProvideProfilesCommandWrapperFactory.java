/*
 * Produces a ProfilesCommandWrapper on top of a ProfilesRepository. The repository input matches
 * the type made by the profiles repository factory in this package, so the chain can run from the
 * person controller to the repository to this wrapper. get pulls the repository and hands it to
 * the module's provideProfilesCommandWrapper, and a null result is rejected.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideProfilesCommandWrapperFactory implements Factory<ProfilesCommandWrapper> {
  private final ScheduleVacationListModule module;

  /**
   * Held as a Provider and not as an instance, so building this factory does not build the
   * repository; it is resolved only when get runs.
   */
  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  public ScheduleVacationListModule_ProvideProfilesCommandWrapperFactory(
      ScheduleVacationListModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.module = module;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public ProfilesCommandWrapper get() {
    return provideProfilesCommandWrapper(module, profilesRepositoryProvider.get());
  }

  public static ScheduleVacationListModule_ProvideProfilesCommandWrapperFactory create(
      ScheduleVacationListModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new ScheduleVacationListModule_ProvideProfilesCommandWrapperFactory(module, profilesRepositoryProvider);
  }

  public static ProfilesCommandWrapper provideProfilesCommandWrapper(
      ScheduleVacationListModule instance, ProfilesRepository profilesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesCommandWrapper(profilesRepository));
  }
}
