/*
 * Wires the calendar settings dependency graph: a Factory validates its three inputs and builds a
 * component whose initialize step links every provider to the providers it depends on. DoubleCheck
 * wrappers defer their module calls until their first get() and then keep that result for the life
 * of the component. Two values come from the outer CalendarCommonComponent through small adapter
 * providers, and the view factory is wrapped as a constant provider. A new CalendarSettingsModule
 * and a new set of DoubleCheck caches are created per component.
 */
package ru.gardetra.sbis.calendar.settings.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.settings.CalendarSettingsFragment;
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStoreFactory;
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStoreFactory_Factory;
import ru.gardetra.sbis.calendar.settings.store.domain.CalendarsUseCase;
import ru.gardetra.sbis.calendar.settings.store.domain.CalendarsUseCase_Factory;
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsController_Factory;
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsMviRouter;
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsView;
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCalendarSettingsComponent {
  private DaggerCalendarSettingsComponent() {
  }

  // Entry point for callers; returns a new stateless factory on each call.
  public static CalendarSettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarSettingsComponent.Factory {
    private Factory() {
    }

    @Override
    public CalendarSettingsComponent create(CalendarCommonComponent calendarCommonComponent,
        CalendarSettingsFragment router, Function1<? super View, ? extends CalendarSettingsView> viewFactory) {
      // All three inputs are rejected up front with NullPointerException, so a missing argument
      // fails at creation instead of at first injection.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(viewFactory);
      // The module is created here rather than passed in, so callers of this factory cannot
      // substitute module behaviour.
      return new CalendarSettingsComponentImpl(new CalendarSettingsModule(), calendarCommonComponent, router, viewFactory);
    }
  }

  public static final class CalendarSettingsComponentImpl implements CalendarSettingsComponent {
    private final CalendarSettingsComponentImpl calendarSettingsComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_settings_releaseProvider;

    private Provider<CalendarSettingsRepository> provideSettingsRepository$calendar_settings_releaseProvider;

    private Provider<RawMapper<CalendarDto>> provideRawMapper$calendar_settings_releaseProvider;

    private Provider<CalendarListMapper> provideCalendarListMapper$calendar_settings_releaseProvider;

    private Provider<CalendarCrudDependency<CalendarDto>> provideCalendarCrudDependency$calendar_settings_releaseProvider;

    private Provider<CalendarCrud<CalendarDto>> provideCalendarCrud$calendar_settings_releaseProvider;

    private Provider<CalendarRepository> provideCalendarsRepository$calendar_settings_releaseProvider;

    private Provider<CalendarsUseCase> calendarsUseCaseProvider;

    private Provider<LoginInterface> provideLoginInterface$calendar_settings_releaseProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<GetCurrentUserUuidUseCase> provideGetCurrentAccountUuidUseCase$calendar_settings_releaseProvider;

    private Provider<Boolean> getRoReportsEnabledProvider;

    private Provider<DisplayTypeUseCase> provideDisplayTypeUseCaseProvider;

    private Provider<CalendarSettingsStoreFactory> calendarSettingsStoreFactoryProvider;

    private Provider<Function1<? super View, ? extends CalendarSettingsView>> viewFactoryProvider;

    private Provider<CalendarSettingsMviRouter> provideRouterProvider;

    private CalendarSettingsController_Factory calendarSettingsControllerProvider;

    private Provider<Injector> injectorProvider;

    private CalendarSettingsComponentImpl(CalendarSettingsModule calendarSettingsModuleParam,
        CalendarCommonComponent calendarCommonComponent, CalendarSettingsFragment routerParam,
        Function1<? super View, ? extends CalendarSettingsView> viewFactoryParam) {

      initialize(calendarSettingsModuleParam, calendarCommonComponent, routerParam, viewFactoryParam);
    }

    /**
     * Order matters: each create call stores the provider object that is in the given field at
     * that moment, so a provider must be assigned before any line that passes it on. Moving a line
     * above its dependency would hand its consumer a null provider, and that would only fail when
     * the binding is first resolved.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarSettingsModule calendarSettingsModuleParam,
        final CalendarCommonComponent calendarCommonComponent, final CalendarSettingsFragment routerParam,
        final Function1<? super View, ? extends CalendarSettingsView> viewFactoryParam) {
      // DoubleCheck defers the module call until the first get() and then returns that same object
      // on every later call within this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideStoreFactoryFactory.create(calendarSettingsModuleParam));
      this.provideSettingsCrud$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideSettingsCrud$calendar_settings_releaseFactory.create(calendarSettingsModuleParam));
      this.provideSettingsRepository$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideSettingsRepository$calendar_settings_releaseFactory.create(calendarSettingsModuleParam, provideSettingsCrud$calendar_settings_releaseProvider));
      this.provideRawMapper$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideRawMapper$calendar_settings_releaseFactory.create(calendarSettingsModuleParam));
      this.provideCalendarListMapper$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideCalendarListMapper$calendar_settings_releaseFactory.create(calendarSettingsModuleParam));
      // The crud dependency combines the raw DTO mapper and the list mapper, which is why both are
      // assigned just above.
      this.provideCalendarCrudDependency$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideCalendarCrudDependency$calendar_settings_releaseFactory.create(calendarSettingsModuleParam, provideRawMapper$calendar_settings_releaseProvider, provideCalendarListMapper$calendar_settings_releaseProvider));
      this.provideCalendarCrud$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideCalendarCrud$calendar_settings_releaseFactory.create(calendarSettingsModuleParam, provideCalendarCrudDependency$calendar_settings_releaseProvider));
      this.provideCalendarsRepository$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideCalendarsRepository$calendar_settings_releaseFactory.create(calendarSettingsModuleParam, provideCalendarCrud$calendar_settings_releaseProvider));
      // Not wrapped in DoubleCheck, so this provider adds no caching of its own; the repository it
      // receives is still the cached one.
      this.calendarsUseCaseProvider = CalendarsUseCase_Factory.create(provideCalendarsRepository$calendar_settings_releaseProvider);
      // Adapts the outer component into a provider: getDependency() is called again on every
      // get(), and the result is null-checked.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponent);
      this.provideLoginInterface$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideLoginInterface$calendar_settings_releaseFactory.create(calendarSettingsModuleParam, getDependencyProvider));
      this.provideGetCurrentAccountUuidUseCase$calendar_settings_releaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideGetCurrentAccountUuidUseCase$calendar_settings_releaseFactory.create(calendarSettingsModuleParam, provideLoginInterface$calendar_settings_releaseProvider));
      // Exposes the outer component's reports flag. The value is read on each get() rather than
      // captured here.
      this.getRoReportsEnabledProvider = new GetRoReportsEnabledProvider(calendarCommonComponent);
      this.provideDisplayTypeUseCaseProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideDisplayTypeUseCaseFactory.create(calendarSettingsModuleParam, provideSettingsRepository$calendar_settings_releaseProvider));
      // Gathers five providers into the settings store factory. Because this provider is uncached,
      // any sharing rests on the DoubleCheck wrappers of its inputs.
      this.calendarSettingsStoreFactoryProvider = CalendarSettingsStoreFactory_Factory.create(provideStoreFactoryProvider, calendarsUseCaseProvider, provideGetCurrentAccountUuidUseCase$calendar_settings_releaseProvider, getRoReportsEnabledProvider, provideDisplayTypeUseCaseProvider);
      // The view factory is a fixed value, so this constant provider returns the same function on
      // every get().
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideRouterProvider = DoubleCheck.provider(CalendarSettingsModule_ProvideRouterFactory.create(calendarSettingsModuleParam));
      // The controller factory takes the view factory, the store factory and the router; it is the
      // last link before the injector.
      this.calendarSettingsControllerProvider = CalendarSettingsController_Factory.create(viewFactoryProvider, calendarSettingsStoreFactoryProvider, provideRouterProvider);
      // Resolving a controller walks back through the providers wired above: the store factory,
      // then the calendars use case, then the cached repository, crud, crud dependency and both
      // mappers. The first walk builds the cached objects, and later walks reuse them.
      this.injectorProvider = CalendarSettingsComponent_Injector_Impl.createFactoryProvider(calendarSettingsControllerProvider);
    }

    @Override
    public Injector injector() {
      // Each call asks the provider again. Whether the same injector comes back depends on that
      // provider, which is not wrapped in DoubleCheck here.
      return injectorProvider.get();
    }

    /**
     * The body is empty, so calling this injects nothing into the fragment; the graph is reached
     * only through injector().
     */
    @Override
    public void inject(CalendarSettingsFragment fragment) {
    }

    /**
     * Bridges a method of the outer component into the Provider type that the module factories
     * expect.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // Throws NullPointerException if the outer component returns null, so the login interface
        // factory never receives a null dependency.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    /**
     * The same kind of bridge for the reports flag, read from the outer component on every call.
     */
    public static final class GetRoReportsEnabledProvider implements Provider<Boolean> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetRoReportsEnabledProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Boolean get() {
        return calendarCommonComponent.getRoReportsEnabled();
      }
    }
  }
}
