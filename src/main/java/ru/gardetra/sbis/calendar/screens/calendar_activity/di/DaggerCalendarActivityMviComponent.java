/*
 * Assembles the calendar-activity screen's object graph: a Factory validates the fragment, view
 * factory and CalendarCommonComponent, then builds a component around a new
 * CalendarActivityMviModule. The component wires providers in a fixed chain, from the themed
 * context through the list mapper, CRUD dependency and CRUD to the two use cases and then the
 * store factory. A separate chain runs from the common dependency to the slider intent factory and
 * the router. Finally the view factory, store factory and router feed the controller factory
 * behind the Injector. Values from CalendarCommonComponent come through small adapter providers,
 * and most module-provided objects are memoized per component with DoubleCheck.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.screens.calendar_activity.CalendarActivityMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStoreFactory;
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStoreFactory_Factory;
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCase;
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviController_Factory;
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviRouter;
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviView;
import ru.gardetra.sbis.calendar.screens.common.data.mapper.ActivityDayListMapper2;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@DaggerGenerated
public final class DaggerCalendarActivityMviComponent {
  private DaggerCalendarActivityMviComponent() {
  }

  /**
   * Each call returns a new, stateless Factory; all state lives in the component it creates.
   */
  public static CalendarActivityMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarActivityMviComponent.Factory {
    private Factory() {
    }

    /**
     * Checks all three arguments for null before building anything, so a missing argument fails
     * here with a NullPointerException rather than later inside a provider. A fresh
     * CalendarActivityMviModule is made per component, so memoized objects are never shared
     * between two components.
     */
    @Override
    public CalendarActivityMviComponent create(CalendarActivityMviFragment fragment,
        Function1<? super View, ? extends CalendarActivityMviView> viewFactory,
        CalendarCommonComponent calendarCommonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(calendarCommonComponent);
      return new CalendarActivityMviComponentImpl(new CalendarActivityMviModule(), calendarCommonComponent, fragment, viewFactory);
    }
  }

  /**
   * Holds one provider per graph node; the fields are set once in initialize() and not changed
   * afterwards.
   */
  public static final class CalendarActivityMviComponentImpl implements CalendarActivityMviComponent {
    private final CalendarActivityMviComponentImpl calendarActivityMviComponentImpl = this;

    private Provider<Function1<? super View, ? extends CalendarActivityMviView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SbisThemedContext> getThemedContextContextProvider;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> provideListMapper$calendar_map_releaseProvider;

    private Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> provideCalendarActivityCrudDependency$calendar_map_releaseProvider;

    private Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> provideActivityDayCrud$calendar_map_releaseProvider;

    private Provider<ActivityDayListMapper2> provideMapper2Provider;

    private Provider<LoadDayActivityUseCase> provideLoadActivityUseCaseProvider;

    private Provider<GetLastActivityFilterUseCase> provideGetLastActivityFilterUseCase$calendar_map_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Left without DoubleCheck, so any reuse of store factory instances depends on
     * CalendarActivityMviStoreFactory_Factory itself rather than on this component.
     */
    private Provider<CalendarActivityMviStoreFactory> calendarActivityMviStoreFactoryProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<ViewerSliderIntentFactory> provideViewerSliderFactoryProvider;

    private Provider<CalendarActivityMviRouter> provideRouterProvider;

    private CalendarActivityMviController_Factory calendarActivityMviControllerProvider;

    private Provider<Injector> injectorProvider;

    private CalendarActivityMviComponentImpl(CalendarActivityMviModule calendarActivityMviModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarActivityMviFragment calendarActivityMviFragmentParam,
        Function1<? super View, ? extends CalendarActivityMviView> viewFactoryParam) {
      initialize(calendarActivityMviModuleParam, calendarCommonComponentParam, calendarActivityMviFragmentParam, viewFactoryParam);
    }

    /**
     * Order matters: each create call stores the provider references it is given, so each field
     * must be assigned before any line that passes it on. For example, moving the
     * provideMapper2Provider assignment below the provideLoadActivityUseCaseProvider line would
     * hand null to the load-use-case factory, which would then throw a NullPointerException on its
     * first get().
     */
    private void initialize(final CalendarActivityMviModule calendarActivityMviModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarActivityMviFragment calendarActivityMviFragmentParam,
        final Function1<? super View, ? extends CalendarActivityMviView> viewFactoryParam) {
      // InstanceFactory always returns the exact view factory passed to create(), with no new
      // instance per call.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result under a lock, so the StoreFactory and every other
      // DoubleCheck-wrapped node below exists at most once per component, even when several
      // threads ask at once.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideStoreFactoryFactory.create(calendarActivityMviModuleParam));
      // Not memoized: every get() calls getThemedContextContext() on the common component again,
      // and only the memoized consumers limit how often that happens.
      this.getThemedContextContextProvider = new GetThemedContextContextProvider(calendarCommonComponentParam);
      // The themed context feeds the list mapper, which feeds the CRUD dependency, which feeds the
      // CRUD. All three are memoized, so both use cases below share the same CRUD instance.
      this.provideListMapper$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideListMapper$calendar_map_releaseFactory.create(calendarActivityMviModuleParam, getThemedContextContextProvider));
      this.provideCalendarActivityCrudDependency$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory.create(calendarActivityMviModuleParam, provideListMapper$calendar_map_releaseProvider));
      this.provideActivityDayCrud$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory.create(calendarActivityMviModuleParam, provideCalendarActivityCrudDependency$calendar_map_releaseProvider));
      this.provideMapper2Provider = DoubleCheck.provider(CalendarActivityMviModule_ProvideMapper2Factory.create(calendarActivityMviModuleParam, getThemedContextContextProvider));
      // Combines the shared CRUD with the memoized ActivityDayListMapper2; both must already be
      // assigned above.
      this.provideLoadActivityUseCaseProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideLoadActivityUseCaseFactory.create(calendarActivityMviModuleParam, provideActivityDayCrud$calendar_map_releaseProvider, provideMapper2Provider));
      this.provideGetLastActivityFilterUseCase$calendar_map_releaseProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory.create(calendarActivityMviModuleParam, provideActivityDayCrud$calendar_map_releaseProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      this.calendarActivityMviStoreFactoryProvider = CalendarActivityMviStoreFactory_Factory.create(provideStoreFactoryProvider, provideLoadActivityUseCaseProvider, provideGetLastActivityFilterUseCase$calendar_map_releaseProvider, getNetworkUtilsProvider);
      // Second chain, independent of the first: common dependency to slider intent factory to
      // router, with the last two memoized.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideViewerSliderFactoryProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideViewerSliderFactoryFactory.create(calendarActivityMviModuleParam, getDependencyProvider));
      this.provideRouterProvider = DoubleCheck.provider(CalendarActivityMviModule_ProvideRouterFactory.create(calendarActivityMviModuleParam, provideViewerSliderFactoryProvider));
      // The controller factory joins the view factory, the store factory provider and the router.
      // It is the last node, and the Injector provider is built from it alone.
      this.calendarActivityMviControllerProvider = CalendarActivityMviController_Factory.create(viewFactoryProvider, calendarActivityMviStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = CalendarActivityMviComponent_Injector_Impl.createFactoryProvider(calendarActivityMviControllerProvider);
    }

    /**
     * The body is empty, so calling this sets no fields on the fragment.
     */
    @Override
    public void inject(CalendarActivityMviFragment fragment) {
    }

    /**
     * Each call asks the injector provider again. Whether the same Injector comes back depends on
     * the provider returned by createFactoryProvider.
     */
    @Override
    public Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapter that exposes CalendarCommonComponent.getDependency() as a provider. It caches
     * nothing, so each get() reaches the common component, and a null result becomes a
     * NullPointerException via checkNotNullFromComponent.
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
     * Same adapter pattern for network utils: no caching, and a null from the component fails at
     * once with a NullPointerException.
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
     * Adapter for the themed context. Only the list mapper and mapper2 factories draw from it,
     * each behind its own DoubleCheck, so the context is read at most twice per component.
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
