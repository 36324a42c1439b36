/*
 * Builds the object graph for the calendar activity-day screen from a parent
 * CalendarCommonComponent, two view models and an optional profile UUID. The Factory checks its
 * inputs and constructs CalendarActivityDayComponentImpl, whose initialize wires providers in
 * dependency order: themed context to list mapper, crud dependency, crud and interactor; context
 * to event subscriber and subscription manager. The presenter sits at the end of that chain.
 * Nothing is built until a getter or inject runs. Module-made objects are cached per component
 * instance, while parent-supplied objects are fetched from the parent on each request.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract;
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor;
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment;
import ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerCalendarActivityDayComponent {
    private DaggerCalendarActivityDayComponent() {
    }

    // Each call returns a new stateless Factory, so each create call on it yields an independent
    // component with its own cached graph.
    public static CalendarActivityDayComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements CalendarActivityDayComponent.Factory {
        private Factory() {
        }

        @Override
        public CalendarActivityDayComponent create(CalendarCommonComponent calendarCommonComponent, CalendarHostViewModel hostViewModel, CalendarMapViewModel mapViewModel, UUID profileUuid) {
            // Only these three inputs are rejected when null; profileUuid is allowed to be null
            // and reaches the presenter as null.
            Preconditions.checkNotNull(calendarCommonComponent);
            Preconditions.checkNotNull(hostViewModel);
            Preconditions.checkNotNull(mapViewModel);
            // A fresh CalendarActivityDayModule per component means module-provided singletons are
            // never shared between two created components.
            return new CalendarActivityDayComponentImpl(new CalendarActivityDayModule(), calendarCommonComponent, hostViewModel, mapViewModel, profileUuid);
        }
    }

    public static final class CalendarActivityDayComponentImpl implements CalendarActivityDayComponent {
        /**
         * Self reference kept alongside the other component state.
         */
        private final CalendarActivityDayComponentImpl calendarActivityDayComponentImpl = this;

        /**
         * Not cached: each get asks the parent component again.
         */
        private Provider<SbisThemedContext> getThemedContextContextProvider;

        /**
         * This and the other module-backed providers below are wrapped in DoubleCheck, so the
         * first get creates the object and every later get on this component returns that same
         * instance.
         */
        private Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> provideActivityDayCrud$calendar_map_releaseProvider;

        private Provider<CalendarActivityDayInteractor> provideActivityDayInteractor$calendar_map_releaseProvider;

        private Provider<CalendarHostViewModel> viewModelProvider;

        private Provider<CalendarMapViewModel> mapViewModelProvider;

        private Provider<UUID> profileUuidProvider;

        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<CalendarActivityListFilter> provideActivityListFilter$calendar_map_releaseProvider;

        private Provider<Context> getContextProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_map_releaseProvider;

        private Provider<SubscriptionManager> provideSubscriptionManager$calendar_map_releaseProvider;

        private Provider<CalendarCommonDependency> getDependencyProvider;

        private Provider<CalendarActivityDayContract.Presenter> provideActivityPresenter$calendar_map_releaseProvider;

        private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> provideListMapper$calendar_map_releaseProvider;

        private Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> provideCalendarActivityCrudDependency$calendar_map_releaseProvider;

        /**
         * Held directly, besides its InstanceFactory provider, so inject can set fragment fields
         * without going through providers.
         */
        private final CalendarHostViewModel viewModel;

        private final CalendarMapViewModel mapViewModel;

        private final CalendarCommonComponent calendarCommonComponent;

        /**
         * The view models and parent are stored before initialize so inject and the plain getters
         * can use them even though initialize only builds providers.
         */
        private CalendarActivityDayComponentImpl(CalendarActivityDayModule calendarActivityDayModuleParam, CalendarCommonComponent calendarCommonComponentParam, CalendarHostViewModel viewModelParam, CalendarMapViewModel mapViewModelParam, UUID profileUuidParam) {
            this.viewModel = viewModelParam;
            this.mapViewModel = mapViewModelParam;
            this.calendarCommonComponent = calendarCommonComponentParam;
            initialize(calendarActivityDayModuleParam, calendarCommonComponentParam, viewModelParam, mapViewModelParam, profileUuidParam);
        }

        /**
         * Order matters: each factory receives provider fields that must already be assigned, so
         * moving a line above the one that sets a provider it uses would pass null into that
         * factory. No object is created here; creation happens lazily on the first get.
         */
        private void initialize(final CalendarActivityDayModule calendarActivityDayModuleParam,
                final CalendarCommonComponent calendarCommonComponentParam,
                final CalendarHostViewModel viewModelParam,
                final CalendarMapViewModel mapViewModelParam,
                final UUID profileUuidParam) {
            this.getThemedContextContextProvider = new GetThemedContextContextProvider(calendarCommonComponentParam);
            // The list mapper depends only on the themed context, which is pulled from the parent
            // when the mapper is first built.
            this.provideListMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideListMapper$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, getThemedContextContextProvider));
            this.provideCalendarActivityCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, provideListMapper$calendar_map_releaseProvider));
            // The crud created here is shared: the interactor and the list filter both read this
            // single cached instance, so filter changes and interactor calls work on the same
            // crud.
            this.provideActivityDayCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideActivityDayCrud$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, provideCalendarActivityCrudDependency$calendar_map_releaseProvider));
            this.provideActivityDayInteractor$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideActivityDayInteractor$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, provideActivityDayCrud$calendar_map_releaseProvider));
            this.viewModelProvider = InstanceFactory.create(viewModelParam);
            this.mapViewModelProvider = InstanceFactory.create(mapViewModelParam);
            // createNullable accepts a null UUID, unlike InstanceFactory.create used for the view
            // models.
            this.profileUuidProvider = InstanceFactory.createNullable(profileUuidParam);
            this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
            this.provideActivityListFilter$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideActivityListFilter$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, provideActivityDayCrud$calendar_map_releaseProvider));
            this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
            this.provideEventManagerSubscriber$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideEventManagerSubscriber$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, getContextProvider));
            // Subscription manager is built on the event manager subscriber, which itself needs
            // the Android Context from the parent.
            this.provideSubscriptionManager$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideSubscriptionManager$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, provideEventManagerSubscriber$calendar_map_releaseProvider));
            this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
            // Presenter needs nine inputs; requesting it forces creation of the interactor, crud
            // dependency, mapper, filter and subscription chain through their cached providers.
            this.provideActivityPresenter$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityDayModule_ProvideActivityPresenter$calendar_map_releaseFactory.create(calendarActivityDayModuleParam, provideActivityDayInteractor$calendar_map_releaseProvider, viewModelProvider, mapViewModelProvider, profileUuidProvider, getNetworkUtilsProvider, provideActivityListFilter$calendar_map_releaseProvider, provideSubscriptionManager$calendar_map_releaseProvider, getDependencyProvider));
        }

        @Override
        public FileUriUtil getFileUriUtil() {
            // checkNotNullFromComponent throws NullPointerException if the parent returns null;
            // the value is not cached here, so each call reaches the parent.
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getFileUriUtil());
        }

        @Override
        public CalendarCommonDependency getDependency() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
        }

        @Override
        public CalendarActivityDayContract.Presenter getPresenter() {
            // Returns the same presenter on every call for this component, since its provider is
            // cached.
            return provideActivityPresenter$calendar_map_releaseProvider.get();
        }

        @Override
        public UriWrapper getUriWrapper() {
            return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getUriWrapper());
        }

        @Override
        public void inject(CalendarActivityDayFragment view) {
            injectCalendarActivityDayFragment(view);
        }

        /**
         * Sets the fragment's fields directly from the stored view models, the same instances
         * passed to create. The resource provider is asked from the parent on each injection and
         * must not be null.
         */
        private CalendarActivityDayFragment injectCalendarActivityDayFragment(
                CalendarActivityDayFragment instance) {
            CalendarActivityDayFragment_MembersInjector.injectHostViewModel(instance, viewModel);
            CalendarActivityDayFragment_MembersInjector.injectMapViewModel(instance, mapViewModel);
            CalendarActivityDayFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider()));
            return instance;
        }

        /**
         * Adapts a parent getter to a Provider so module factories can depend on it; get delegates
         * each time without caching.
         */
        public static final class GetThemedContextContextProvider implements Provider<SbisThemedContext> {
            private final CalendarCommonComponent calendarCommonComponent;

            public GetThemedContextContextProvider(CalendarCommonComponent calendarCommonComponent) {
                this.calendarCommonComponent = calendarCommonComponent;
            }

            @Override
            public SbisThemedContext get() {
                return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
            }
        }

        /**
         * Same delegating pattern for network utils, which the presenter receives.
         */
        public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final CalendarCommonComponent calendarCommonComponent;

            public GetNetworkUtilsProvider(CalendarCommonComponent calendarCommonComponent) {
                this.calendarCommonComponent = calendarCommonComponent;
            }

            @Override
            public NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getNetworkUtils());
            }
        }

        /**
         * Supplies the Android Context used to build the event manager subscriber.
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
         * Supplies the parent dependency to the presenter; getDependency on the component reads
         * the parent directly instead.
         */
        public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
            private final CalendarCommonComponent calendarCommonComponent;

            public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
                this.calendarCommonComponent = calendarCommonComponent;
            }

            @Override
            public CalendarCommonDependency get() {
                return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
            }
        }
    }
}
