/*
 * Builds an IsAnotherActivityAvailableUseCase by taking a CalendarSettingsRepository from a
 * provider and passing it to SettingsDomainModule.provideAnotherActivityAvailableUseCase.
 * Construction only stores references. Each get() asks the provider and the module again, so this
 * class keeps no instance of its own.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

/**
 * CalendarMainScope is recorded here only as metadata, and get() itself does not reuse earlier
 * results.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideAnotherActivityAvailableUseCaseFactory implements Factory<IsAnotherActivityAvailableUseCase> {
  private final SettingsDomainModule module;

  private final Provider<CalendarSettingsRepository> settingsRepositoryProvider;

  public SettingsDomainModule_ProvideAnotherActivityAvailableUseCaseFactory(
      SettingsDomainModule module,
      Provider<CalendarSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IsAnotherActivityAvailableUseCase get() {
    // The repository is resolved on each call rather than in the constructor, so it is built only
    // when the use case is requested.
    return provideAnotherActivityAvailableUseCase(module, settingsRepositoryProvider.get());
  }

  public static SettingsDomainModule_ProvideAnotherActivityAvailableUseCaseFactory create(
      SettingsDomainModule module,
      Provider<CalendarSettingsRepository> settingsRepositoryProvider) {
    return new SettingsDomainModule_ProvideAnotherActivityAvailableUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static IsAnotherActivityAvailableUseCase provideAnotherActivityAvailableUseCase(
      SettingsDomainModule instance,
      CalendarSettingsRepository settingsRepository) {
    // If the module method returns null, the check throws NullPointerException rather than handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAnotherActivityAvailableUseCase(settingsRepository));
  }
}
