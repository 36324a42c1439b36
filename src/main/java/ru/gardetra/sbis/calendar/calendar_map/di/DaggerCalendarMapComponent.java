/*
 * Builds and holds the object graph for the calendar map screen and its informer panel. A caller
 * gets a factory, passes in the common calendar component, both view models and an optional
 * profile UUID, and receives a component. Its initialize method wires provider chains in
 * dependency order: a days mapper leads to a days CRUD and then a load-days interactor, a map
 * mapper leads to a map CRUD, a filter and then a map interactor, and a themed-context list mapper
 * leads to an activity CRUD and then an activity-day interactor. The map presenter draws on the
 * first two chains. The informer subcomponent reuses the parent's providers, so the map screen and
 * its informer share one set of CRUD objects.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor;
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityItemsListMapper;
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService;
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract;
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInformerContract;
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInteractor;
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerComponent;
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerModule;
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerModule_ProvideActivityItemsListMapper$calendar_map_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerModule_ProvideActivityListFilter$calendar_map_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerModule_ProvideCalendarYearPresenter$calendar_map_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper;
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapFragment;
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapFragment_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapInformerFragment;
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapInformerFragment_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Only the static factory method can produce components, because the outer constructor is private
 * and the class holds no state of its own.
 */
@DaggerGenerated
public final class DaggerCalendarMapComponent {

    private DaggerCalendarMapComponent() {
    }

    /**
     * Each call returns a new stateless Factory, so callers may keep one or ask for one each time.
     */
    public static CalendarMapComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements CalendarMapComponent.Factory {

        private Factory() {
        }

        /**
         * Builds a fresh component with new module instances each time, so objects held through
         * DoubleCheck are shared only within one returned component, never across two create
         * calls.
         */
        @Override
        public CalendarMapComponent create(
                CalendarCommonComponent calendarCommonComponent,
                CalendarHostViewModel viewModel,
                CalendarMapViewModel mapViewModel,
                UUID profileUUID
        ) {
            // The three object arguments fail fast here with a NullPointerException. The profile
            // UUID is not checked, so null is accepted for it and is handed on as null.
            Preconditions.checkNotNull(calendarCommonComponent);
            Preconditions.checkNotNull(viewModel);
            Preconditions.checkNotNull(mapViewModel);
            return new CalendarMapComponentImpl(
                    new CalendarMapModule(),
                    new ActivityDaysPickerDomainModule(),
                    calendarCommonComponent,
                    viewModel,
                    mapViewModel,
                    profileUUID
            );
        }
    }

    /**
     * Scoped objects live as long as an instance of this class: every provider wrapped in
     * DoubleCheck builds its object on the first get() and returns that same object afterwards.
     */
    public static final class CalendarMapComponentImpl implements CalendarMapComponent {

        /**
         * Holds a reference to this same instance so it can be passed to each informer
         * subcomponent as its parent.
         */
        private final CalendarMapComponentImpl calendarMapComponentImpl;

        private final CalendarMapViewModel mapViewModel;

        private final CalendarCommonComponent calendarCommonComponent;

        private final CalendarHostViewModel viewModel;

        /**
         * Providers that are not wrapped in DoubleCheck, such as this one, ask the common
         * component again on every get() instead of caching the result.
         */
        private Provider<Context> getContextProvider;

        private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractorProvider;

        private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_map_releaseProvider;

        private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_map_releaseProvider;

        private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_map_releaseProvider;

        private Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> provideCalendarMapMapper$calendar_map_releaseProvider;

        private Provider<CalendarMapCrudDependency<ActivityOnMap>> provideCalendarMapCrudDependency$calendar_map_releaseProvider;

        private Provider<CalendarMapCrud<ActivityOnMap>> provideCalendarMapCrud$calendar_map_releaseProvider;

        private Provider<CalendarMapFilter> provideCalendarMapActivityFilter$calendar_map_releaseProvider;

        private Provider<CalendarCommonDependency> getDependencyProvider;

        /**
         * Built with createNullable, so a null profile UUID reaches the interactor and presenter
         * factories as null instead of failing at construction.
         */
        private Provider<UUID> profileUUIDProvider;

        private Provider<CalendarMapInteractor> provideCalendarMapInteractor$calendar_map_releaseProvider;

        private Provider<TrackingActivityHelperWrapper> provideTrackingActivityWrapperProvider;

        /**
         * Wraps the instance the caller passed in, so anything that depends on it receives exactly
         * that object and not a new view model.
         */
        private Provider<CalendarMapViewModel> mapViewModelProvider;

        private Provider<CalendarHostViewModel> viewModelProvider;

        private Provider<CalendarMapContract.Presenter> provideCalendarMapPresenter$calendar_map_releaseProvider;

        private Provider<LocationService> provideLocationService$calendar_map_releaseProvider;

        private Provider<SbisThemedContext> getThemedContextContextProvider;

        private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> provideListMapper$calendar_map_releaseProvider;

        private Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> provideCalendarActivityCrudDependency$calendar_map_releaseProvider;

        private Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> provideActivityDayCrud$calendar_map_releaseProvider;

        private Provider<CalendarActivityDayInteractor> provideActivityDayInteractor$calendar_map_releaseProvider;

        /**
         * The view models and common component are also kept in plain fields, because member
         * injection and the getters read them directly instead of going through providers.
         */
        private CalendarMapComponentImpl(CalendarMapModule calendarMapModuleParam, ActivityDaysPickerDomainModule activityDaysPickerDomainModuleParam, CalendarCommonComponent calendarCommonComponentParam, CalendarHostViewModel viewModelParam, CalendarMapViewModel mapViewModelParam, UUID profileUUID) {
            this.calendarMapComponentImpl = this;
            this.mapViewModel = mapViewModelParam;
            this.calendarCommonComponent = calendarCommonComponentParam;
            this.viewModel = viewModelParam;
            // Must run after the fields above are set. The informer subcomponent later reads the
            // provider fields that initialize assigns.
            initialize(calendarMapModuleParam, activityDaysPickerDomainModuleParam, calendarCommonComponentParam, viewModelParam, mapViewModelParam, profileUUID);
        }

        /**
         * Order matters: each factory captures the provider objects passed to it at create time.
         * Using a field before it is assigned would capture null and fail only on the first get().
         */
        private void initialize(final CalendarMapModule calendarMapModuleParam, final ActivityDaysPickerDomainModule activityDaysPickerDomainModuleParam, final CalendarCommonComponent calendarCommonComponentParam, final CalendarHostViewModel viewModelParam, final CalendarMapViewModel mapViewModelParam, final UUID profileUUID) {
            this.getContextProvider = new CalendarMapComponentImpl.GetContextProvider(calendarCommonComponentParam);
            // Start of the days chain: mapper, then a CRUD dependency built on the mapper, then
            // the days CRUD built on that dependency.
            this.provideGroupOfDaysMapper$calendar_map_releaseProvider = DoubleCheck.provider(ActivityDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory.create(activityDaysPickerDomainModuleParam));
            this.provideCalendarDaysDependency$calendar_map_releaseProvider = DoubleCheck.provider(ActivityDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory.create(activityDaysPickerDomainModuleParam, this.provideGroupOfDaysMapper$calendar_map_releaseProvider));
            this.provideCalendarDaysCrud$calendar_map_releaseProvider = DoubleCheck.provider(ActivityDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory.create(activityDaysPickerDomainModuleParam, this.provideCalendarDaysDependency$calendar_map_releaseProvider));
            // The load-days interactor combines the days CRUD with the Context from the common
            // component. It is used only by the map presenter below.
            this.provideLoadDaysDataInteractorProvider = DoubleCheck.provider(ActivityDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory.create(activityDaysPickerDomainModuleParam, this.provideCalendarDaysCrud$calendar_map_releaseProvider, this.getContextProvider));
            // Start of the map chain. The mapper turns a ListResult of MapActivityItemDto into a
            // PagedListResult of ActivityOnMap and feeds the map CRUD dependency and then the map
            // CRUD.
            this.provideCalendarMapMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarMapMapper$calendar_map_releaseFactory.create(calendarMapModuleParam));
            this.provideCalendarMapCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideCalendarMapMapper$calendar_map_releaseProvider));
            this.provideCalendarMapCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarMapCrud$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideCalendarMapCrudDependency$calendar_map_releaseProvider));
            // The filter is built from the same single map CRUD instance that the interactor
            // receives next, so both work on one shared CRUD object.
            this.provideCalendarMapActivityFilter$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarMapActivityFilter$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideCalendarMapCrud$calendar_map_releaseProvider));
            this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
            this.profileUUIDProvider = InstanceFactory.createNullable(profileUUID);
            // The map interactor gathers the map CRUD, its filter, the Context, the common
            // dependency and the possibly null profile UUID.
            this.provideCalendarMapInteractor$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarMapInteractor$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideCalendarMapCrud$calendar_map_releaseProvider, this.provideCalendarMapActivityFilter$calendar_map_releaseProvider, this.getContextProvider, this.getDependencyProvider, this.profileUUIDProvider));
            this.provideTrackingActivityWrapperProvider = DoubleCheck.provider(CalendarMapModule_ProvideTrackingActivityWrapperFactory.create(calendarMapModuleParam, this.getContextProvider));
            // Both view model providers must exist before the presenter factory is created,
            // because that factory captures them.
            this.viewModelProvider = InstanceFactory.create(viewModelParam);
            this.mapViewModelProvider = InstanceFactory.create(mapViewModelParam);
            // The map presenter is the meeting point of the graph. It takes both view models, the
            // map and load-days interactors, the common dependency, the profile UUID and the
            // tracking wrapper, and it is created once per component.
            this.provideCalendarMapPresenter$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarMapPresenter$calendar_map_releaseFactory.create(calendarMapModuleParam, this.viewModelProvider, this.mapViewModelProvider, this.provideCalendarMapInteractor$calendar_map_releaseProvider, this.provideLoadDaysDataInteractorProvider, this.getDependencyProvider, this.profileUUIDProvider, this.provideTrackingActivityWrapperProvider));
            this.provideLocationService$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideLocationService$calendar_map_releaseFactory.create(calendarMapModuleParam, this.getContextProvider));
            // Start of the activity-day chain. The themed context feeds a mapper from
            // DailyActivityDto lists to paged BaseItem cells, then an activity CRUD dependency,
            // then the activity-day CRUD.
            this.getThemedContextContextProvider = new CalendarMapComponentImpl.GetThemedContextContextProvider(calendarCommonComponentParam);
            this.provideListMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideListMapper$calendar_map_releaseFactory.create(calendarMapModuleParam, this.getThemedContextContextProvider));
            this.provideCalendarActivityCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideListMapper$calendar_map_releaseProvider));
            this.provideActivityDayCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideActivityDayCrud$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideCalendarActivityCrudDependency$calendar_map_releaseProvider));
            // The activity-day interactor and the activity-day CRUD above are read by each
            // informer subcomponent, which is how the informer's presenter and filter share them.
            this.provideActivityDayInteractor$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapModule_ProvideActivityDayInteractor$calendar_map_releaseFactory.create(calendarMapModuleParam, this.provideActivityDayCrud$calendar_map_releaseProvider));
        }

        /**
         * Field injection sets only the host view model and the scroll helper. The scroll helper
         * is fetched from the common component on each injection, and a null result throws a
         * NullPointerException.
         */
        private CalendarMapFragment injectCalendarMapFragment(CalendarMapFragment instance) {
            CalendarMapFragment_MembersInjector.injectHostViewModel(instance, viewModel);
            CalendarMapFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper()));
            return instance;
        }

        /**
         * Each call builds a new informer subcomponent with its own scoped presenter, while the
         * objects it pulls from this parent stay shared.
         */
        @Override
        public CalendarMapInformerComponent createCalendarMapInformerComponent(CalendarMapInformerModule calendarMapInformerModule) {
            Preconditions.checkNotNull(calendarMapInformerModule);
            return new CalendarMapInformerComponentImpl(calendarMapComponentImpl, calendarMapInformerModule);
        }

        /**
         * The pass-through getters forward to the common component on every call and throw a
         * NullPointerException if it returns null.
         */
        @Override
        public CalendarCommonDependency getDependency() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
        }

        @Override
        public ErrorMessageProvider getErrorMessageProvider() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
        }

        @Override
        public FileUriUtil getFileUriUtil() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getFileUriUtil());
        }

        /**
         * The location service is built from the Context on the first call and the same instance
         * is returned afterwards.
         */
        @Override
        public LocationService getLocationService() {
            return provideLocationService$calendar_map_releaseProvider.get();
        }

        /**
         * Returns the same presenter on every call for the lifetime of this component.
         */
        @Override
        public CalendarMapContract.Presenter getPresenter() {
            return provideCalendarMapPresenter$calendar_map_releaseProvider.get();
        }

        @Override
        public SbisThemedContext getThemedContext() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
        }

        @Override
        public UriWrapper getUriWrapper() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getUriWrapper());
        }

        /**
         * Returns the exact view model handed to the factory without any wrapping.
         */
        @Override
        public CalendarMapViewModel getViewModel() {
            return mapViewModel;
        }

        /**
         * The fragment must be injected before it reads its host view model or scroll helper.
         */
        @Override
        public void inject(CalendarMapFragment calendarMapFragment) {
            injectCalendarMapFragment(calendarMapFragment);
        }

        /**
         * Adapts the common component's getContext() into a Provider so factories can take it as
         * an input. Each get() calls through again.
         */
        public static final class GetContextProvider implements Provider<Context> {

            private final CalendarCommonComponent calendarCommonComponent;

            public GetContextProvider(CalendarCommonComponent calendarCommonComponentParam) {
                this.calendarCommonComponent = calendarCommonComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
            }
        }

        /**
         * Same adapter pattern for the common dependency, which the map interactor, the map
         * presenter and the informer presenter all read.
         */
        public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {

            private final CalendarCommonComponent calendarCommonComponent;

            public GetDependencyProvider(CalendarCommonComponent calendarCommonComponentParam) {
                this.calendarCommonComponent = calendarCommonComponentParam;
            }

            @Override
            public CalendarCommonDependency get() {
                return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
            }
        }

        /**
         * Same adapter pattern for the themed context, which feeds both the activity list mapper
         * here and the informer's item mapper.
         */
        public static final class GetThemedContextContextProvider implements Provider<SbisThemedContext> {

            private final CalendarCommonComponent calendarCommonComponent;

            public GetThemedContextContextProvider(CalendarCommonComponent calendarCommonComponentParam) {
                this.calendarCommonComponent = calendarCommonComponentParam;
            }

            @Override
            public SbisThemedContext get() {
                return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
            }
        }
    }

    /**
     * A child graph for the informer fragment. It owns three scoped providers and borrows all
     * other inputs from the parent component it was created with.
     */
    public static final class CalendarMapInformerComponentImpl implements CalendarMapInformerComponent {

        private final CalendarMapInformerComponentImpl calendarMapInformerComponentImpl;

        /**
         * The parent whose providers and view model fields the informer's bindings read, so the
         * informer sees the same view models and CRUD objects as the map screen.
         */
        private final CalendarMapComponentImpl calendarMapComponentImpl;

        private Provider<CalendarActivityListFilter> provideActivityListFilter$calendar_map_releaseProvider;

        private Provider<ActivityItemsListMapper> provideActivityItemsListMapper$calendar_map_releaseProvider;

        private Provider<CalendarMapInformerContract.Presenter> provideCalendarYearPresenter$calendar_map_releaseProvider;

        /**
         * The parent reference must be stored before initialize runs, because initialize reads the
         * parent's provider fields.
         */
        private CalendarMapInformerComponentImpl(CalendarMapComponentImpl calendarMapComponentImplParam, CalendarMapInformerModule calendarMapInformerModuleParam) {
            this.calendarMapInformerComponentImpl = this;
            this.calendarMapComponentImpl = calendarMapComponentImplParam;
            initialize(calendarMapInformerModuleParam);
        }

        private void initialize(final CalendarMapInformerModule calendarMapInformerModuleParam) {
            // The informer's activity list filter is built on the parent's single activity-day
            // CRUD, so filtering state and data access go through one shared CRUD object.
            this.provideActivityListFilter$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerModule_ProvideActivityListFilter$calendar_map_releaseFactory.create(calendarMapInformerModuleParam, calendarMapComponentImpl.provideActivityDayCrud$calendar_map_releaseProvider));
            // The item mapper uses the parent's themed context adapter, which asks the common
            // component again each time it is read.
            this.provideActivityItemsListMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerModule_ProvideActivityItemsListMapper$calendar_map_releaseFactory.create(calendarMapInformerModuleParam, calendarMapComponentImpl.getThemedContextContextProvider));
            // The informer presenter is created once per subcomponent. It takes both view models
            // from the parent, the parent's activity-day interactor and common dependency, and
            // this subcomponent's filter and item mapper.
            this.provideCalendarYearPresenter$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerModule_ProvideCalendarYearPresenter$calendar_map_releaseFactory.create(calendarMapInformerModuleParam, calendarMapComponentImpl.viewModelProvider, calendarMapComponentImpl.mapViewModelProvider, calendarMapComponentImpl.provideActivityDayInteractor$calendar_map_releaseProvider, this.provideActivityListFilter$calendar_map_releaseProvider, calendarMapComponentImpl.getDependencyProvider, this.provideActivityItemsListMapper$calendar_map_releaseProvider));
        }

        /**
         * Sets the map view model and the host view model straight from the parent's fields, so
         * the informer fragment holds the same instances that were passed to the parent factory.
         */
        private CalendarMapInformerFragment injectCalendarMapInformerFragment(CalendarMapInformerFragment instance) {
            CalendarMapInformerFragment_MembersInjector.injectViewModel(instance, calendarMapComponentImpl.mapViewModel);
            CalendarMapInformerFragment_MembersInjector.injectHostViewModel(instance, calendarMapComponentImpl.viewModel);
            return instance;
        }

        /**
         * Returns the same informer presenter for the life of this subcomponent. A new
         * subcomponent produces a new presenter.
         */
        @Override
        public CalendarMapInformerContract.Presenter getPresenter() {
            return provideCalendarYearPresenter$calendar_map_releaseProvider.get();
        }

        /**
         * Injection sets only the two view models. The presenter is obtained separately through
         * getPresenter.
         */
        @Override
        public void inject(CalendarMapInformerFragment calendarMapInformerFragment) {
            injectCalendarMapInformerFragment(calendarMapInformerFragment);
        }
    }
}
