/*
 * Supplies the DisplayTypeUseCase by giving a CalendarSettingsRepository from its provider to the
 * module's provideDisplayTypeUseCase method. It draws on the settings repository rather than the
 * calendar crud chain, and its method names carry no release suffix. Each get() calls the module
 * again, and a null result becomes a NullPointerException.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsModule_ProvideDisplayTypeUseCaseFactory implements Factory<DisplayTypeUseCase> {
  private final CalendarSettingsModule module;

  /**
   * CalendarSettingsRepository comes from the settings controller package and is a different type
   * from the CalendarRepository built by the repository factory.
   */
  private final Provider<CalendarSettingsRepository> repositoryProvider;

  public CalendarSettingsModule_ProvideDisplayTypeUseCaseFactory(CalendarSettingsModule module,
      Provider<CalendarSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisplayTypeUseCase get() {
    return provideDisplayTypeUseCase(module, repositoryProvider.get());
  }

  public static CalendarSettingsModule_ProvideDisplayTypeUseCaseFactory create(
      CalendarSettingsModule module, Provider<CalendarSettingsRepository> repositoryProvider) {
    return new CalendarSettingsModule_ProvideDisplayTypeUseCaseFactory(module, repositoryProvider);
  }

  public static DisplayTypeUseCase provideDisplayTypeUseCase(CalendarSettingsModule instance,
      CalendarSettingsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayTypeUseCase(repository));
  }
}
