/*
 * Turns a DependencyProvider of PersonControllerWrapper into the ProfilesRepository for this scope
 * by way of the module's provideProfilesRepository. get unwraps the outer javax Provider but
 * passes the inner DependencyProvider on as it is, so the PersonControllerWrapper itself is never
 * obtained in this class.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideProfilesRepositoryFactory implements Factory<ProfilesRepository> {
  private final ScheduleVacationListModule module;

  /**
   * Has two layers: this javax Provider yields a DependencyProvider, and that DependencyProvider,
   * not the controller, is what the module receives.
   */
  private final Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider;

  public ScheduleVacationListModule_ProvideProfilesRepositoryFactory(
      ScheduleVacationListModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider) {
    this.module = module;
    this.profilesControllerProvider = profilesControllerProvider;
  }

  @Override
  public ProfilesRepository get() {
    return provideProfilesRepository(module, profilesControllerProvider.get());
  }

  public static ScheduleVacationListModule_ProvideProfilesRepositoryFactory create(
      ScheduleVacationListModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> profilesControllerProvider) {
    return new ScheduleVacationListModule_ProvideProfilesRepositoryFactory(module, profilesControllerProvider);
  }

  public static ProfilesRepository provideProfilesRepository(ScheduleVacationListModule instance,
      DependencyProvider<PersonControllerWrapper> profilesController) {
    // A null repository from the module raises NullPointerException here, so consumers such as the
    // command wrapper factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesRepository(profilesController));
  }
}
