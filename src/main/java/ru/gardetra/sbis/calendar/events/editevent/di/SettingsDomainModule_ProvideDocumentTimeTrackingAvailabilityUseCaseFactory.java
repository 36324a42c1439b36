/*
 * Supplies the DocumentTimeTrackingAvailabilityUseCase for the DayEventScope graph by passing a
 * CalendarSettingsRepository to SettingsDomainModule. get() resolves repositoryProvider, which can
 * be the SettingsDomainModule repository factory, and passes the result to the static
 * provideDocumentTimeTrackingAvailabilityUseCase. The module's return value goes through
 * Preconditions.checkNotNullFromProvides, so a null use case fails there with a
 * NullPointerException. The repository is therefore obtained before the use case is created.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class SettingsDomainModule_ProvideDocumentTimeTrackingAvailabilityUseCaseFactory implements Factory<DocumentTimeTrackingAvailabilityUseCase> {
  private final SettingsDomainModule module;

  /**
   * Provider of the settings repository handed to the module; resolved on every get() call, not
   * held as an instance.
   */
  private final Provider<CalendarSettingsRepository> repositoryProvider;

  public SettingsDomainModule_ProvideDocumentTimeTrackingAvailabilityUseCaseFactory(
      SettingsDomainModule module, Provider<CalendarSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentTimeTrackingAvailabilityUseCase get() {
    // Resolving the repository here keeps the order fixed: repository first, then the use case
    // built from it.
    return provideDocumentTimeTrackingAvailabilityUseCase(module, repositoryProvider.get());
  }

  public static SettingsDomainModule_ProvideDocumentTimeTrackingAvailabilityUseCaseFactory create(
      SettingsDomainModule module, Provider<CalendarSettingsRepository> repositoryProvider) {
    return new SettingsDomainModule_ProvideDocumentTimeTrackingAvailabilityUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static form taking an already resolved repository; it returns the module's use case or throws
   * if that is null.
   */
  public static DocumentTimeTrackingAvailabilityUseCase provideDocumentTimeTrackingAvailabilityUseCase(
      SettingsDomainModule instance, CalendarSettingsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentTimeTrackingAvailabilityUseCase(repository));
  }
}
