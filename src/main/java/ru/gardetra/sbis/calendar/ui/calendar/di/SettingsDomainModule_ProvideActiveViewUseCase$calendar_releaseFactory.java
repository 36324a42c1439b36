/*
 * Supplies a CalendarSettingsActiveViewUseCase by giving SettingsDomainModule a
 * CalendarSettingsRepository taken from a provider. It carries the same CalendarMainScope metadata
 * as every other factory shown, and like them it resolves its input and calls the module on each
 * get() without keeping a result.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsActiveViewUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideActiveViewUseCase$calendar_releaseFactory implements Factory<CalendarSettingsActiveViewUseCase> {
  private final SettingsDomainModule module;

  // The repository is requested only when a use case is built, once per get().
  private final Provider<CalendarSettingsRepository> repositoryProvider;

  public SettingsDomainModule_ProvideActiveViewUseCase$calendar_releaseFactory(
      SettingsDomainModule module, Provider<CalendarSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarSettingsActiveViewUseCase get() {
    return provideActiveViewUseCase$calendar_release(module, repositoryProvider.get());
  }

  public static SettingsDomainModule_ProvideActiveViewUseCase$calendar_releaseFactory create(
      SettingsDomainModule module, Provider<CalendarSettingsRepository> repositoryProvider) {
    return new SettingsDomainModule_ProvideActiveViewUseCase$calendar_releaseFactory(module, repositoryProvider);
  }

  public static CalendarSettingsActiveViewUseCase provideActiveViewUseCase$calendar_release(
      SettingsDomainModule instance, CalendarSettingsRepository repository) {
    // The caller of this static method must have already resolved the repository, and a null use
    // case from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveViewUseCase$calendar_release(repository));
  }
}
