/*
 * Wires together the object graph for the calendar map informer screen. The static factory()
 * returns a Factory whose create() checks its four inputs and builds a component around a new
 * CalendarMapInformerMviModule. The component's initialize() then chains providers in order, as
 * follows. The fragment's argument Bundle yields the marker UUID, the date and the person UUID.
 * The themed context from CalendarCommonComponent yields a list mapper, then a crud dependency, a
 * crud, a repository and the two use cases. These feed the store factory, while
 * CalendarCommonDependency yields the viewer-slider factory and the router. The store factory, the
 * router and the view factory meet in the controller factory that backs injector().
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import android.os.Bundle;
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

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.CalendarMapInformerMviStoreFactory;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.CalendarMapInformerMviStoreFactory_Factory;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviController_Factory;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviRouter;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviView;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCalendarMapInformerMviComponent {
  private DaggerCalendarMapInformerMviComponent() {
  }

  // Callers start here. The returned Factory has a private constructor, so this method is the only
  // way to obtain one from outside the class.
  public static CalendarMapInformerMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarMapInformerMviComponent.Factory {
    private Factory() {
    }

    /**
     * Builds one component per call, and every call creates its own CalendarMapInformerMviModule.
     * As a result, memoized bindings such as the store factory or the repository are never shared
     * between two components.
     */
    @Override
    public CalendarMapInformerMviComponent create(CalendarMapInformerMviFragment fragment,
        Function1<? super View, ? extends CalendarMapInformerMviView> viewFactory, CalendarCommonComponent calendarCommonComponent,
        CalendarMapViewModel mapViewModel) {
      // Any null argument stops creation here with a NullPointerException, before a provider
      // captures a null that would otherwise fail later at first use.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(mapViewModel);
      return new CalendarMapInformerMviComponentImpl(new CalendarMapInformerMviModule(), calendarCommonComponent, fragment, viewFactory, mapViewModel);
    }
  }

  // Holds the provider graph built once in the constructor. Each field is assigned in initialize()
  // and is only read afterwards.
  public static final class CalendarMapInformerMviComponentImpl implements CalendarMapInformerMviComponent {
    private final CalendarMapInformerMviComponentImpl calendarMapInformerMviComponentImpl = this;

    private Provider<CalendarMapInformerMviComponent.Injector> injectorProvider;

    private Provider<CalendarMapInformerMviFragment> fragmentProvider;

    private Provider<Function1<? super View, ? extends CalendarMapInformerMviView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Bundle> provideArgsProvider;

    private Provider<UUID> provideMarkerUuidProvider;

    private Provider<LocalDate> provideDateProvider;

    private Provider<UUID> providePersonUuidProvider;

    /**
     * Fields ending in calendar_map_release hold providers whose module factories carry that
     * suffix in their names. The suffix belongs to the names and is used as it stands.
     */
    private Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> provideCalendarActivityCrudDependency$calendar_map_releaseProvider;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> provideListMapper$calendar_map_releaseProvider;

    private Provider<SbisThemedContext> getThemedContextContextProvider;

    private Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> provideActivityDayCrud$calendar_map_releaseProvider;

    private Provider<CalendarActivityRepository> provideRepositoryProvider;

    private Provider<LoadInformerDataUseCase> provideLoadInformerDataUseCaseProvider;

    private Provider<GetLastActivityFilterUseCase> provideGetLastActivityFilterUseCase$calendar_map_releaseProvider;

    private Provider<CalendarMapViewModel> mapViewModelProvider;

    private Provider<CalendarMapInformerMviStoreFactory> calendarMapInformerMviStoreFactoryProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<ViewerSliderIntentFactory> provideViewerSliderFactoryProvider;

    private Provider<CalendarMapInformerMviRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type because it is passed straight into the injector's
     * createFactoryProvider.
     */
    private CalendarMapInformerMviController_Factory calendarMapInformerMviControllerProvider;

    /**
     * All the work happens in initialize(). The constructor adds nothing else, so the component is
     * fully wired as soon as it is constructed.
     */
    private CalendarMapInformerMviComponentImpl(CalendarMapInformerMviModule calendarMapInformerMviModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarMapInformerMviFragment fragmentParam,
        Function1<? super View, ? extends CalendarMapInformerMviView> viewFactoryParam,
        CalendarMapViewModel mapViewModelParam) {

      initialize(calendarMapInformerMviModuleParam, calendarCommonComponentParam, fragmentParam, viewFactoryParam, mapViewModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarMapInformerMviModule calendarMapInformerMviModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarMapInformerMviFragment fragmentParam,
        final Function1<? super View, ? extends CalendarMapInformerMviView> viewFactoryParam,
        final CalendarMapViewModel mapViewModelParam) {
      // The view factory, the fragment and the map view model come from create() and are wrapped
      // as fixed-instance providers, so every get() returns the same object that was passed in.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck memoizes the first result, so the whole component shares a single
      // StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideStoreFactoryFactory.create(calendarMapInformerMviModuleParam));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The Bundle is derived from the fragment once and memoized. The three bindings below all
      // read this same Bundle instance.
      this.provideArgsProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideArgsFactory.create(calendarMapInformerMviModuleParam, fragmentProvider));
      // The marker UUID, the date and the person UUID depend only on the Bundle, so the order of
      // these three lines relative to each other does not matter.
      this.provideMarkerUuidProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideMarkerUuidFactory.create(calendarMapInformerMviModuleParam, provideArgsProvider));
      this.provideDateProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideDateFactory.create(calendarMapInformerMviModuleParam, provideArgsProvider));
      this.providePersonUuidProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvidePersonUuidFactory.create(calendarMapInformerMviModuleParam, provideArgsProvider));
      // A plain delegating provider, not memoized. It asks CalendarCommonComponent for the themed
      // context each time it is called.
      this.getThemedContextContextProvider = new GetThemedContextContextProvider(calendarCommonComponentParam);
      // The data chain is built strictly in dependency order. The themed context feeds the list
      // mapper, the list mapper feeds the crud dependency, that dependency feeds the crud, and the
      // crud feeds the repository. Each link is memoized, so each object is created once.
      this.provideListMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideListMapper$calendar_map_releaseFactory.create(calendarMapInformerMviModuleParam, getThemedContextContextProvider));
      this.provideCalendarActivityCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory.create(calendarMapInformerMviModuleParam, provideListMapper$calendar_map_releaseProvider));
      this.provideActivityDayCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory.create(calendarMapInformerMviModuleParam, provideCalendarActivityCrudDependency$calendar_map_releaseProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideRepositoryFactory.create(calendarMapInformerMviModuleParam, provideActivityDayCrud$calendar_map_releaseProvider));
      this.provideLoadInformerDataUseCaseProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideLoadInformerDataUseCaseFactory.create(calendarMapInformerMviModuleParam, provideRepositoryProvider));
      this.provideGetLastActivityFilterUseCase$calendar_map_releaseProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory.create(calendarMapInformerMviModuleParam, provideActivityDayCrud$calendar_map_releaseProvider));
      this.mapViewModelProvider = InstanceFactory.create(mapViewModelParam);
      // Collects seven inputs for the store factory. Unlike its neighbours, this provider is not
      // wrapped in DoubleCheck, so this component does not cache it.
      this.calendarMapInformerMviStoreFactoryProvider = CalendarMapInformerMviStoreFactory_Factory.create(provideStoreFactoryProvider, provideMarkerUuidProvider, provideDateProvider, providePersonUuidProvider, provideLoadInformerDataUseCaseProvider, provideGetLastActivityFilterUseCase$calendar_map_releaseProvider, mapViewModelProvider);
      // This second delegating provider reads CalendarCommonDependency from the common component.
      // It feeds only the viewer-slider factory on the next line.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideViewerSliderFactoryProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideViewerSliderFactoryFactory.create(calendarMapInformerMviModuleParam, getDependencyProvider));
      this.provideRouterProvider = DoubleCheck.provider(CalendarMapInformerMviModule_ProvideRouterFactory.create(calendarMapInformerMviModuleParam, provideViewerSliderFactoryProvider));
      // The controller factory can only be created after the view-factory, store-factory and
      // router providers exist, which is why it comes near the end.
      this.calendarMapInformerMviControllerProvider = CalendarMapInformerMviController_Factory.create(viewFactoryProvider, calendarMapInformerMviStoreFactoryProvider, provideRouterProvider);
      // The injector provider is assigned last because it wraps the controller factory built on
      // the line above.
      this.injectorProvider = CalendarMapInformerMviComponent_Injector_Impl.createFactoryProvider(calendarMapInformerMviControllerProvider);
    }

    @Override
    public void inject(CalendarMapInformerMviFragment fragment) {
    }

    /**
     * Returns whatever injectorProvider yields. This component adds no caching of its own to the
     * injector.
     */
    @Override
    public CalendarMapInformerMviComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapts CalendarCommonComponent.getThemedContextContext() to the Provider interface so that
     * the themed context can join the provider chain.
     */
    public static final class GetThemedContextContextProvider implements Provider<SbisThemedContext> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetThemedContextContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public SbisThemedContext get() {
        // checkNotNullFromComponent throws a NullPointerException if the common component hands
        // back null, so a null context never enters the graph.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
      }
    }

    /**
     * Adapts CalendarCommonComponent.getDependency() to the Provider interface, so the
     * viewer-slider binding can depend on it like any other provider.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // A null dependency from the common component fails here with a NullPointerException
        // instead of reaching provideViewerSliderFactory.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }
  }
}
