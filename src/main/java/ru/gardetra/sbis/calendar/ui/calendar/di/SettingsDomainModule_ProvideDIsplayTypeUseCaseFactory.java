/*
 * Supplies a DisplayTypeUseCase by giving a CalendarSettingsRepository, fetched from a provider at
 * each get(), to SettingsDomainModule.provideDIsplayTypeUseCase. The result is null-checked before
 * it is returned. The class stores only the module and the provider and caches no result.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideDIsplayTypeUseCaseFactory implements Factory<DisplayTypeUseCase> {
  private final SettingsDomainModule module;

  // This provider is read only inside get(), so building the factory does not create a repository.
  private final Provider<CalendarSettingsRepository> repositoryProvider;

  public SettingsDomainModule_ProvideDIsplayTypeUseCaseFactory(SettingsDomainModule module,
      Provider<CalendarSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisplayTypeUseCase get() {
    return provideDIsplayTypeUseCase(module, repositoryProvider.get());
  }

  // Does the same as the constructor and performs no checks, so a null module or provider surfaces
  // as NullPointerException on the first get().
  public static SettingsDomainModule_ProvideDIsplayTypeUseCaseFactory create(
      SettingsDomainModule module,
      Provider<CalendarSettingsRepository> repositoryProvider) {
    return new SettingsDomainModule_ProvideDIsplayTypeUseCaseFactory(module, repositoryProvider);
  }

  public static DisplayTypeUseCase provideDIsplayTypeUseCase(SettingsDomainModule instance,
      CalendarSettingsRepository repository) {
    // Throws NullPointerException when the module returns null, so callers never see a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideDIsplayTypeUseCase(repository));
  }
}
