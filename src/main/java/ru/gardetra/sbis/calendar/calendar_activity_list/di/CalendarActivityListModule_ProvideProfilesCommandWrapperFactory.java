/*
 * Supplies a ProfilesCommandWrapper by taking a ProfilesRepository from its provider and handing
 * it to CalendarActivityListModule.provideProfilesCommandWrapper. Both get() and the static method
 * end in that one module call, guarded against a null result.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityListModule_ProvideProfilesCommandWrapperFactory implements Factory<ProfilesCommandWrapper> {
  /**
   * The module's provide method does the actual construction; this factory only forwards to it.
   */
  private final CalendarActivityListModule module;

  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  public CalendarActivityListModule_ProvideProfilesCommandWrapperFactory(
      CalendarActivityListModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.module = module;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public ProfilesCommandWrapper get() {
    // The repository is resolved at each get(), so building this factory does not build a
    // repository.
    return provideProfilesCommandWrapper(module, profilesRepositoryProvider.get());
  }

  public static CalendarActivityListModule_ProvideProfilesCommandWrapperFactory create(
      CalendarActivityListModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new CalendarActivityListModule_ProvideProfilesCommandWrapperFactory(module, profilesRepositoryProvider);
  }

  public static ProfilesCommandWrapper provideProfilesCommandWrapper(
      CalendarActivityListModule instance, ProfilesRepository profilesRepository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesCommandWrapper(profilesRepository));
  }
}
