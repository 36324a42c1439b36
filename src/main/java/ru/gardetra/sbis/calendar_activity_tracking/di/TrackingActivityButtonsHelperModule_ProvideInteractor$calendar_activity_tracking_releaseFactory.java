/*
 * Dagger factory that builds the buttons-helper interactor. It takes one value from each of its
 * four providers and passes them, together with the module, to the module's provideInteractor
 * method. The static create method wires the module and providers once. Every get call asks each
 * provider again, so whether instances are shared depends on how those providers are scoped. The
 * static helper is the one path to the module call, and it rejects a null result.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode;
import ru.gardetra.sbis.calendar_activity_tracking.domain.interactor.TrackingActivityButtonsHelperInteractor;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideInteractor$calendar_activity_tracking_releaseFactory implements Factory<TrackingActivityButtonsHelperInteractor> {
  // The module is held, not recreated, so the provides method always runs on the object that was
  // passed to create.
  private final TrackingActivityButtonsHelperModule module;

  private final Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider;

  private final Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityCrudProvider;

  private final Provider<ScreenMode> screenModeProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  public TrackingActivityButtonsHelperModule_ProvideInteractor$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityCrudProvider,
      Provider<ScreenMode> screenModeProvider, Provider<UriWrapper> uriWrapperProvider) {
    this.module = module;
    this.calendarMapCrudProvider = calendarMapCrudProvider;
    this.calendarActivityCrudProvider = calendarActivityCrudProvider;
    this.screenModeProvider = screenModeProvider;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public TrackingActivityButtonsHelperInteractor get() {
    // Provider values are passed in the order of the static helper's parameters: map CRUD,
    // activity CRUD, screen mode, then URI wrapper. Each provider is resolved again on every call.
    return provideInteractor$calendar_activity_tracking_release(module, calendarMapCrudProvider.get(), calendarActivityCrudProvider.get(), screenModeProvider.get(), uriWrapperProvider.get());
  }

  public static TrackingActivityButtonsHelperModule_ProvideInteractor$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityCrudProvider,
      Provider<ScreenMode> screenModeProvider, Provider<UriWrapper> uriWrapperProvider) {
    return new TrackingActivityButtonsHelperModule_ProvideInteractor$calendar_activity_tracking_releaseFactory(module, calendarMapCrudProvider, calendarActivityCrudProvider, screenModeProvider, uriWrapperProvider);
  }

  public static TrackingActivityButtonsHelperInteractor provideInteractor$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance,
      CalendarMapCrud<ActivityOnMap> calendarMapCrud,
      CalendarActivityCrud<DailyActivityDto> calendarActivityCrud, ScreenMode screenMode,
      UriWrapper uriWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor fails here at injection time and not later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_activity_tracking_release(calendarMapCrud, calendarActivityCrud, screenMode, uriWrapper));
  }
}
