/*
 * Produces a ProfilesCommandWrapper by handing ScheduleModule a ProfilesRepository read from a
 * Provider when get() is called. It is the middle step of a chain shown in this package: the
 * ProfilesRepository factory feeds this one, and the LoadUserProfileUseCase factory consumes its
 * result.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
public final class ScheduleModule_ProvideProfilesCommandWrapperFactory implements Factory<ProfilesCommandWrapper> {
  private final ScheduleModule module;

  /**
   * Read only inside get(), so the repository is looked up on each call rather than captured at
   * construction.
   */
  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  public ScheduleModule_ProvideProfilesCommandWrapperFactory(ScheduleModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.module = module;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public ProfilesCommandWrapper get() {
    return provideProfilesCommandWrapper(module, profilesRepositoryProvider.get());
  }

  public static ScheduleModule_ProvideProfilesCommandWrapperFactory create(ScheduleModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new ScheduleModule_ProvideProfilesCommandWrapperFactory(module, profilesRepositoryProvider);
  }

  public static ProfilesCommandWrapper provideProfilesCommandWrapper(ScheduleModule module,
      ProfilesRepository profilesRepository) {
    // A null wrapper from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfilesCommandWrapper(profilesRepository));
  }
}
