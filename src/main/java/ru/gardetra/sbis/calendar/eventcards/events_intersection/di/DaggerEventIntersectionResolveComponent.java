/*
 * Builds and wires the object graph for the event intersection resolve screen, turning a fragment,
 * a view factory and an event into a component whose injector creates controllers. Factory.create
 * checks its three arguments and constructs EventIntersectionResolveComponentImpl. That class's
 * initialize links providers in dependency order: the events CRUD feeds the command wrapper, which
 * feeds the repository, which feeds both the sync-error use case and the CRUD use case wrapper.
 * Those two, the StoreFactory and the event feed the screen's store factory, which, with the view
 * factory and router, feeds the controller factory behind the injector. Providers wrapped in
 * DoubleCheck yield one shared instance per component.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.eventcards.events_intersection.EventIntersectionResolveFragment;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStoreFactory;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStoreFactory_Factory;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveController_Factory;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveRouter;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveView;
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper;
import ru.gardetra.sbis.calendar.generated.EventDto;
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;


@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerEventIntersectionResolveComponent {
  private DaggerEventIntersectionResolveComponent() {
  }

  public static EventIntersectionResolveComponent.Factory factory() {
    // Factory holds no state, so a new one per call costs nothing.
    return new Factory();
  }

  // Has no state; each create call yields a new, independent component with its own single
  // instances.
  public static final class Factory implements EventIntersectionResolveComponent.Factory {
    private Factory() {
    }

    @Override
    public EventIntersectionResolveComponent create(EventIntersectionResolveFragment fragment,
        Function1<? super View, ? extends EventIntersectionResolveView> viewFactory,
        EventDto event) {
      // Each checkNotNull throws NullPointerException on a null argument, so a missing fragment,
      // view factory or event fails here rather than later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(event);
      // A fresh module instance is made for each component, so module state is never shared
      // between components built by this factory.
      return new EventIntersectionResolveComponentImpl(new EventIntersectionResolveModule(), fragment, viewFactory, event);
    }
  }

  public static final class EventIntersectionResolveComponentImpl implements EventIntersectionResolveComponent {
    private final EventIntersectionResolveComponentImpl eventIntersectionResolveComponentImpl = this;

    private Provider<Function1<? super View, ? extends EventIntersectionResolveView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<EventDto> eventProvider;

    private Provider<CalendarEventsCrud> provideEventsCrudProvider;

    private Provider<CalendarEventsCommandWrapper> provideEventsCommandWrapperProvider;

    private Provider<CalendarEventsRepository> provideEventsControllerRepositoryProvider;

    private Provider<MarkEventSyncErrorAsReviewedUseCase> provideMarkEventSyncErrorAsReviewedUseCaseProvider;

    private Provider<NewCrudUsecaseWrapper> provideNewCrudUsecaseWrapperProvider;

    private Provider<EventIntersectionResolveStoreFactory> eventIntersectionResolveStoreFactoryProvider;

    private Provider<EventIntersectionResolveRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because a controller needs a
     * fragment when it is created, and that fragment is supplied per call through the injector.
     */
    private EventIntersectionResolveController_Factory eventIntersectionResolveControllerProvider;

    private Provider<EventIntersectionResolveComponent.Injector> injectorProvider;

    private EventIntersectionResolveComponentImpl(EventIntersectionResolveModule eventIntersectionResolveModuleParam,
        EventIntersectionResolveFragment fragmentParam,
        Function1<? super View, ? extends EventIntersectionResolveView> viewFactoryParam,
        EventDto eventParam) {
      initialize(eventIntersectionResolveModuleParam, fragmentParam, viewFactoryParam, eventParam);
    }

    @Override
    public void inject(EventIntersectionResolveFragment fragment) {
    }

    @Override
    public EventIntersectionResolveComponent.Injector injector() {
      // Returns the same injector on every call, since injectorProvider wraps one fixed instance.
      return injectorProvider.get();
    }

    /**
     * Assignment order matters: each factory captures the provider fields it receives at that
     * moment. A provider must therefore be assigned before any line that passes it on, or a null
     * would be captured.
     */
    private void initialize(final EventIntersectionResolveModule eventIntersectionResolveModuleParam,
        final EventIntersectionResolveFragment fragmentParam,
        final Function1<? super View, ? extends EventIntersectionResolveView> viewFactoryParam,
        final EventDto eventParam) {
      // The caller's view factory and event are wrapped as fixed instances; every request returns
      // that same object.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck memoizes on first get, so the StoreFactory, CRUD, command wrapper, repository,
      // both use cases and router each exist once per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideStoreFactoryFactory.create(eventIntersectionResolveModuleParam));
      this.eventProvider = InstanceFactory.create(eventParam);
      this.provideEventsCrudProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideEventsCrudFactory.create(eventIntersectionResolveModuleParam));
      this.provideEventsCommandWrapperProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideEventsCommandWrapperFactory.create(eventIntersectionResolveModuleParam, provideEventsCrudProvider));
      this.provideEventsControllerRepositoryProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideEventsControllerRepositoryFactory.create(eventIntersectionResolveModuleParam, provideEventsCommandWrapperProvider));
      // This use case and the CRUD wrapper on the next line share the same memoized repository,
      // and through it one command wrapper and one CRUD.
      this.provideMarkEventSyncErrorAsReviewedUseCaseProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory.create(eventIntersectionResolveModuleParam, provideEventsControllerRepositoryProvider));
      this.provideNewCrudUsecaseWrapperProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideNewCrudUsecaseWrapperFactory.create(eventIntersectionResolveModuleParam, provideEventsControllerRepositoryProvider));
      // Not wrapped in DoubleCheck, so each request for the screen's store factory goes through
      // EventIntersectionResolveStoreFactory_Factory again instead of reusing a cached object.
      this.eventIntersectionResolveStoreFactoryProvider = EventIntersectionResolveStoreFactory_Factory.create(provideStoreFactoryProvider, eventProvider, provideMarkEventSyncErrorAsReviewedUseCaseProvider, provideNewCrudUsecaseWrapperProvider);
      this.provideRouterProvider = DoubleCheck.provider(EventIntersectionResolveModule_ProvideRouterFactory.create(eventIntersectionResolveModuleParam));
      this.eventIntersectionResolveControllerProvider = EventIntersectionResolveController_Factory.create(viewFactoryProvider, eventIntersectionResolveStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = EventIntersectionResolveComponent_Injector_Impl.createFactoryProvider(eventIntersectionResolveControllerProvider);
    }
  }
}
