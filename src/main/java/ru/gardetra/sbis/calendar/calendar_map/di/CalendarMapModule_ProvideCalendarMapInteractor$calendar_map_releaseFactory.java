/*
 * Assembles the CalendarMapInteractor from five inputs: the ActivityOnMap CRUD object, a
 * CalendarMapFilter, an Android Context, the CalendarCommonDependency and a profile UUID. Each
 * input sits behind its own Provider and is read only when get() runs, so nothing is built when
 * the factory itself is created. get() resolves the providers and passes the values straight to
 * the module method, whose result must be non-null. The interactor it yields is the type the
 * presenter factory in this package consumes.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInteractor;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarMapInteractor$calendar_map_releaseFactory implements Factory<CalendarMapInteractor> {
  private final CalendarMapModule module;

  private final Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider;

  private final Provider<CalendarMapFilter> mapActivityFilterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<UUID> profileUUIDProvider;

  public CalendarMapModule_ProvideCalendarMapInteractor$calendar_map_releaseFactory(
      CalendarMapModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarMapFilter> mapActivityFilterProvider, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUUIDProvider) {
    this.module = module;
    this.calendarMapCrudProvider = calendarMapCrudProvider;
    this.mapActivityFilterProvider = mapActivityFilterProvider;
    this.contextProvider = contextProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.profileUUIDProvider = profileUUIDProvider;
  }

  @Override
  public CalendarMapInteractor get() {
    // Java evaluates the arguments left to right: CRUD, filter, context, common dependency, then
    // profile UUID. If any provider throws, the later providers are not called and the module
    // method is never reached. Resolving the CRUD provider can in turn build the dependency and
    // mapper beneath it.
    return provideCalendarMapInteractor$calendar_map_release(module, calendarMapCrudProvider.get(), mapActivityFilterProvider.get(), contextProvider.get(), calendarCommonDependencyProvider.get(), profileUUIDProvider.get());
  }

  public static CalendarMapModule_ProvideCalendarMapInteractor$calendar_map_releaseFactory create(
      CalendarMapModule module,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarMapFilter> mapActivityFilterProvider, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUUIDProvider) {
    // create only forwards to the constructor and checks nothing, so a null provider surfaces as a
    // NullPointerException at the first get(), not here.
    return new CalendarMapModule_ProvideCalendarMapInteractor$calendar_map_releaseFactory(module, calendarMapCrudProvider, mapActivityFilterProvider, contextProvider, calendarCommonDependencyProvider, profileUUIDProvider);
  }

  public static CalendarMapInteractor provideCalendarMapInteractor$calendar_map_release(
      CalendarMapModule instance, CalendarMapCrud<ActivityOnMap> calendarMapCrud,
      CalendarMapFilter mapActivityFilter, Context context,
      CalendarCommonDependency calendarCommonDependency, UUID profileUUID) {
    // Callers that already hold resolved values can use this static helper to build the interactor
    // without Providers; the null check on the module's result still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapInteractor$calendar_map_release(calendarMapCrud, mapActivityFilter, context, calendarCommonDependency, profileUUID));
  }
}
