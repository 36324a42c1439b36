/*
 * Builds the object graph for the contractor notification card and hands out its presenter. A
 * Builder collects the contractor id, an optional notification id, a themed context and the parent
 * notification component. Its build method checks the required values and creates
 * ContractorComponentImpl with a fresh ContractorModule. The impl wires its providers in
 * initialize so that each module factory reads its inputs from providers assigned before it, and
 * nothing is created until getContractorCardPresenter is first called. Services from the parent
 * component are fetched through two small adapter providers, while each module binding is cached
 * per component instance.
 */
package ru.gardetra.sbis.notification.di.contractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContractorComponent {
  private DaggerContractorComponent() {
  }

  // Each call returns a new, empty Builder, so values set on one builder never reach another.
  public static ContractorComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContractorComponent.Builder {
    private NotificationUUID contractorUuid;

    private SbisThemedContext themeContext;

    private NotificationUUID notificationUuid;

    private NotificationSingletonComponent notificationSingletonComponent;

    private Builder() {
    }

    @Override
    public ContractorComponent build() {
      // These checks run in this order, so if both contractorUuid and themeContext are missing,
      // the IllegalStateException names NotificationUUID. notificationUuid is not checked, so it
      // may stay null.
      Preconditions.checkBuilderRequirement(contractorUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build makes its own ContractorModule and component, so two builds never share a
      // presenter or any cached binding.
      return new ContractorComponentImpl(new ContractorModule(), notificationSingletonComponent, contractorUuid, notificationUuid, themeContext);
    }

    @Override
    public Builder contractorUuid(NotificationUUID contractorUuid) {
      // Passing null fails at once with a NullPointerException instead of later in build; the
      // themeContext and parent component setters behave the same way.
      this.contractorUuid = Preconditions.checkNotNull(contractorUuid);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUuid) {
      // Unlike the other setters, this one accepts null. Together with createNullable in
      // initialize, an unset or null notification id reaches the read command factory as null.
      this.notificationUuid = notificationUuid;
      return this;
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }
  }

  // Holds one provider per binding. The fields are set only in initialize, which the constructor
  // calls, so each one is non-null once construction ends.
  public static final class ContractorComponentImpl implements ContractorComponent {
    private final ContractorComponentImpl contractorComponentImpl = this;

    private Provider<NotificationUUID> contractorUuidProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<BaseModelMapper<Notification, NotificationCardVM<ContractorItem>>> provideMapperProvider;

    private Provider<NotificationUUID> notificationUuidProvider;

    private Provider<BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>> provideReadCommandProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ContractorCardContract.Presenter> providePresenterProvider;

    private ContractorComponentImpl(ContractorModule contractorModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID contractorUuidParam, NotificationUUID notificationUuidParam,
        SbisThemedContext themeContextParam) {

      initialize(contractorModuleParam, notificationSingletonComponentParam, contractorUuidParam, notificationUuidParam, themeContextParam);

    }

    @Override
    public ContractorCardContract.Presenter getContractorCardPresenter() {
      // The first call builds the whole chain through the cached providers, and later calls on the
      // same component return that same presenter instance.
      return providePresenterProvider.get();
    }

    private void initialize(final ContractorModule contractorModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID contractorUuidParam, final NotificationUUID notificationUuidParam,
        final SbisThemedContext themeContextParam) {
      // Wraps the builder value in a provider that always returns it; create rejects null, which
      // build has already ruled out.
      this.contractorUuidProvider = InstanceFactory.create(contractorUuidParam);
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponentParam);
      // DoubleCheck caches the first result, so the repository is created once and that single
      // instance goes to the read command. Each provider here is assigned only after the providers
      // passed to it, because a factory stores the reference it receives; moving a line above its
      // inputs would hand it a null field.
      this.provideRepositoryProvider = DoubleCheck.provider(ContractorModule_ProvideRepositoryFactory.create(contractorModuleParam, getNotificationControllerProvider));
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideMapperProvider = DoubleCheck.provider(ContractorModule_ProvideMapperFactory.create(contractorModuleParam, themeContextProvider));
      // createNullable is needed because the notification id is optional; its get returns null
      // when the builder was given none.
      this.notificationUuidProvider = InstanceFactory.createNullable(notificationUuidParam);
      // The read command takes the repository, the mapper, the controller provider and the
      // optional notification id. The same controller provider object was also handed to the
      // repository factory.
      this.provideReadCommandProvider = DoubleCheck.provider(ContractorModule_ProvideReadCommandFactory.create(contractorModuleParam, provideRepositoryProvider, provideMapperProvider, getNotificationControllerProvider, notificationUuidProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(ContractorModule_ProvideErrorHandlerFactory.create(contractorModuleParam, themeContextProvider));
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam);
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(ContractorModule_ProvideEventManagerServiceSubscriberFactory.create(contractorModuleParam, getServiceSubscriptionFactoryProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(ContractorModule_ProvideSubscriptionManagerFactory.create(contractorModuleParam, provideEventManagerServiceSubscriberProvider));
      // This provider is assigned last because it depends on the contractor id and on the read
      // command, error handler and subscription manager wired above.
      this.providePresenterProvider = DoubleCheck.provider(ContractorModule_ProvidePresenterFactory.create(contractorModuleParam, contractorUuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
    }

    /**
     * Adapts the parent component's getNotificationController to a Provider. It is not wrapped in
     * DoubleCheck, so each get asks the parent again, and any caching is left to the parent.
     */
    public static final class GetNotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        // A null from the parent component fails here with a NullPointerException rather than
        // inside a module method.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }

    public static final class GetServiceSubscriptionFactoryProvider implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        // Uses the same adapter pattern for the service subscription factory. That factory feeds
        // the event subscriber, which in turn feeds the subscription manager.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }
  }
}
