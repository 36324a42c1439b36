/*
 * Builds the object graph that yields a TrackingActivityButtonsHelperInteractor from a parent
 * CalendarCommonComponent and a ScreenMode. Callers go through factory().create(...), which checks
 * both arguments and wires a fresh graph of providers. No object other than the providers is made
 * until the interactor is first requested. The interactor is fed by two parallel chains, each
 * running mapper, then CRUD dependency, then CRUD with the parent's Context, and it also takes the
 * screen mode and the parent's UriWrapper. Scoped objects are cached per component instance, while
 * Context, UriWrapper and SbisInternalStorage are read from the parent on every request.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode;
import ru.gardetra.sbis.calendar_activity_tracking.domain.interactor.TrackingActivityButtonsHelperInteractor;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

/**
 * Holder with a private constructor, so the static factory() is the only way in.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerTrackingActivityButtonsHelperComponent {
  private DaggerTrackingActivityButtonsHelperComponent() {
  }

  // Returns a new, stateless Factory on each call; any Factory produces independent components.
  public static TrackingActivityButtonsHelperComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TrackingActivityButtonsHelperComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments are rejected here with NullPointerException, so the providers built later can
     * rely on them. Each call creates its own module and component, so scoped objects are never
     * shared between two created components.
     */
    @Override
    public TrackingActivityButtonsHelperComponent create(CalendarCommonComponent component,
        ScreenMode screenMode) {
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(screenMode);
      return new TrackingActivityButtonsHelperComponentImpl(new TrackingActivityButtonsHelperModule(), component, screenMode);
    }
  }

  // Holds per-component state: one module instance is shared by every module factory, and each
  // cached provider keeps its own result, so two components give two separate interactors.
  public static final class TrackingActivityButtonsHelperComponentImpl implements TrackingActivityButtonsHelperComponent {
    private final CalendarCommonComponent calendarCommonComponent;

    private final TrackingActivityButtonsHelperComponentImpl trackingActivityButtonsHelperComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> calendarMapMapperProvider;

    private Provider<CalendarMapCrudDependency<ActivityOnMap>> calendarMapCrudDependencyProvider;

    private Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> listMapperProvider;

    private Provider<CalendarActivityCrudDependency<DailyActivityDto>> calendarActivityCrudDependencyProvider;

    private Provider<CalendarActivityCrud<DailyActivityDto>> activityDayCrudProvider;

    private Provider<ScreenMode> screenModeProvider;

    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<TrackingActivityButtonsHelperInteractor> interactorProvider;

    /**
     * Stores the parent only for getSbisInternalStorage; every other parent lookup goes through
     * the provider wrappers built in initialize.
     */
    private TrackingActivityButtonsHelperComponentImpl(TrackingActivityButtonsHelperModule trackingActivityButtonsHelperModuleParam,
        CalendarCommonComponent calendarCommonComponentParam, ScreenMode screenModeParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;
      initialize(trackingActivityButtonsHelperModuleParam, calendarCommonComponentParam, screenModeParam);
    }

    /**
     * Order matters because each provider field is passed as an argument to later factories.
     * Moving a line above the one that assigns its input would hand a null field to a factory and
     * fail on the first get. Only provider objects are built here, and the first
     * getTrackingActivityInteractor call walks the whole chain.
     */
    private void initialize(final TrackingActivityButtonsHelperModule trackingActivityButtonsHelperModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final ScreenMode screenModeParam) {
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // DoubleCheck caches the first returned value using thread-safe double-checked locking, so
      // the mapper is built once per component and then reused by the map dependency.
      this.calendarMapMapperProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideCalendarMapMapper$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam));
      this.calendarMapCrudDependencyProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideCalendarMapCrudDependency$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam, calendarMapMapperProvider));
      // Uses the uncached Context provider, but since this CRUD is itself cached, the parent's
      // Context is read only once for it.
      this.calendarMapCrudProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideCalendarMapCrud$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam, getContextProvider, calendarMapCrudDependencyProvider));
      this.listMapperProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideListMapper$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam));
      this.calendarActivityCrudDependencyProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideCalendarActivityCrudDependency$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam, listMapperProvider));
      this.activityDayCrudProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideActivityDayCrud$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam, getContextProvider, calendarActivityCrudDependencyProvider));
      // Holds the ScreenMode given to create as a constant; it needs no caching because it already
      // is a single instance.
      this.screenModeProvider = InstanceFactory.create(screenModeParam);
      this.getUriWrapperProvider = new GetUriWrapperProvider(calendarCommonComponentParam);
      // Joins both CRUD chains with the screen mode and the UriWrapper. Caching here means every
      // caller of getTrackingActivityInteractor gets the same object.
      this.interactorProvider = DoubleCheck.provider(TrackingActivityButtonsHelperModule_ProvideInteractor$calendar_activity_tracking_releaseFactory.create(trackingActivityButtonsHelperModuleParam, calendarMapCrudProvider, activityDayCrudProvider, screenModeProvider, getUriWrapperProvider));
    }

    /**
     * Not cached: each call asks the parent again and throws NullPointerException if the parent
     * returns null.
     */
    @Override
    public SbisInternalStorage getSbisInternalStorage() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getSbisInternalStorage());
    }

    @Override
    public TrackingActivityButtonsHelperInteractor getTrackingActivityInteractor() {
      return interactorProvider.get();
    }

    /**
     * Adapts the parent's getContext into a Provider. It does no caching, so each get asks the
     * parent again, and a null result throws NullPointerException.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Works the same way as the Context adapter, reading the parent's UriWrapper fresh on every
     * get and throwing NullPointerException on null.
     */
    public static final class GetUriWrapperProvider implements Provider<UriWrapper> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetUriWrapperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public UriWrapper get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getUriWrapper());
      }
    }
  }
}
