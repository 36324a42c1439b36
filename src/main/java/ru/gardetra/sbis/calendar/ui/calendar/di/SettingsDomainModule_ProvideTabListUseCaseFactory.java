/*
 * Supplies a TabListUseCase by passing a CalendarSettingsRepository from a provider to
 * SettingsDomainModule.provideTabListUseCase and returning the null-checked result. It takes the
 * same repository input as the display type and activity availability factories in this package.
 * Each get() fetches the repository and calls the module again.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.TabListUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideTabListUseCaseFactory implements Factory<TabListUseCase> {
  private final SettingsDomainModule module;

  private final Provider<CalendarSettingsRepository> repositoryProvider;

  public SettingsDomainModule_ProvideTabListUseCaseFactory(SettingsDomainModule module,
      Provider<CalendarSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TabListUseCase get() {
    // No result is kept, so two get() calls each return whatever the module gives on that call,
    // which may be two distinct use cases.
    return provideTabListUseCase(module, repositoryProvider.get());
  }

  public static SettingsDomainModule_ProvideTabListUseCaseFactory create(SettingsDomainModule module,
      Provider<CalendarSettingsRepository> repositoryProvider) {
    return new SettingsDomainModule_ProvideTabListUseCaseFactory(module, repositoryProvider);
  }

  public static TabListUseCase provideTabListUseCase(SettingsDomainModule instance,
      CalendarSettingsRepository repository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTabListUseCase(repository));
  }
}
