/*
 * Supplies a LoadUserProfileUseCase by taking a ProfilesCommandWrapper from its provider and
 * passing it to
 * CalendarActivityListModule.provideLoadUserProfileUseCase$calendar_activity_list_release. The
 * instance get() and the static helper share one route, so the module call and its null check live
 * in one place.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;

/**
 * The scope named here is only metadata; this class keeps no cached value, so each get() runs the
 * module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityListModule_ProvideLoadUserProfileUseCase$calendar_activity_list_releaseFactory implements Factory<LoadUserProfileUseCase> {
  private final CalendarActivityListModule module;

  private final Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider;

  public CalendarActivityListModule_ProvideLoadUserProfileUseCase$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider) {
    this.module = module;
    this.profilesCommandWrapperProvider = profilesCommandWrapperProvider;
  }

  @Override
  public LoadUserProfileUseCase get() {
    // The wrapper is fetched from its provider on every call rather than at construction, so that
    // provider's own scoping decides whether a new wrapper is made.
    return provideLoadUserProfileUseCase$calendar_activity_list_release(module, profilesCommandWrapperProvider.get());
  }

  public static CalendarActivityListModule_ProvideLoadUserProfileUseCase$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider) {
    return new CalendarActivityListModule_ProvideLoadUserProfileUseCase$calendar_activity_list_releaseFactory(module, profilesCommandWrapperProvider);
  }

  public static LoadUserProfileUseCase provideLoadUserProfileUseCase$calendar_activity_list_release(
      CalendarActivityListModule instance, ProfilesCommandWrapper profilesCommandWrapper) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadUserProfileUseCase$calendar_activity_list_release(profilesCommandWrapper));
  }
}
