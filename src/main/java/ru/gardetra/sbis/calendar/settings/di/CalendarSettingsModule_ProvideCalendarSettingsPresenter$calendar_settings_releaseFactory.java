/*
 * Builds the settings screen's CalendarSettingsContract.Presenter from six inputs: the settings
 * interactor, a calendar filter, a profile uuid string, the host view model, a resource provider
 * and a reports flag. get resolves each provider in parameter order and hands the values to the
 * static helper. That helper calls the module and rejects a null presenter. create and the public
 * constructor take the same arguments and wire the factory the same way.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.settings.interactor.SettingsInteractor;
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsContract;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
public final class CalendarSettingsModule_ProvideCalendarSettingsPresenter$calendar_settings_releaseFactory implements Factory<CalendarSettingsContract.Presenter> {
  private final CalendarSettingsModule module;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<CalendarFilter> filterProvider;

  // This factory applies no null check to the uuid string; whatever this provider yields goes to
  // the module's provide method unchanged.
  private final Provider<String> profileUuidProvider;

  private final Provider<CalendarHostViewModel> calendarHostViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // The provider yields a boxed Boolean, but the static helper takes a primitive boolean, so get
  // unboxes it, and a null from this provider would throw a NullPointerException before the module
  // is reached.
  private final Provider<Boolean> reportsEnabledProvider;

  public CalendarSettingsModule_ProvideCalendarSettingsPresenter$calendar_settings_releaseFactory(
      CalendarSettingsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<CalendarFilter> filterProvider,
      Provider<String> profileUuidProvider,
      Provider<CalendarHostViewModel> calendarHostViewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> reportsEnabledProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.filterProvider = filterProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarHostViewModelProvider = calendarHostViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.reportsEnabledProvider = reportsEnabledProvider;
  }

  @Override
  public CalendarSettingsContract.Presenter get() {
    // All six providers are queried on every call and the presenter is not stored, so whether
    // presenters or their inputs are shared is decided by the providers' scoping, not by this
    // class.
    return provideCalendarSettingsPresenter$calendar_settings_release(module, settingsInteractorProvider.get(), filterProvider.get(), profileUuidProvider.get(), calendarHostViewModelProvider.get(), resourceProvider.get(), reportsEnabledProvider.get());
  }

  public static CalendarSettingsModule_ProvideCalendarSettingsPresenter$calendar_settings_releaseFactory create(
      CalendarSettingsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<CalendarFilter> filterProvider,
      Provider<String> profileUuidProvider,
      Provider<CalendarHostViewModel> calendarHostViewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> reportsEnabledProvider) {
    return new CalendarSettingsModule_ProvideCalendarSettingsPresenter$calendar_settings_releaseFactory(module, settingsInteractorProvider, filterProvider, profileUuidProvider, calendarHostViewModelProvider, resourceProvider, reportsEnabledProvider);
  }

  public static CalendarSettingsContract.Presenter provideCalendarSettingsPresenter$calendar_settings_release(
      CalendarSettingsModule instance, SettingsInteractor settingsInteractor,
      CalendarFilter filter, String profileUuid, CalendarHostViewModel calendarHostViewModel,
      ResourceProvider resourceProvider, boolean reportsEnabled) {
    // The module's result goes through checkNotNullFromProvides, which throws on null, so callers
    // of get or of this helper never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSettingsPresenter$calendar_settings_release(settingsInteractor, filter, profileUuid, calendarHostViewModel, resourceProvider, reportsEnabled));
  }
}
