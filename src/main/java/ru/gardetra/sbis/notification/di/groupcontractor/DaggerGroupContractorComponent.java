/*
 * Builds the object graph for the card of a contractor event group and returns its presenter. The
 * Builder takes a contractor id, a themed context and the parent notification component; all three
 * are required. build creates GroupContractorComponentImpl with a fresh GroupContractorModule. In
 * initialize, the theme context flows through a tender mapper factory and a tender data mapper
 * into the card mapper, which the read command pairs with the repository. The presenter then
 * combines the read command, an error handler and a subscription manager. Each module binding is
 * cached once per component, while the two parent services are requested from the parent on every
 * get.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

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
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupContractorComponent {
  private DaggerGroupContractorComponent() {
  }

  // Returns a new Builder on each call, so values set on one builder never leak into another.
  public static GroupContractorComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GroupContractorComponent.Builder {
    private NotificationUUID contractorUuid;

    private SbisThemedContext themeContext;

    private NotificationSingletonComponent notificationSingletonComponent;

    private Builder() {
    }

    @Override
    public GroupContractorComponent build() {
      // The checks run in this order, so with every value missing, the IllegalStateException names
      // NotificationUUID first.
      Preconditions.checkBuilderRequirement(contractorUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // A new module per build means each component keeps its own repository, mappers and
      // presenter.
      return new GroupContractorComponentImpl(new GroupContractorModule(), notificationSingletonComponent, contractorUuid, themeContext);
    }

    @Override
    public Builder contractorUuid(NotificationUUID contractorUuid) {
      // Null is refused at once with a NullPointerException; the themeContext and parent component
      // setters behave the same way.
      this.contractorUuid = Preconditions.checkNotNull(contractorUuid);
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
  }

  // The fields stay null until initialize runs from the constructor. After that each one is set
  // and the graph can be queried.
  public static final class GroupContractorComponentImpl implements GroupContractorComponent {
    private final GroupContractorComponentImpl groupContractorComponentImpl = this;

    private Provider<NotificationUUID> contractorUuidProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<TenderMapperFactory> provideTenderMapperFactoryProvider;

    private Provider<ContractorTenderDataMapper> provideTenderMapperProvider;

    private Provider<BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>>> provideMapperProvider;

    private Provider<BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID>> provideReadCommandProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<GroupContractorCardContract.Presenter> providePresenterProvider;

    private GroupContractorComponentImpl(GroupContractorModule groupContractorModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID contractorUuidParam, SbisThemedContext themeContextParam) {

      initialize(groupContractorModuleParam, notificationSingletonComponentParam, contractorUuidParam, themeContextParam);

    }

    @Override
    public GroupContractorCardContract.Presenter getGroupContractorCardPresenter() {
      // Nothing is created before this call. The first call builds the presenter and everything it
      // needs, and later calls return the same cached instance.
      return providePresenterProvider.get();
    }

    private void initialize(final GroupContractorModule groupContractorModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID contractorUuidParam, final SbisThemedContext themeContextParam) {
      // InstanceFactory.create rejects null, which build has already ruled out for the contractor
      // id.
      this.contractorUuidProvider = InstanceFactory.create(contractorUuidParam);
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponentParam);
      // The repository and the read command get the same controller provider object. The
      // repository is cached, so the read command receives one repository instance.
      this.provideRepositoryProvider = DoubleCheck.provider(GroupContractorModule_ProvideRepositoryFactory.create(groupContractorModuleParam, getNotificationControllerProvider));
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      // Each provider must be assigned before any factory that takes it, since a factory keeps the
      // reference passed in. The module method behind this factory builds TenderMapperFactory with
      // the theme context and false as its second argument.
      this.provideTenderMapperFactoryProvider = DoubleCheck.provider(GroupContractorModule_ProvideTenderMapperFactoryFactory.create(groupContractorModuleParam, themeContextProvider));
      // The tender data mapper needs both the cached tender mapper factory and the theme context,
      // so it is wired after both.
      this.provideTenderMapperProvider = DoubleCheck.provider(GroupContractorModule_ProvideTenderMapperFactory.create(groupContractorModuleParam, provideTenderMapperFactoryProvider, themeContextProvider));
      // The card mapper combines the theme context with the single cached tender data mapper.
      this.provideMapperProvider = DoubleCheck.provider(GroupContractorModule_ProvideMapperFactory.create(groupContractorModuleParam, themeContextProvider, provideTenderMapperProvider));
      // Unlike the single contractor card, no notification id is passed here; the read command
      // gets only the repository, the mapper and the controller provider.
      this.provideReadCommandProvider = DoubleCheck.provider(GroupContractorModule_ProvideReadCommandFactory.create(groupContractorModuleParam, provideRepositoryProvider, provideMapperProvider, getNotificationControllerProvider));
      // Shares the theme context with the mapper chain; the module method wraps it in
      // NotificationStubErrorHandler.
      this.provideErrorHandlerProvider = DoubleCheck.provider(GroupContractorModule_ProvideErrorHandlerFactory.create(groupContractorModuleParam, themeContextProvider));
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam);
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(GroupContractorModule_ProvideEventManagerServiceSubscriberFactory.create(groupContractorModuleParam, getServiceSubscriptionFactoryProvider));
      // The chain runs from the parent's subscription factory to the event subscriber and then to
      // the subscription manager. Each step is cached, so the presenter holds one manager.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(GroupContractorModule_ProvideSubscriptionManagerFactory.create(groupContractorModuleParam, provideEventManagerServiceSubscriberProvider));
      // Assigned last because it depends on four providers set above. The module passes them to
      // GroupContractorCardPresenterImpl in the order id, read command, subscription manager,
      // error handler.
      this.providePresenterProvider = DoubleCheck.provider(GroupContractorModule_ProvidePresenterFactory.create(groupContractorModuleParam, contractorUuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
    }

    /**
     * Turns the parent component's getNotificationController into a Provider without caching, so
     * each get calls the parent again.
     */
    public static final class GetNotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        // A null returned by the parent fails here with a NullPointerException rather than deeper
        // in a module method.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }

    /**
     * Uses the same adapter for the parent's service subscription factory, which in this graph
     * only the event subscriber factory consumes.
     */
    public static final class GetServiceSubscriptionFactoryProvider implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        // A null from the parent is rejected here, just as for the controller.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }
  }
}
