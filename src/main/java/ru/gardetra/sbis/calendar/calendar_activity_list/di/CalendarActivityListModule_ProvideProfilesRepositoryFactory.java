/*
 * Supplies a ProfilesRepository built by CalendarActivityListModule.provideProfilesRepository from
 * a DependencyProvider of PersonControllerWrapper. The factory holds the module and a provider for
 * that DependencyProvider. It resolves the DependencyProvider only when get() is called and
 * rejects a null result from the module.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityListModule_ProvideProfilesRepositoryFactory implements Factory<ProfilesRepository> {
  private final CalendarActivityListModule module;

  /**
   * There are two layers between this factory and the PersonControllerWrapper: a provider of a
   * DependencyProvider. Only the outer layer is resolved here, and the DependencyProvider itself
   * goes to the module.
   */
  private final Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider;

  public CalendarActivityListModule_ProvideProfilesRepositoryFactory(
      CalendarActivityListModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider) {
    this.module = module;
    this.profilesControllerProvider = profilesControllerProvider;
  }

  @Override
  public ProfilesRepository get() {
    // Each call asks the provider again and runs the module method again; nothing is cached in
    // this class.
    return provideProfilesRepository(module, profilesControllerProvider.get());
  }

  public static CalendarActivityListModule_ProvideProfilesRepositoryFactory create(
      CalendarActivityListModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider) {
    return new CalendarActivityListModule_ProvideProfilesRepositoryFactory(module, profilesControllerProvider);
  }

  public static ProfilesRepository provideProfilesRepository(CalendarActivityListModule instance,
      DependencyProvider<PersonControllerWrapper> profilesController) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesRepository(profilesController));
  }
}
