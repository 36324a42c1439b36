/*
 * Assembles a SettingsUseCases object from five separate use cases by passing them to
 * SettingsDomainModule.provideSettingsUseCases. Each use case comes from its own provider. Three
 * of those providers have the types produced by the tab list, display type and activity
 * availability factories in this package. One get() here can therefore set off those factories
 * and, through them, the repository and crud factories. Only the module and the providers are
 * stored, and every get() asks each provider again.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.ui.calendar.domain.ActivityViewTypeUseCase;
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.SettingsUseCases;
import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.TabListUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsActiveViewUseCase;

/**
 * CalendarMainScope is recorded as metadata only. This class does not reuse a single
 * SettingsUseCases per scope.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideSettingsUseCasesFactory implements Factory<SettingsUseCases> {
  private final SettingsDomainModule module;

  private final Provider<TabListUseCase> tabListUseCaseProvider;

  private final Provider<DisplayTypeUseCase> displayTypeUseCaseProvider;

  private final Provider<CalendarSettingsActiveViewUseCase> activeViewUseCaseProvider;

  private final Provider<IsAnotherActivityAvailableUseCase> isAnotherActivityAvailableUseCaseProvider;

  private final Provider<ActivityViewTypeUseCase> activityViewTypeUseCaseProvider;

  public SettingsDomainModule_ProvideSettingsUseCasesFactory(SettingsDomainModule module,
      Provider<TabListUseCase> tabListUseCaseProvider,
      Provider<DisplayTypeUseCase> displayTypeUseCaseProvider,
      Provider<CalendarSettingsActiveViewUseCase> activeViewUseCaseProvider,
      Provider<IsAnotherActivityAvailableUseCase> isAnotherActivityAvailableUseCaseProvider,
      Provider<ActivityViewTypeUseCase> activityViewTypeUseCaseProvider) {
    this.module = module;
    this.tabListUseCaseProvider = tabListUseCaseProvider;
    this.displayTypeUseCaseProvider = displayTypeUseCaseProvider;
    this.activeViewUseCaseProvider = activeViewUseCaseProvider;
    this.isAnotherActivityAvailableUseCaseProvider = isAnotherActivityAvailableUseCaseProvider;
    this.activityViewTypeUseCaseProvider = activityViewTypeUseCaseProvider;
  }

  @Override
  public SettingsUseCases get() {
    // Java evaluates the arguments left to right, so the providers are called in argument order.
    // Any side effects of building the tab list use case happen before those of the display type
    // use case, and so on. An exception from one provider stops the later providers from being
    // called.
    return provideSettingsUseCases(module, tabListUseCaseProvider.get(), displayTypeUseCaseProvider.get(), activeViewUseCaseProvider.get(), isAnotherActivityAvailableUseCaseProvider.get(), activityViewTypeUseCaseProvider.get());
  }

  public static SettingsDomainModule_ProvideSettingsUseCasesFactory create(SettingsDomainModule module,
      Provider<TabListUseCase> tabListUseCaseProvider,
      Provider<DisplayTypeUseCase> displayTypeUseCaseProvider,
      Provider<CalendarSettingsActiveViewUseCase> activeViewUseCaseProvider,
      Provider<IsAnotherActivityAvailableUseCase> isAnotherActivityAvailableUseCaseProvider,
      Provider<ActivityViewTypeUseCase> activityViewTypeUseCaseProvider) {
    return new SettingsDomainModule_ProvideSettingsUseCasesFactory(module, tabListUseCaseProvider, displayTypeUseCaseProvider, activeViewUseCaseProvider, isAnotherActivityAvailableUseCaseProvider, activityViewTypeUseCaseProvider);
  }

  public static SettingsUseCases provideSettingsUseCases(SettingsDomainModule instance,
      TabListUseCase tluc, DisplayTypeUseCase dtuc, CalendarSettingsActiveViewUseCase csavuc,
      IsAnotherActivityAvailableUseCase iaaauc, ActivityViewTypeUseCase avtuc) {
    // The arguments tluc, dtuc, csavuc, iaaauc and avtuc go to the module in the order they
    // arrive. A null SettingsUseCases from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsUseCases(tluc, dtuc, csavuc, iaaauc, avtuc));
  }
}
