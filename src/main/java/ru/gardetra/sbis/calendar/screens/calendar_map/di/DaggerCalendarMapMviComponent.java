/*
 * Builds the dependency graph for the calendar map MVI screen. The nested Factory takes the
 * fragment, a view-creating function, the shared calendar component and two view models;
 * CalendarMapMviComponentImpl then wires them, with three fresh modules, into providers in
 * initialize. Two chains (days-picker CRUD into the days interactor, map CRUD into marker use
 * cases) and several single bindings feed CalendarMapMviStoreFactory, which joins the router and
 * view factory in the controller factory behind injector(). Most bindings are wrapped in
 * DoubleCheck and built at most once per component. inject fills the fragment's scroll helper and
 * host view model directly.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment_MembersInjector;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.CalendarMapMviStoreFactory;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.CalendarMapMviStoreFactory_Factory;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCase;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCase;
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviController_Factory;
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviRouter;
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviView;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalendarMapMviComponent {
  // Private constructor, so the class is reached only through the static factory method.
  private DaggerCalendarMapMviComponent() {
  }

  // Each call returns a new Factory, which holds no state of its own.
  public static CalendarMapMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarMapMviComponent.Factory {
    private Factory() {
    }

    /**
     * Each call builds an independent component with its own fresh module instances, so objects
     * memoised in one component's DoubleCheck providers are never shared with another component.
     */
    @Override
    public CalendarMapMviComponent create(CalendarMapMviFragment fragment,
        Function1<? super View, ? extends CalendarMapMviView> viewFactory,
        CalendarCommonComponent calendarCommonComponent, CalendarHostViewModel hostViewModel,
        CalendarMapViewModel mapViewModel) {
      // All five arguments are checked before anything is built, so a null argument throws a
      // NullPointerException here and no half-initialised component is returned.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(hostViewModel);
      Preconditions.checkNotNull(mapViewModel);
      return new CalendarMapMviComponentImpl(new CalendarMapMviModule(), new CalendarMapDaysPickerDomainModule(), new CalendarMapMarkersDomainModule(), calendarCommonComponent, fragment, viewFactory, hostViewModel, mapViewModel);
    }
  }

  // Holds one provider field per binding; initialize fills them once during construction, and
  // injector and inject read them afterwards.
  public static final class CalendarMapMviComponentImpl implements CalendarMapMviComponent {
    /**
     * Kept as a plain field because inject reads the scroll helper from it on each call.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    /**
     * Stored directly so inject can hand the same host view model to the fragment without going
     * through hostViewModelProvider.
     */
    private final CalendarHostViewModel hostViewModel;

    private final CalendarMapMviComponentImpl calendarMapMviComponentImpl = this;

    private Provider<CalendarMapMviComponent.Injector> injectorProvider;

    private Provider<Function1<? super View, ? extends CalendarMapMviView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_map_releaseProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_map_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_map_releaseProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractorProvider;

    private Provider<CalendarMapCrudDependency<ActivityOnMap>> provideCalendarMapCrudDependency$calendar_map_releaseProvider;

    private Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> provideCalendarMapMapper$calendar_map_releaseProvider;

    private Provider<CalendarMapCrud<ActivityOnMap>> provideCalendarMapCrud$calendar_map_releaseProvider;

    private Provider<LoadMarkersUseCase> provideLoadMarkersUseCaseProvider;

    /**
     * Derived from the fragment through the module and memoised, so the first UUID computed is
     * kept for the component's lifetime.
     */
    private Provider<UUID> providePersonUuidProvider;

    private Provider<LoginInterface> provideLoginInterface$calendar_map_releaseProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<GetCurrentUserUuidUseCase> provideGetCurrentAccountUuidUseCase$calendar_map_releaseProvider;

    private Provider<CalendarHostViewModel> hostViewModelProvider;

    private Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> provideCalendarActivityCrudDependency$calendar_map_releaseProvider;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> provideListMapper$calendar_map_releaseProvider;

    private Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> provideActivityDayCrud$calendar_map_releaseProvider;

    private Provider<GetLastActivityFilterUseCase> provideGetLastActivityFilterUseCase$calendar_map_releaseProvider;

    private Provider<TrackingActivityHelperWrapper> provideTrackingActivityWrapperProvider;

    private Provider<SbisThemedContext> getThemedContextContextProvider;

    private Provider<SubscribeAddActivityCallbackUseCase> provideSubscribeAddActivityUseCaseProvider;

    private Provider<CalendarMapViewModel> mapViewModelProvider;

    /**
     * Unlike most fields, this provider is not wrapped in DoubleCheck, so every get goes straight
     * to the store factory's factory and resolves its ten dependencies at that moment.
     */
    private Provider<CalendarMapMviStoreFactory> calendarMapMviStoreFactoryProvider;

    private Provider<CalendarMapMviRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type; it is the only input to the injector provider built at
     * the end of initialize.
     */
    private CalendarMapMviController_Factory calendarMapMviControllerProvider;

    /**
     * Consumed only by the person UUID binding.
     */
    private Provider<CalendarMapMviFragment> fragmentProvider;

    private CalendarMapMviComponentImpl(CalendarMapMviModule calendarMapMviModuleParam,
        CalendarMapDaysPickerDomainModule calendarMapDaysPickerDomainModuleParam,
        CalendarMapMarkersDomainModule calendarMapMarkersDomainModuleParam,
        CalendarCommonComponent calendarCommonComponentParam, CalendarMapMviFragment fragmentParam,
        Function1<? super View, ? extends CalendarMapMviView> viewFactoryParam,
        CalendarHostViewModel hostViewModelParam, CalendarMapViewModel mapViewModelParam) {

      // Saved for inject, which reads them directly; initialize only wires providers.
      this.calendarCommonComponent = calendarCommonComponentParam;
      this.hostViewModel = hostViewModelParam;
      initialize(calendarMapMviModuleParam, calendarMapDaysPickerDomainModuleParam, calendarMapMarkersDomainModuleParam, calendarCommonComponentParam, fragmentParam, viewFactoryParam, hostViewModelParam, mapViewModelParam);
    }

    /**
     * Order matters: each factory's create captures the provider objects passed in at that moment.
     * Every provider field must therefore be assigned before any line that passes it on. Moving a
     * line above its dependencies would hand that factory a null provider and lead to a
     * NullPointerException once the binding is resolved.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarMapMviModule calendarMapMviModuleParam,
        final CalendarMapDaysPickerDomainModule calendarMapDaysPickerDomainModuleParam,
        final CalendarMapMarkersDomainModule calendarMapMarkersDomainModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarMapMviFragment fragmentParam,
        final Function1<? super View, ? extends CalendarMapMviView> viewFactoryParam,
        final CalendarHostViewModel hostViewModelParam,
        final CalendarMapViewModel mapViewModelParam) {
      // InstanceFactory wraps an already-built object so it can be passed where a Provider is
      // expected; its get returns that same object every time.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck memoises the first result with thread-safe lazy initialisation, so the
      // module's provideStoreFactory runs at most once per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideStoreFactoryFactory.create(calendarMapMviModuleParam));
      // The days-picker chain runs mapper, then CRUD dependency, then CRUD, each built from the
      // one before, so the mapper must be wired first.
      this.provideGroupOfDaysMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapDaysPickerDomainModule_ProvideGroupOfDaysMapper$calendar_map_releaseFactory.create(calendarMapDaysPickerDomainModuleParam));
      this.provideCalendarDaysDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory.create(calendarMapDaysPickerDomainModuleParam, provideGroupOfDaysMapper$calendar_map_releaseProvider));
      this.provideCalendarDaysCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapDaysPickerDomainModule_ProvideCalendarDaysCrud$calendar_map_releaseFactory.create(calendarMapDaysPickerDomainModuleParam, provideCalendarDaysDependency$calendar_map_releaseProvider));
      // Not memoised: GetContextProvider asks the shared component on every get. Both the days
      // interactor and the tracking wrapper read the context through it.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // The days interactor needs both the days CRUD and the context, so it comes after both
      // providers exist.
      this.provideLoadDaysDataInteractorProvider = DoubleCheck.provider(CalendarMapDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory.create(calendarMapDaysPickerDomainModuleParam, provideCalendarDaysCrud$calendar_map_releaseProvider, getContextProvider));
      // The map mapper feeds two consumers, the map CRUD dependency and LoadMarkersUseCase, which
      // both receive the same memoised mapper instance.
      this.provideCalendarMapMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMarkersDomainModule_ProvideCalendarMapMapper$calendar_map_releaseFactory.create(calendarMapMarkersDomainModuleParam));
      this.provideCalendarMapCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMarkersDomainModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory.create(calendarMapMarkersDomainModuleParam, provideCalendarMapMapper$calendar_map_releaseProvider));
      this.provideCalendarMapCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMarkersDomainModule_ProvideCalendarMapCrud$calendar_map_releaseFactory.create(calendarMapMarkersDomainModuleParam, provideCalendarMapCrudDependency$calendar_map_releaseProvider));
      this.provideLoadMarkersUseCaseProvider = DoubleCheck.provider(CalendarMapMarkersDomainModule_ProvideLoadMarkersUseCaseFactory.create(calendarMapMarkersDomainModuleParam, provideCalendarMapCrud$calendar_map_releaseProvider, provideCalendarMapMapper$calendar_map_releaseProvider));
      // The fragment passed to the component is exposed as a provider only for the person UUID
      // binding that follows.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.providePersonUuidProvider = DoubleCheck.provider(CalendarMapMviModule_ProvidePersonUuidFactory.create(calendarMapMviModuleParam, fragmentProvider));
      // The login interface comes from the shared component's dependency object, and the
      // current-account UUID use case is built on top of it.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideLoginInterface$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideLoginInterface$calendar_map_releaseFactory.create(calendarMapMviModuleParam, getDependencyProvider));
      this.provideGetCurrentAccountUuidUseCase$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideGetCurrentAccountUuidUseCase$calendar_map_releaseFactory.create(calendarMapMviModuleParam, provideLoginInterface$calendar_map_releaseProvider));
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      // The themed context feeds the list mapper, which leads through the activity CRUD dependency
      // and CRUD to the last-activity-filter use case.
      this.getThemedContextContextProvider = new GetThemedContextContextProvider(calendarCommonComponentParam);
      this.provideListMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideListMapper$calendar_map_releaseFactory.create(calendarMapMviModuleParam, getThemedContextContextProvider));
      this.provideCalendarActivityCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory.create(calendarMapMviModuleParam, provideListMapper$calendar_map_releaseProvider));
      this.provideActivityDayCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory.create(calendarMapMviModuleParam, provideCalendarActivityCrudDependency$calendar_map_releaseProvider));
      this.provideGetLastActivityFilterUseCase$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory.create(calendarMapMviModuleParam, provideActivityDayCrud$calendar_map_releaseProvider));
      // Uses the same unmemoised context provider as the days interactor; the wrapper itself is
      // memoised.
      this.provideTrackingActivityWrapperProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideTrackingActivityWrapperFactory.create(calendarMapMviModuleParam, getContextProvider));
      // Shares the memoised map CRUD with LoadMarkersUseCase, so both use cases work with one
      // CalendarMapCrud instance per component.
      this.provideSubscribeAddActivityUseCaseProvider = DoubleCheck.provider(CalendarMapMarkersDomainModule_ProvideSubscribeAddActivityUseCaseFactory.create(calendarMapMarkersDomainModuleParam, provideCalendarMapCrud$calendar_map_releaseProvider));
      this.mapViewModelProvider = InstanceFactory.create(mapViewModelParam);
      // Collects ten providers into the store factory. Passing providers rather than values means
      // each dependency is resolved only when a store factory is created.
      this.calendarMapMviStoreFactoryProvider = CalendarMapMviStoreFactory_Factory.create(provideStoreFactoryProvider, provideLoadDaysDataInteractorProvider, provideLoadMarkersUseCaseProvider, providePersonUuidProvider, provideGetCurrentAccountUuidUseCase$calendar_map_releaseProvider, hostViewModelProvider, provideGetLastActivityFilterUseCase$calendar_map_releaseProvider, provideTrackingActivityWrapperProvider, provideSubscribeAddActivityUseCaseProvider, mapViewModelProvider);
      // The router is memoised, so every controller built from this component receives the same
      // router instance.
      this.provideRouterProvider = DoubleCheck.provider(CalendarMapMviModule_ProvideRouterFactory.create(calendarMapMviModuleParam));
      this.calendarMapMviControllerProvider = CalendarMapMviController_Factory.create(viewFactoryProvider, calendarMapMviStoreFactoryProvider, provideRouterProvider);
      // Must come last because it captures calendarMapMviControllerProvider, which is only set on
      // the previous line.
      this.injectorProvider = CalendarMapMviComponent_Injector_Impl.createFactoryProvider(calendarMapMviControllerProvider);
    }

    @Override
    public void inject(CalendarMapMviFragment fragment) {
      // Delegates to the private member injector; the returned fragment is ignored because
      // injection changes it in place.
      injectCalendarMapMviFragment(fragment);
    }

    @Override
    public CalendarMapMviComponent.Injector injector() {
      // Returns whatever the injector provider yields; that provider is not wrapped in DoubleCheck
      // here.
      return injectorProvider.get();
    }

    private CalendarMapMviFragment injectCalendarMapMviFragment(CalendarMapMviFragment instance) {
      // The scroll helper is read from the shared component at injection time;
      // checkNotNullFromComponent throws a NullPointerException if the component returns null.
      CalendarMapMviFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper()));
      CalendarMapMviFragment_MembersInjector.injectHostViewModel(instance, hostViewModel);
      return instance;
    }

    /**
     * Adapts a getter on the shared calendar component into a Provider. It caches nothing, so each
     * get calls getContext again.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // A null from the shared component throws a NullPointerException here rather than later in
        // the consumer.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Same pattern for the calendar dependency object, read afresh from the shared component on
     * every get; used only to build the login interface binding.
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

    /**
     * Same pattern for the themed context, which is used only by the list mapper binding; each get
     * calls the shared component again.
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
  }
}
