/*
 * Builds the object graph behind the calendar navigation item content. A Factory checks the parent
 * CalendarCommonComponent and the module, then the component implementation wires a chain of
 * providers in initialize(). inject() then uses the last provider in that chain to fill
 * CalendarItemContent. Data flows from the list mapper to the CRUD dependency to the activity-day
 * CRUD, which feeds both the interactor and the availability use case. The parent's context feeds
 * the location service and then the current location, and all three branches end in the view
 * model. Every module-backed provider is wrapped in DoubleCheck, so each binding is built at most
 * once per component instance and then shared.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService;
import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarItemContent;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarItemContent_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModel;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.SettingsController;
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
public final class DaggerCalendarNavigationItemContentComponent {
  private DaggerCalendarNavigationItemContentComponent() {
  }

  /**
   * Returns a new stateless Factory on each call.
   */
  public static CalendarNavigationItemContentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarNavigationItemContentComponent.Factory {
    @Override
    public CalendarNavigationItemContentComponent create(CalendarCommonComponent parentComponent,
        CalendarNavigationItemContentModule module) {
      // Both checks fail fast with a NullPointerException, so a missing parent or module is caught
      // when the component is created rather than on the first get().
      Preconditions.checkNotNull(parentComponent);
      Preconditions.checkNotNull(module);
      return new CalendarNavigationItemContentComponentImpl(parentComponent, module);
    }

    private Factory() {
    }
  }

  public static final class CalendarNavigationItemContentComponentImpl implements CalendarNavigationItemContentComponent {
    private final CalendarNavigationItemContentComponentImpl calendarNavigationItemContentComponentImpl = this;

    /**
     * Context adapter over the parent component. It is not wrapped in DoubleCheck, so each get()
     * asks the parent again.
     */
    private Provider<Context> getContextProvider;

    /**
     * Passes the parent component itself to the interactor factory. InstanceFactory returns the
     * same object on every get().
     */
    private Provider<CalendarCommonComponent> calendarCommonComponentProvider;

    private Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> provideListMapper$calendar_menu_item_provider_releaseProvider;

    private Provider<CalendarActivityCrudDependency<DailyActivityDto>> provideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseProvider;

    private Provider<CalendarActivityCrud<DailyActivityDto>> provideActivityDayCrud$calendar_menu_item_provider_releaseProvider;

    private Provider<DependencyProvider<SettingsController>> provideSettingsController$calendar_menu_item_provider_releaseProvider;

    private Provider<CalendarItemContentInteractor> provideInteractor$calendar_menu_item_provider_releaseProvider;

    private Provider<LocationService> provideLocationService$calendar_menu_item_provider_releaseProvider;

    private Provider<CurrentLocation> provideCurrentLocationProvider;

    private Provider<LoadActivityAvailabilityUseCase> provideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseProvider;

    private Provider<CalendarItemContentViewModel> provideViewModel$calendar_menu_item_provider_releaseProvider;

    /**
     * Only Factory.create reaches this private constructor, after both arguments have passed the
     * null checks.
     */
    private CalendarNavigationItemContentComponentImpl(CalendarCommonComponent parentComponent,
        CalendarNavigationItemContentModule module) {

      initialize(parentComponent, module);

    }

    private void initialize(final CalendarCommonComponent parentComponent,
        final CalendarNavigationItemContentModule module) {
      this.getContextProvider = new GetContextProvider(parentComponent);
      // Order matters here. Each create call captures the provider field values at that moment, so
      // a provider must be assigned before it is passed on, or the later factory would hold null.
      this.provideListMapper$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideListMapper$calendar_menu_item_provider_releaseFactory.create(module));
      this.provideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseFactory.create(module, provideListMapper$calendar_menu_item_provider_releaseProvider));
      this.provideActivityDayCrud$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideActivityDayCrud$calendar_menu_item_provider_releaseFactory.create(module, provideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseProvider));
      this.calendarCommonComponentProvider = InstanceFactory.create(parentComponent);
      this.provideSettingsController$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideSettingsController$calendar_menu_item_provider_releaseFactory.create(module));
      // The interactor and the availability use case below both receive the same
      // DoubleCheck-wrapped CRUD provider, so they share one CRUD instance per component.
      this.provideInteractor$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideInteractor$calendar_menu_item_provider_releaseFactory.create(module, provideActivityDayCrud$calendar_menu_item_provider_releaseProvider, calendarCommonComponentProvider, provideSettingsController$calendar_menu_item_provider_releaseProvider));
      this.provideLocationService$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideLocationService$calendar_menu_item_provider_releaseFactory.create(module, getContextProvider));
      // Depends on the location service provider assigned just above, which in turn needs the
      // context adapter from the top of this method.
      this.provideCurrentLocationProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideCurrentLocationFactory.create(module, provideLocationService$calendar_menu_item_provider_releaseProvider));
      this.provideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseFactory.create(module, provideActivityDayCrud$calendar_menu_item_provider_releaseProvider));
      // Comes last because it needs the interactor, current location and use case providers
      // assigned above. DoubleCheck makes every inject() on this component receive the same view
      // model.
      this.provideViewModel$calendar_menu_item_provider_releaseProvider = DoubleCheck.provider(CalendarNavigationItemContentModule_ProvideViewModel$calendar_menu_item_provider_releaseFactory.create(module, provideInteractor$calendar_menu_item_provider_releaseProvider, provideCurrentLocationProvider, provideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseProvider));
    }

    @Override
    public void inject(CalendarItemContent calendarItemContent) {
      injectCalendarItemContent(calendarItemContent);
    }

    private CalendarItemContent injectCalendarItemContent(CalendarItemContent instance) {
      // The first get() triggers construction of the whole dependency chain. Later injections
      // reuse the memoized view model.
      CalendarItemContent_MembersInjector.injectViewModel(instance, provideViewModel$calendar_menu_item_provider_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's getContext() to a Provider so module factories can depend on
     * the context like any other binding.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // Throws if the parent returns null, with a message that points at a component method
        // rather than a provides method.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }
  }
}
