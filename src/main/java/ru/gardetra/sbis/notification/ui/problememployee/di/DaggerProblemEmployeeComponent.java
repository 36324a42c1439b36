/*
 * Builds the object graph for one problem-employee notification screen. Factory.create takes the
 * notification id, a function that builds the view, a themed context and the notification
 * singleton component, and returns a ProblemEmployeeComponentImpl whose constructor wires every
 * provider in one pass. Objects from the singleton component are reached through the three nested
 * Get*Provider adapters, which ask that component again on each get. Module objects are wrapped in
 * DoubleCheck, so each is built at most once per component and shared by its consumers. The chain
 * ends in the controller factory, which the Injector from injector() uses to build a
 * ProblemEmployeeController for a given fragment.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.problememployee.store.ProblemEmployeeStoreFactory;
import ru.gardetra.sbis.notification.ui.problememployee.store.ProblemEmployeeStoreFactory_Factory;
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeController_Factory;
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeRouter;
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeView;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerProblemEmployeeComponent {
  /**
   * Not instantiable; components are obtained only through factory().
   */
  private DaggerProblemEmployeeComponent() {}

  /**
   * Returns a new Factory on each call; the Factory holds no state, so any instance builds
   * independent components.
   */
  public static ProblemEmployeeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each create call yields a separate component with its own memoized instances; nothing is
   * shared between two components except what the singleton component hands out.
   */
  public static final class Factory implements ProblemEmployeeComponent.Factory {
    @Override
    public ProblemEmployeeComponent create(
        NotificationUUID problemEmployee,
        Function1<? super View, ? extends ProblemEmployeeView> viewFactory,
        SbisThemedContext context,
        NotificationSingletonComponent notificationSingletonComponent) {
      // A null argument fails here with NullPointerException before any wiring starts, so the
      // InstanceFactory wrappers below never receive null.
      Preconditions.checkNotNull(problemEmployee);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // A new ProblemEmployeeModule is made for every component, so its provide methods run
      // against a per-component module instance.
      return new ProblemEmployeeComponentImpl(
          new ProblemEmployeeModule(),
          notificationSingletonComponent,
          problemEmployee,
          viewFactory,
          context);
    }

    private Factory() {}
  }

  public static final class ProblemEmployeeComponentImpl implements ProblemEmployeeComponent {
    private final ProblemEmployeeComponentImpl problemEmployeeComponentImpl = this;

    /**
     * Assigned last in initialize, because it needs the controller factory, which in turn needs
     * nearly every other provider.
     */
    private Provider<ProblemEmployeeComponent.Injector> injectorProvider;

    private Provider<SbisThemedContext> contextProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    /**
     * Memoized repository; the read command receives this same instance.
     */
    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

    /**
     * Not memoized: each get reaches back into the singleton component, and both the repository
     * factory and the read command factory call it.
     */
    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>>
        provideMapperProvider;

    private Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, 
            NotificationUUID>> provideReadCommandProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    /**
     * Plain factory without DoubleCheck, so this component adds no caching for the store factory;
     * its four inputs are the memoized providers assigned before it.
     */
    private Provider<ProblemEmployeeStoreFactory> problemEmployeeStoreFactoryProvider;

    private Provider<ProblemEmployeeRouter> provideRouterProvider;

    private Provider<NotificationUUID> problemEmployeeProvider;

    /**
     * Kept as the concrete factory type rather than a Provider because the controller is built
     * with a Fragment argument through get(fragment), which the injector calls.
     */
    private ProblemEmployeeController_Factory problemEmployeeControllerProvider;

    private Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider;

    /**
     * All wiring happens here, but no provided object is created until some provider's get is
     * first called.
     */
    private ProblemEmployeeComponentImpl(
        ProblemEmployeeModule problemEmployeeModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID problemEmployeeParam,
        Function1<? super View, ? extends ProblemEmployeeView> viewFactoryParam,
        SbisThemedContext contextParam) {
      initialize(
          problemEmployeeModuleParam,
          notificationSingletonComponentParam,
          problemEmployeeParam,
          viewFactoryParam,
          contextParam);
    }

    /**
     * Order matters: each factory captures a provider field's current value when it is created, so
     * a dependency must be assigned before the provider that consumes it, or the consumer would
     * hold null and fail on its first get.
     */
    private void initialize(
        final ProblemEmployeeModule problemEmployeeModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID problemEmployeeParam,
        final Function1<? super View, ? extends ProblemEmployeeView> viewFactoryParam,
        final SbisThemedContext contextParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result; for example, two calls to get run the module's
      // provideStoreFactory once and return the same object both times.
      this.provideStoreFactoryProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideStoreFactoryFactory.create(problemEmployeeModuleParam));
      this.getServiceSubscriptionFactoryProvider =
          new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam);
      // The subscriber is memoized and is the only consumer of the subscription-factory adapter,
      // so through this path the singleton component's getServiceSubscriptionFactory is called at
      // most once per component.
      this.provideEventManagerSubscriberProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideEventManagerSubscriberFactory.create(
                  problemEmployeeModuleParam, getServiceSubscriptionFactoryProvider));
      // Chain of three: subscription factory feeds the subscriber, which feeds this manager; the
      // store factory receives the resulting shared manager.
      this.provideSubscriptionManagerProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideSubscriptionManagerFactory.create(
                  problemEmployeeModuleParam, provideEventManagerSubscriberProvider));
      this.getNotificationControllerProvider =
          new GetNotificationControllerProvider(notificationSingletonComponentParam);
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideRepositoryFactory.create(
                  problemEmployeeModuleParam, getNotificationControllerProvider));
      // Wraps the given context; this one instance goes to both the mapper and the error handler.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.getDependencyProvider =
          new GetDependencyProvider(notificationSingletonComponentParam);
      this.provideMapperProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideMapperFactory.create(
                  problemEmployeeModuleParam, contextProvider, getDependencyProvider));
      // Built from the memoized repository and mapper plus the unmemoized controller adapter, so
      // the read command gets its controller holder from a separate singleton-component call than
      // the repository did.
      this.provideReadCommandProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideReadCommandFactory.create(
                  problemEmployeeModuleParam,
                  provideRepositoryProvider,
                  provideMapperProvider,
                  getNotificationControllerProvider));
      this.provideErrorHandlerProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideErrorHandlerFactory.create(
                  problemEmployeeModuleParam, contextProvider));
      // All four providers passed here must already be assigned at this point, which the order
      // above ensures.
      this.problemEmployeeStoreFactoryProvider =
          ProblemEmployeeStoreFactory_Factory.create(
              provideStoreFactoryProvider,
              provideSubscriptionManagerProvider,
              provideReadCommandProvider,
              provideErrorHandlerProvider);
      // The router has no inputs and is memoized, so every get within one component returns the
      // same router.
      this.provideRouterProvider =
          DoubleCheck.provider(
              ProblemEmployeeModule_ProvideRouterFactory.create(problemEmployeeModuleParam));
      this.problemEmployeeProvider = InstanceFactory.create(problemEmployeeParam);
      // Final links are the view factory, store factory, router and notification id; the Fragment
      // is supplied later, at injection time.
      this.problemEmployeeControllerProvider =
          ProblemEmployeeController_Factory.create(
              viewFactoryProvider,
              problemEmployeeStoreFactoryProvider,
              provideRouterProvider,
              problemEmployeeProvider);
      // InstanceFactory holds one Injector object, so injector() returns the same instance on
      // every call.
      this.injectorProvider = ProblemEmployeeComponent_Injector_Impl.create(problemEmployeeControllerProvider);
    }

    /**
     * Usable right after construction, since initialize has already assigned injectorProvider.
     */
    @Override
    public ProblemEmployeeComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapter that defers to the singleton component on each get instead of caching; a null result
     * from that component makes checkNotNullFromComponent throw NullPointerException.
     */
    public static final class GetNotificationControllerProvider
        implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }

    /**
     * Same pattern for the service subscription factory: no caching here, and a null from the
     * singleton component throws.
     */
    public static final class GetServiceSubscriptionFactoryProvider
        implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }

    /**
     * Same pattern for the notification dependency, used only by the mapper factory.
     */
    public static final class GetDependencyProvider
        implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }
  }
}
