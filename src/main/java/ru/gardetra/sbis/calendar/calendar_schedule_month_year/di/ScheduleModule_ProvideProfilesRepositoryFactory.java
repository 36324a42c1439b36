/*
 * Builds a ProfilesRepository from ScheduleModule, passing it a DependencyProvider of
 * PersonControllerWrapper taken from an injected Provider. Its result is the input that
 * ScheduleModule_ProvideProfilesCommandWrapperFactory requires, which makes this the start of the
 * profile chain within these files. The factory stores only the module and the provider, and each
 * get() resolves the provider and calls the module anew.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
public final class ScheduleModule_ProvideProfilesRepositoryFactory implements Factory<ProfilesRepository> {
  private final ScheduleModule module;

  /**
   * Yields a DependencyProvider wrapping PersonControllerWrapper, which is passed to the module as
   * it is, without being unwrapped here.
   */
  private final Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider;

  public ScheduleModule_ProvideProfilesRepositoryFactory(ScheduleModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider) {
    this.module = module;
    this.profilesControllerProvider = profilesControllerProvider;
  }

  @Override
  public ProfilesRepository get() {
    return provideProfilesRepository(module, profilesControllerProvider.get());
  }

  public static ScheduleModule_ProvideProfilesRepositoryFactory create(ScheduleModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider) {
    return new ScheduleModule_ProvideProfilesRepositoryFactory(module, profilesControllerProvider);
  }

  public static ProfilesRepository provideProfilesRepository(ScheduleModule module,
      DependencyProvider<PersonControllerWrapper> profilesController) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideProfilesRepository(profilesController));
  }
}
