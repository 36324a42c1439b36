/*
 * Builds the object graph for the complect card screen: factory() returns a stateless Factory
 * whose create() checks the shared calendar component and builds ComplectCardComponentImpl around
 * a fresh ComplectCardModule. The constructor runs initialize once, which assigns each provider
 * field in dependency order so that every provider exists before a later factory captures it.
 * Objects made by the module are wrapped in DoubleCheck and so are built at most once per
 * component. Values owned by the calendar component come through small adapter providers that ask
 * it again on every get(). The presenter from getPresenter() is the root that lazily pulls in the
 * rest.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.calendar_complect_card.contract.internal.ComplectCardContract;
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs;
import ru.gardetra.sbis.calendar.calendar_complect_card.interactor.ComplectCardInteractor;
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionMapper;
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.fragment.CalendarComplectCardFragment;
import ru.gardetra.sbis.calendar.calendar_complect_card.router.CalendarComplectCardRouter;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud;
import ru.gardetra.sbis.crud.reporting.reporting_complect_card_controller.ReportingComplectCardCrud;
import ru.gardetra.sbis.crud.reporting.reporting_event_state_controller.ReportingEventStateCrud;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardViewFilter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerComplectCardComponent {
  // The private constructor blocks instantiation, so factory() is the only entry point.
  private DaggerComplectCardComponent() {
  }

  public static ComplectCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ComplectCardComponent.Factory {
    private Factory() {
    }

    @Override
    public ComplectCardComponent create(CalendarCommonComponent calendarCommonComponent,
        UUID uuid, NotificationUUID notificationUuid, EventCardArgs event) {
      // Only the calendar component is required; uuid, notificationUuid and event may be null
      // because initialize wraps them with createNullable.
      Preconditions.checkNotNull(calendarCommonComponent);
      // Each component gets its own module instance, so nothing held by the module is shared
      // between two components.
      return new ComplectCardComponentImpl(new ComplectCardModule(), calendarCommonComponent, uuid, notificationUuid, event);
    }
  }

  public static final class ComplectCardComponentImpl implements ComplectCardComponent {
    private final ComplectCardComponentImpl complectCardComponentImpl = this;

    /**
     * Provider fields stay null until initialize assigns them, so nothing may read them before the
     * constructor returns.
     */
    private Provider<CalendarComplectCardRouter> provideRouter$calendar_complect_card_releaseProvider;

    private Provider<ComplectCardInteractor> provideComplectCardInteractor$calendar_complect_card_releaseProvider;

    private Provider<ComplectCardContract.Presenter> provideComplectCardPresenter$calendar_complect_card_releaseProvider;

    private Provider<UUID> uuidProvider;

    private Provider<ReportingComplectCardViewFilter> provideComplectCardFilter$calendar_complect_card_releaseProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<NotificationUUID> notificationUuidProvider;

    private Provider<Context> getContextProvider;

    private Provider<EventCardArgs> eventProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ResourceProvider> getResourceProviderProvider;

    private Provider<ActionsBottomSheetOptionMapper> provideMapperProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_complect_card_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$calendar_complect_card_releaseProvider;

    private Provider<NotificationEventReadDispatcher> getNotificationEventReadDispatcherProvider;

    private Provider<ReportingComplectCardCrud> provideComplectCardCrud$calendar_complect_card_releaseProvider;

    private Provider<ReportingEventStateCrud> provideEventStateCrud$calendar_complect_card_releaseProvider;

    private Provider<ReportingCalendarEventCrud> provideReportingCalendarEventCrud$calendar_complect_card_releaseProvider;

    /**
     * Kept so getResourceProvider can query the calendar component directly instead of going
     * through a provider field.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    private ComplectCardComponentImpl(ComplectCardModule complectCardModuleParam,
        CalendarCommonComponent calendarCommonComponentParam, UUID uuidParam,
        NotificationUUID notificationUuidParam, EventCardArgs eventParam) {
      // The field is set before initialize, although initialize itself works from the parameter.
      this.calendarCommonComponent = calendarCommonComponentParam;
      initialize(complectCardModuleParam, calendarCommonComponentParam, uuidParam, notificationUuidParam, eventParam);

    }

    private void initialize(final ComplectCardModule complectCardModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam, final UUID uuidParam,
        final NotificationUUID notificationUuidParam, final EventCardArgs eventParam) {
      // The context provider comes first because the router factory and the event-manager
      // subscriber factory both receive it; Java passes the field's current value, so building
      // those factories before this line would hand them null.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      this.provideRouter$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideRouter$calendar_complect_card_releaseFactory.create(complectCardModuleParam, getContextProvider));
      // The three CRUD providers must exist before the interactor factory at the next step, which
      // takes all three as arguments.
      this.provideComplectCardCrud$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideComplectCardCrud$calendar_complect_card_releaseFactory.create(complectCardModuleParam));
      this.provideEventStateCrud$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideEventStateCrud$calendar_complect_card_releaseFactory.create(complectCardModuleParam));
      this.provideReportingCalendarEventCrud$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideReportingCalendarEventCrud$calendar_complect_card_releaseFactory.create(complectCardModuleParam));
      this.provideComplectCardInteractor$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideComplectCardInteractor$calendar_complect_card_releaseFactory.create(complectCardModuleParam, provideComplectCardCrud$calendar_complect_card_releaseProvider, provideEventStateCrud$calendar_complect_card_releaseProvider, provideReportingCalendarEventCrud$calendar_complect_card_releaseProvider));
      // createNullable accepts a null uuid, in which case the filter factory receives null from
      // this provider.
      this.uuidProvider = InstanceFactory.createNullable(uuidParam);
      this.eventProvider = InstanceFactory.createNullable(eventParam);
      // The filter depends on both the uuid and event providers, which is why it follows their
      // assignment.
      this.provideComplectCardFilter$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideComplectCardFilter$calendar_complect_card_releaseFactory.create(complectCardModuleParam, uuidProvider, eventProvider));
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.notificationUuidProvider = InstanceFactory.createNullable(notificationUuidParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      this.getResourceProviderProvider = new GetResourceProviderProvider(calendarCommonComponentParam);
      this.provideMapperProvider = DoubleCheck.provider(ComplectCardModule_ProvideMapperFactory.create(complectCardModuleParam));
      // This adapter is not wrapped in DoubleCheck, so every get() asks the calendar component
      // again and may return null.
      this.getNotificationEventReadDispatcherProvider = new GetNotificationEventReadDispatcherProvider(calendarCommonComponentParam);
      this.provideEventManagerSubscriber$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideEventManagerSubscriber$calendar_complect_card_releaseFactory.create(complectCardModuleParam, getContextProvider));
      // Both the subscriber and the subscription manager are cached, so the manager is built once
      // around a single subscriber for the life of this component.
      this.provideSubscriptionManager$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideSubscriptionManager$calendar_complect_card_releaseFactory.create(complectCardModuleParam, provideEventManagerSubscriber$calendar_complect_card_releaseProvider));
      // The presenter is wired last because it captures twelve providers: router, interactor,
      // filter, dependency, event, notification UUID, context, network utils, resource provider,
      // mapper, read dispatcher and subscription manager, and all must already be assigned.
      this.provideComplectCardPresenter$calendar_complect_card_releaseProvider = DoubleCheck.provider(ComplectCardModule_ProvideComplectCardPresenter$calendar_complect_card_releaseFactory.create(complectCardModuleParam, provideRouter$calendar_complect_card_releaseProvider, provideComplectCardInteractor$calendar_complect_card_releaseProvider, provideComplectCardFilter$calendar_complect_card_releaseProvider, getDependencyProvider, eventProvider, notificationUuidProvider, getContextProvider, getNetworkUtilsProvider, getResourceProviderProvider, provideMapperProvider, getNotificationEventReadDispatcherProvider, provideSubscriptionManager$calendar_complect_card_releaseProvider));
    }

    /**
     * The fragment gets no fields set by this call; the presenter is reachable only through
     * getPresenter().
     */
    @Override
    public void inject(CalendarComplectCardFragment calendarComplectCardFragment) {
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Asks the calendar component on each call and throws a NullPointerException if it returns
      // null.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
    }

    @Override
    public ComplectCardContract.Presenter getPresenter() {
      // The first call builds the presenter and, through the cached providers, its whole
      // dependency chain; later calls return the same object. For example, two calls on one
      // component give one presenter, while a second component from create() gives another.
      return provideComplectCardPresenter$calendar_complect_card_releaseProvider.get();
    }

    /**
     * Each adapter keeps only the calendar component and reads from it on every get(), caching
     * nothing; checkNotNullFromComponent turns a null result into a NullPointerException.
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

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetResourceProviderProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
      }
    }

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

    public static final class GetNotificationEventReadDispatcherProvider implements Provider<NotificationEventReadDispatcher> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetNotificationEventReadDispatcherProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      @Nullable
      public NotificationEventReadDispatcher get() {
        // Unlike the other adapters, this one does no null check, so a null dispatcher is passed
        // straight to the presenter factory.
        return calendarCommonComponent.getNotificationEventReadDispatcher();
      }
    }
  }
}
