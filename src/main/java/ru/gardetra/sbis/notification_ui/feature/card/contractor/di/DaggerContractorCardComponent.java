/*
 * Implements ContractorCardComponent, whose only exposed object here is the card repository.
 * factory returns a Factory whose create null-checks the mapper and the singleton component, makes
 * a fresh ContractorCardModule and builds the component. initialize wires a provider graph in
 * which the dependency and update helper come from the singleton component, and the notification
 * repository and event manager are built from that dependency. All of these plus the mapper feed
 * the card repository provider. Scoped providers are memoized per component instance, so separate
 * components never share those objects.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;

@DaggerGenerated
public final class DaggerContractorCardComponent {
  private DaggerContractorCardComponent() {
  }

  /**
   * Returns a new Factory on each call. It holds no state, so every copy behaves the same.
   */
  public static ContractorCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ContractorCardComponent.Factory {
    @Override
    public ContractorCardComponent create(
        NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
        NotificationSingletonComponent notificationSingletonComponent) {
      // Fails fast with NullPointerException at creation, instead of later when the graph is first
      // used.
      Preconditions.checkNotNull(mapper);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // The module is created here, so callers cannot supply their own ContractorCardModule
      // instance.
      return new ContractorCardComponentImpl(new ContractorCardModule(), notificationSingletonComponent, mapper);
    }

    private Factory() {
    }
  }

  public static final class ContractorCardComponentImpl implements ContractorCardComponent {
    private final ContractorCardComponentImpl contractorCardComponentImpl = this;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<NotificationRepository> provideRepositoryProvider;

    private Provider<NotificationEventManager> provideNotificationEventManagerProvider;

    private Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<CardRepository<UniversalBindingItem>> provideCardRepositoryProvider;

    private ContractorCardComponentImpl(ContractorCardModule contractorCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapperParam) {

      initialize(contractorCardModuleParam, notificationSingletonComponentParam, mapperParam);

    }

    /**
     * Order matters because each create call captures the provider fields already assigned. Moving
     * a line above the one that sets a field it reads would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContractorCardModule contractorCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapperParam) {
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      // DoubleCheck memoizes the first result with lazy locked initialization, giving one
      // NotificationRepository per component.
      this.provideRepositoryProvider = DoubleCheck.provider(ContractorCardModule_ProvideRepositoryFactory.create(contractorCardModuleParam, getDependencyProvider));
      this.provideNotificationEventManagerProvider = DoubleCheck.provider(ContractorCardModule_ProvideNotificationEventManagerFactory.create(contractorCardModuleParam, getDependencyProvider));
      // InstanceFactory always returns the exact mapper object passed to create.
      this.mapperProvider = InstanceFactory.<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>>create(mapperParam);
      // Not wrapped in DoubleCheck, so each get on this provider calls getUpdateHelper on the
      // singleton component.
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      this.provideCardRepositoryProvider = DoubleCheck.provider(ContractorCardModule_ProvideCardRepositoryFactory.create(contractorCardModuleParam, provideRepositoryProvider, provideNotificationEventManagerProvider, mapperProvider, getUpdateHelperProvider));
    }

    @Override
    public CardRepository<UniversalBindingItem> getCardRepository() {
      // The first call builds the repository and its upstream graph, and later calls on the same
      // component return the cached instance.
      return provideCardRepositoryProvider.get();
    }

    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // Delegates each call to the singleton component and throws NullPointerException if it
        // returns null, so a missing dependency surfaces on first use.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

    public static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }
  }
}
