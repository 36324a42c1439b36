/*
 * Builds the object graph for the group contractor notification card. The factory takes the
 * notification singleton component, and the component it returns hands out two things: a
 * notification-to-card mapper, and an injector that makes controllers for fragments. Themed
 * context and dependency are read from the singleton component on each request. The tender mapper
 * factory, tender mapper and card mapper are each wrapped in DoubleCheck, so one component builds
 * each of them at most once. In the mapper chain, context feeds the tender mapper factory, and
 * both feed the tender mapper. Context, dependency and tender mapper then feed the card mapper.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.GroupContractorController_Factory;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.GroupContractorRouter_Factory;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewGroupContractorCardComponent {
  private DaggerNewGroupContractorCardComponent() {
  }

  public static NewGroupContractorCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NewGroupContractorCardComponent.Factory {
    private Factory() {
    }

    @Override
    public NewGroupContractorCardComponent create(NotificationSingletonComponent notificationSingletonComponent) {
      // A null singleton component fails here with a NullPointerException, before any provider
      // captures it and fails later on first use.
      Preconditions.checkNotNull(notificationSingletonComponent);
      // Each component gets its own new module instance, so nothing bound to the module is shared
      // between two components.
      return new NewGroupContractorCardComponentImpl(new NewGroupContractorCardModule(), notificationSingletonComponent);
    }
  }

  public static final class NewGroupContractorCardComponentImpl implements NewGroupContractorCardComponent {
    private final NewGroupContractorCardComponentImpl newGroupContractorCardComponentImpl = this;

    private Provider<NewGroupContractorCardComponent.Injector> injectorProvider;

    private GroupContractorController_Factory groupContractorControllerProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<TenderMapperFactory> provideTenderMapperFactoryProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<ContractorTenderDataMapper> provideTenderMapperProvider;

    private Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    /**
     * Private, so only Factory.create builds a component, and the null check on the singleton
     * component has always run first.
     */
    private NewGroupContractorCardComponentImpl(NewGroupContractorCardModule newGroupContractorCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam) {
      initialize(newGroupContractorCardModuleParam, notificationSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewGroupContractorCardModule newGroupContractorCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam) {
      // The injector needs no other provider. It wraps one injector instance around the controller
      // factory, which receives the router factory. The controller factory is also kept in its own
      // field.
      this.injectorProvider = NewGroupContractorCardComponent_Injector_Impl.createFactoryProvider(groupContractorControllerProvider = GroupContractorController_Factory.create(GroupContractorRouter_Factory.create()));
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      // The providers are created in dependency order: each factory below takes providers already
      // assigned above, and moving a line before its inputs would pass a null provider. Under
      // DoubleCheck, the first get builds the tender mapper factory and later calls return that
      // same object.
      this.provideTenderMapperFactoryProvider = DoubleCheck.provider(NewGroupContractorCardModule_ProvideTenderMapperFactoryFactory.create(newGroupContractorCardModuleParam, getThemedContextProvider));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      // Takes the cached tender mapper factory together with the themed context provider, and is
      // cached itself.
      this.provideTenderMapperProvider = DoubleCheck.provider(NewGroupContractorCardModule_ProvideTenderMapperFactory.create(newGroupContractorCardModuleParam, provideTenderMapperFactoryProvider, getThemedContextProvider));
      // Nothing is built until the first getMapper call, which also builds the tender mapper and
      // its factory if they do not exist yet. A second getMapper returns the same mapper without
      // asking the singleton component again.
      this.provideMapperProvider = DoubleCheck.provider(NewGroupContractorCardModule_ProvideMapperFactory.create(newGroupContractorCardModuleParam, getThemedContextProvider, getDependencyProvider, provideTenderMapperProvider));
    }

    @Override
    public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> getMapper() {
      return provideMapperProvider.get();
    }

    @Override
    public NewGroupContractorCardComponent.Injector injector() {
      return injectorProvider.get();
    }

    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // Asks the singleton component on every get, with no caching here. A null result throws a
        // NullPointerException rather than reaching a module method.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetThemedContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        // Read once by each of the three cached consumers when it is first built. A null context
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getThemedContext());
      }
    }
  }
}
