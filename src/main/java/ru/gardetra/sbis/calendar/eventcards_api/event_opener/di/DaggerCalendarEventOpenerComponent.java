/*
 * Builds the event-opener dependency graph for one fragment and exposes it as a
 * CalendarEventOpenerComponent. The factory checks the fragment and view factory, creates a fresh
 * CalendarEventOpenerModule and passes all three to the component. The component's initialize
 * wires the providers in dependency order: crud, then repository, then the three use cases, then
 * the store factory, router and controller factory. Most providers are memoized per component with
 * DoubleCheck, but the store factory and controller factory providers are not. Callers obtain
 * controllers through injector(), which returns an adapter that hands a fragment to the controller
 * factory.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStoreFactory;
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStoreFactory_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerController_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerRouter;
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerView;
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase;
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@DaggerGenerated
public final class DaggerCalendarEventOpenerComponent {
  private DaggerCalendarEventOpenerComponent() {
  }

  /**
   * Entry point for callers; the returned Factory holds no state, so one instance can create any
   * number of independent components.
   */
  public static CalendarEventOpenerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarEventOpenerComponent.Factory {
    private Factory() {
    }

    @Override
    public CalendarEventOpenerComponent create(Fragment fragment,
        Function0<? extends CalendarEventOpenerView> viewFactory) {
      // Both arguments are required; a null fails here with a NullPointerException before any
      // provider is wired.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      // Each component gets its own module instance, and the memoized providers below cache per
      // component, so two components do not share cached objects through these providers.
      return new CalendarEventOpenerComponentImpl(new CalendarEventOpenerModule(), fragment, viewFactory);
    }
  }

  public static final class CalendarEventOpenerComponentImpl implements CalendarEventOpenerComponent {
    private final CalendarEventOpenerComponentImpl calendarEventOpenerComponentImpl =
        this;

    /**
     * Assigned last in initialize because it wraps the controller factory, which needs every other
     * provider first.
     */
    private Provider<CalendarEventOpenerComponent.Injector> injectorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CalendarEventsCrud> provideEventsCrudProvider;

    private Provider<CalendarEventsRepository> provideEventsRepositoryProvider;

    private Provider<GetEventByWorkIdCoroutineUseCase> provideGetEventByWorkIdUseCaseProvider;

    private Provider<MarkEventSyncErrorAsReviewedUseCase> provideMarkEventSyncErrorAsReviewedUseCaseProvider;

    private Provider<CalendarEventOpenerStoreFactory> calendarEventOpenerStoreFactoryProvider;

    private Provider<CalendarEventOpenerRouter> provideRouterProvider;

    /**
     * Wraps the caller's view factory as it is; initialize never invokes the function itself.
     */
    private Provider<Function0<? extends CalendarEventOpenerView>> viewFactoryProvider;

    private Provider<TryLoadEventUseCase> provideTryLoadEventUseCaseProvider;

    /**
     * Kept as the concrete factory type because the injector adapter needs its fragment-taking get
     * method.
     */
    private CalendarEventOpenerController_Factory calendarEventOpenerControllerProvider;

    private CalendarEventOpenerComponentImpl(CalendarEventOpenerModule calendarEventOpenerModuleParam,
        Fragment fragmentParam, Function0<? extends CalendarEventOpenerView> viewFactoryParam) {

      initialize(calendarEventOpenerModuleParam, fragmentParam, viewFactoryParam);

    }

    private void initialize(final CalendarEventOpenerModule calendarEventOpenerModuleParam,
        final Fragment fragmentParam,
        final Function0<? extends CalendarEventOpenerView> viewFactoryParam) {
      // Assignment order matters: each create call captures the current value of the provider
      // fields passed to it, so a field read before it is assigned would be captured as null.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideStoreFactoryFactory.create(calendarEventOpenerModuleParam));
      this.provideEventsCrudProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideEventsCrudFactory.create(calendarEventOpenerModuleParam));
      // Receives the memoized crud provider, so the repository is built from one crud instance.
      this.provideEventsRepositoryProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideEventsRepositoryFactory.create(calendarEventOpenerModuleParam, provideEventsCrudProvider));
      this.provideTryLoadEventUseCaseProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideTryLoadEventUseCaseFactory.create(calendarEventOpenerModuleParam, provideEventsRepositoryProvider));
      this.provideGetEventByWorkIdUseCaseProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideGetEventByWorkIdUseCaseFactory.create(calendarEventOpenerModuleParam, provideEventsRepositoryProvider));
      this.provideMarkEventSyncErrorAsReviewedUseCaseProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory.create(calendarEventOpenerModuleParam, provideEventsRepositoryProvider));
      // Left unmemoized here, so any caching depends on the factory itself; all four of its inputs
      // are memoized providers.
      this.calendarEventOpenerStoreFactoryProvider = CalendarEventOpenerStoreFactory_Factory.create(provideStoreFactoryProvider, provideTryLoadEventUseCaseProvider, provideGetEventByWorkIdUseCaseProvider, provideMarkEventSyncErrorAsReviewedUseCaseProvider);
      this.provideRouterProvider = DoubleCheck.provider(CalendarEventOpenerModule_ProvideRouterFactory.create(calendarEventOpenerModuleParam));
      this.calendarEventOpenerControllerProvider = CalendarEventOpenerController_Factory.create(viewFactoryProvider, calendarEventOpenerStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = CalendarEventOpenerComponent_Injector_Impl.createFactoryProvider(calendarEventOpenerControllerProvider);
    }

    @Override
    public Injector injector() {
      // The injector provider holds a single adapter instance, so every call returns the same
      // Injector.
      return injectorProvider.get();
    }

    @Override
    public void inject(Fragment fragment) {
    }
  }
}
