/*
 * Builds the object graph behind the instruction-button presenter. A Builder collects a
 * notification UUID, an attachId, a themed context and the parent NotificationSingletonComponent,
 * and build() creates InstructionButtonComponentImpl around a new InstructionButtonModule.
 * InstructionButtonComponentImpl wires its providers once, in initialize(): builder values become
 * fixed-instance providers, four nested classes adapt getters of the parent component, and each
 * module binding is a factory wrapped in DoubleCheck. Nothing from the module is built until
 * getPresenter() is first called; that call pulls the read command, the mappers and the
 * subscription manager through the chain, and later calls reuse the cached objects.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Entry point of the component. Instances come only from builder(), and each build() returns an
 * independent graph with its own cached objects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstructionButtonComponent {
  // Private so that the class cannot be instantiated; the static builder() is the only way in.
  private DaggerInstructionButtonComponent() {
  }

  public static InstructionButtonComponent.Builder builder() {
    // Returns a new, empty Builder each time, so values set on one builder never leak into
    // another.
    return new Builder();
  }

  // Mutable holder for the four required inputs. A setter called twice keeps the last value.
  // build() can be called repeatedly, and each call yields a separate component with a fresh
  // module.
  public static final class Builder implements InstructionButtonComponent.Builder {
    private NotificationUUID notificationUuid;

    private String attachId;

    private SbisThemedContext themeContext;

    private NotificationSingletonComponent notificationSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUuid) {
      // Rejects null with a NullPointerException at the setter call, so a bad value fails here and
      // not later inside the graph.
      this.notificationUuid = Preconditions.checkNotNull(notificationUuid);
      return this;
    }

    @Override
    public Builder attachId(String attachId) {
      this.attachId = Preconditions.checkNotNull(attachId);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public InstructionButtonComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called. The
      // checks run in this order, so when several inputs are missing, only the first one is
      // reported.
      Preconditions.checkBuilderRequirement(notificationUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(attachId, String.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // A new InstructionButtonModule per build() means every provide method of this graph is
      // called on one module instance that no other component shares.
      return new InstructionButtonComponentImpl(new InstructionButtonModule(), notificationSingletonComponent, notificationUuid, attachId, themeContext);
    }
  }

  // Holds the provider graph for one instruction button. The providers are assigned once in
  // initialize() and then only read, through getPresenter().
  public static final class InstructionButtonComponentImpl implements InstructionButtonComponent {
    private final InstructionButtonComponentImpl instructionButtonComponentImpl = this;

    private Provider<NotificationUUID> notificationUuidProvider;

    private Provider<NotificationRepository> getNotificationRepositoryProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<Function<Notification, InstructionNotificationVM>> provideInstructionMapperProvider;

    private Provider<Function<Notification, InstructionButtonCardVM>> provideButtonMapperProvider;

    private Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> provideInstructionButtonReadCommandProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<InstructionButtonContract.Presenter> providePresenterProvider;

    private InstructionButtonComponentImpl(InstructionButtonModule instructionButtonModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID notificationUuidParam, String attachIdParam,
        SbisThemedContext themeContextParam) {

      // All wiring happens in the constructor, so a component is fully connected before build()
      // returns it, though no dependency has been created yet.
      initialize(instructionButtonModuleParam, notificationSingletonComponentParam, notificationUuidParam, attachIdParam, themeContextParam);

    }

    private void initialize(final InstructionButtonModule instructionButtonModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID notificationUuidParam, final String attachIdParam,
        final SbisThemedContext themeContextParam) {
      // InstanceFactory returns the same builder-supplied object on every get(). It is already
      // known to be non-null because of the builder checks.
      this.notificationUuidProvider = InstanceFactory.create(notificationUuidParam);
      // The Get*Provider adapters cache nothing, so every get() calls the parent component again.
      // Here that happens once per consumer, because every consumer is wrapped in DoubleCheck.
      this.getNotificationRepositoryProvider = new GetNotificationRepositoryProvider(notificationSingletonComponentParam);
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam);
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponentParam);
      // DoubleCheck creates the value on the first get() and returns that same instance
      // afterwards. The order of these assignments matters: a provider must be assigned before it
      // is passed to create(), otherwise a null field is captured and the later get() throws a
      // NullPointerException.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(InstructionButtonModule_ProvideEventManagerServiceSubscriberFactory.create(instructionButtonModuleParam, getServiceSubscriptionFactoryProvider));
      this.provideInstructionMapperProvider = DoubleCheck.provider(InstructionButtonModule_ProvideInstructionMapperFactory.create(instructionButtonModuleParam, themeContextProvider, notificationUuidProvider, getDependencyProvider));
      // Receives the cached instruction-mapper provider, so the button mapper wraps the same
      // instruction-mapper instance that any other consumer would get.
      this.provideButtonMapperProvider = DoubleCheck.provider(InstructionButtonModule_ProvideButtonMapperFactory.create(instructionButtonModuleParam, themeContextProvider, provideInstructionMapperProvider, getDependencyProvider));
      // The read command depends on the button mapper, which depends on the instruction mapper.
      // That is why those two assignments precede this one.
      this.provideInstructionButtonReadCommandProvider = DoubleCheck.provider(InstructionButtonModule_ProvideInstructionButtonReadCommandFactory.create(instructionButtonModuleParam, getNotificationRepositoryProvider, provideButtonMapperProvider, getNotificationControllerProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(InstructionButtonModule_ProvideSubscriptionManagerFactory.create(instructionButtonModuleParam, provideEventManagerServiceSubscriberProvider));
      // Assigned last because it needs the UUID, the read command and the subscription manager,
      // all set above.
      this.providePresenterProvider = DoubleCheck.provider(InstructionButtonModule_ProvidePresenterFactory.create(instructionButtonModuleParam, notificationUuidProvider, provideInstructionButtonReadCommandProvider, provideSubscriptionManagerProvider));
    }

    @Override
    public InstructionButtonContract.Presenter getPresenter() {
      // On the first call this builds, in order: the read command (repository, button mapper,
      // which first builds the instruction mapper, then the controller provider), then the
      // subscription manager (which first builds the event-manager subscriber). Every later call
      // returns the same presenter.
      return providePresenterProvider.get();
    }

    /**
     * Exposes the parent component's repository getter as a Provider. A null result throws a
     * NullPointerException instead of entering the graph.
     */
    public static final class GetNotificationRepositoryProvider implements Provider<NotificationRepository> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationRepositoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationRepository());
      }
    }

    /**
     * Same adapter pattern for the service subscription factory, which is only consumed when the
     * event-manager subscriber is built.
     */
    public static final class GetServiceSubscriptionFactoryProvider implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }

    /**
     * Same adapter pattern for NotificationDependency. It is consumed by both mappers, so the
     * parent getter runs once for each mapper, at that mapper's creation.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

    /**
     * Yields the DependencyProvider wrapper around NotificationsController and not a controller
     * itself. The read command receives that wrapper unchanged.
     */
    public static final class GetNotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }
  }
}
