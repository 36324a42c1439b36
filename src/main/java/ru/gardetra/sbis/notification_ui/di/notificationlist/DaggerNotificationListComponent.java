/*
 * Builds the object graph for the notification list screen and hands out its presenter. A caller
 * gets a factory and passes in the view configuration, an optional scroll helper, the full-width
 * flag and two parent components. In return it receives a component whose only public product is
 * the presenter. initialize only wires providers to each other and creates none of the screen
 * objects. The presenter and everything it depends on are built on the first getPresenter call,
 * and each module binding is built once per component. Objects owned by the parent components,
 * such as the context, strings, network utilities and the update helper, are fetched through small
 * adapter providers that ask the parent on every request.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_api.model.NotificationListResult;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification_ui.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter;
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Holds no instances; it exists only to hand out the factory that builds components.
 */
@DaggerGenerated
public final class DaggerNotificationListComponent {
  private DaggerNotificationListComponent() {
  }

  /**
   * Returns a new factory on every call. A factory keeps no state, so one factory can create any
   * number of independent components.
   */
  public static NotificationListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationListComponent.Factory {
    private Factory() {
    }

    /**
     * Each call produces a new component with its own module instance and its own cached bindings.
     * Two list screens built this way therefore never share a presenter, selection helper or view
     * pool manager.
     */
    @Override
    public NotificationListComponent create(
        NotificationListViewConfiguration viewConfiguration,
        ScrollHelper scrollHelper,
        boolean fullWidthMode,
        NotificationSingletonComponent notificationSingletonComponent,
        MapperFactoryComponent mapperFactoryComponent) {
      // Rejects a null required input right away, so a missing parent component fails here rather
      // than later inside a provider. The scroll helper is not checked, and initialize wraps it as
      // a nullable instance, so callers may pass null for it.
      Preconditions.checkNotNull(viewConfiguration);
      Preconditions.checkNotNull(fullWidthMode);
      Preconditions.checkNotNull(notificationSingletonComponent);
      Preconditions.checkNotNull(mapperFactoryComponent);
      // One module instance is created per component and handed to every module-backed factory in
      // initialize.
      return new NotificationListComponentImpl(new NotificationListModule(), notificationSingletonComponent, mapperFactoryComponent, viewConfiguration, scrollHelper, fullWidthMode);
    }
  }

  /**
   * Keeps one provider per binding. The fields are assigned once during construction and only read
   * afterward.
   */
  public static final class NotificationListComponentImpl implements NotificationListComponent {
    private final NotificationListComponentImpl notificationListComponentImpl = this;

    /**
     * The get-prefixed fields are adapter providers over the parent components. They do not cache,
     * so each get() goes back to the parent.
     */
    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<NotificationMapperFactory> getMapperFactoryProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    /**
     * The provide-prefixed fields are wrapped in DoubleCheck. The first get() builds the value,
     * and every later call returns that same instance for the life of this component.
     */
    private Provider<NotificationViewPoolManager> provideViewPoolManagerProvider;

    private Provider<NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>> provideListMapperProvider;

    private Provider<NotificationListCommand> provideListCommandProvider;

    /**
     * Values passed to create are wrapped as constant providers, so every consumer receives
     * exactly the object the caller supplied.
     */
    private Provider<NotificationListViewConfiguration> notificationListViewConfigurationProvider;

    private Provider<NotificationListUiFilter> provideNotificationListFilterProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<StringProvider> getStringProvider;

    private Provider<NotificationListErrorMessageProvider> provideErrorMessageProvider;

    private Provider<Boolean> fullWidthModeProvider;

    /**
     * Built with createNullable, so this provider returns null when no scroll helper was passed;
     * consumers must accept that.
     */
    private Provider<ScrollHelper> scrollHelperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<NotificationActionRouter> provideRouterProvider;

    private Provider<Context> getContextProvider;

    private Provider<NotificationFeature> getNotificationFeatureProvider;

    private Provider<NotificationFragmentActionFactory> provideNotificationFragmentActionFactoryProvider;

    private Provider<NotificationActionHelper> provideNotificationActionHelperProvider;

    private Provider<NotificationListActionInteractor> provideActionInteractorProvider;

    private Provider<NotificationMapper<Notification, UniversalBindingItem>> provideSingleNotificationMapperProvider;

    private Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> provideReadCommandProvider;

    private Provider<SelectionHelper<UniversalBindingItem>> provideSelectionHelperProvider;

    private Provider<NotificationFilterMapper> provideNotificationFilterMapperProvider;

    private Provider<NotificationReadOptionMapper> provideNotificationReadOptionMapperProvider;

    private Provider<NotificationFilterCommand> provideNotificationFilterCommandProvider;

    private Provider<NotificationMassActionHelper> provideNotificationMassActionHelperProvider;

    /**
     * Root of the graph. Following the arguments given to its factory in initialize reaches every
     * other provider field of this component.
     */
    private Provider<NotificationListContract.Presenter> providePresenterProvider;

    /**
     * Only delegates to initialize; no dependency is resolved during construction.
     */
    private NotificationListComponentImpl(NotificationListModule notificationListModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        MapperFactoryComponent mapperFactoryComponentParam,
        NotificationListViewConfiguration viewConfiguration, ScrollHelper scrollHelperParam,
        Boolean fullWidthModeParam) {
      initialize(notificationListModuleParam, notificationSingletonComponentParam, mapperFactoryComponentParam, viewConfiguration, scrollHelperParam, fullWidthModeParam);

    }

    /**
     * Assigns providers in dependency order, because each create call captures the current value
     * of the fields it receives. A field must therefore be set before it is passed on. For
     * example, the chain runs from the view pool manager (themed context, mapper factory) to the
     * list mapper, then the list command, then the presenter. If the list-mapper line moved below
     * the list-command line, the command factory would hold a null provider. The first
     * getPresenter would then throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationListModule notificationListModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final MapperFactoryComponent mapperFactoryComponentParam,
        final NotificationListViewConfiguration viewConfiguration, ScrollHelper scrollHelperParam,
        final Boolean fullWidthModeParam) {
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      this.getMapperFactoryProvider = new GetMapperFactoryProvider(mapperFactoryComponentParam);
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      // The list mapper on the next line gets this cached pool manager, and the presenter later
      // receives it directly. Both therefore work with one pool.
      this.provideViewPoolManagerProvider = DoubleCheck.provider(NotificationListModule_ProvideViewPoolManagerFactory.create(notificationListModuleParam, getThemedContextProvider, getMapperFactoryProvider));
      this.provideListMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideListMapperFactory.create(notificationListModuleParam, getMapperFactoryProvider, provideViewPoolManagerProvider));
      this.provideListCommandProvider = DoubleCheck.provider(NotificationListModule_ProvideListCommandFactory.create(notificationListModuleParam, getDependencyProvider, provideListMapperProvider));
      // The same configuration feeds the list filter, the action helper and the presenter.
      this.notificationListViewConfigurationProvider = InstanceFactory.create(viewConfiguration);
      this.provideNotificationListFilterProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationListFilterFactory.create(notificationListModuleParam, notificationListViewConfigurationProvider));
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(NotificationListModule_ProvideEventManagerServiceSubscriberFactory.create(notificationListModuleParam, getDependencyProvider));
      // The subscription manager is built from the cached event subscriber. Both are created
      // together on first use and kept for this component.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(NotificationListModule_ProvideSubscriptionManagerFactory.create(notificationListModuleParam, provideEventManagerServiceSubscriberProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(notificationSingletonComponentParam);
      this.getStringProvider = new GetStringProviderProvider(notificationSingletonComponentParam);
      this.provideErrorMessageProvider = DoubleCheck.provider(NotificationListModule_ProvideErrorMessageProviderFactory.create(notificationListModuleParam, getStringProvider));
      // The width flag reaches both the fragment action factory and the action helper, so they see
      // the same mode.
      this.fullWidthModeProvider = InstanceFactory.create(fullWidthModeParam);
      // Unlike InstanceFactory.create, createNullable accepts null. This matches the missing null
      // check in the factory's create.
      this.scrollHelperProvider = InstanceFactory.createNullable(scrollHelperParam);
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      // The update helper adapter does not cache, so the router, the fragment action factory and
      // the presenter each read it from the parent component separately.
      this.provideRouterProvider = DoubleCheck.provider(NotificationListModule_ProvideRouterFactory.create(notificationListModuleParam, getUpdateHelperProvider));
      this.getContextProvider = new GetContextProvider(notificationSingletonComponentParam);
      this.getNotificationFeatureProvider = new GetNotificationFeatureProvider(notificationSingletonComponentParam);
      // Combines the context, feature and dependency from the parent with the caller's width flag.
      // The action helper on the next line receives this cached factory together with the router.
      this.provideNotificationFragmentActionFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationFragmentActionFactoryFactory.create(notificationListModuleParam, getContextProvider, getNotificationFeatureProvider, getDependencyProvider, getUpdateHelperProvider, fullWidthModeProvider));
      this.provideNotificationActionHelperProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationActionHelperFactory.create(notificationListModuleParam, provideRouterProvider, provideNotificationFragmentActionFactoryProvider, getDependencyProvider, notificationListViewConfigurationProvider, fullWidthModeProvider, getContextProvider));
      this.provideActionInteractorProvider = DoubleCheck.provider(NotificationListModule_ProvideActionInteractorFactory.create(notificationListModuleParam, getDependencyProvider));
      this.provideSingleNotificationMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideSingleNotificationMapperFactory.create(notificationListModuleParam, getMapperFactoryProvider));
      // The read command uses the single-notification mapper from the line above, not the paged
      // list mapper. Both mappers come from the same mapper factory.
      this.provideReadCommandProvider = DoubleCheck.provider(NotificationListModule_ProvideReadCommandFactory.create(notificationListModuleParam, getDependencyProvider, provideSingleNotificationMapperProvider));
      this.provideSelectionHelperProvider = DoubleCheck.provider(NotificationListModule_ProvideSelectionHelperFactory.create(notificationListModuleParam, getContextProvider));
      this.provideNotificationFilterMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationFilterMapperFactory.create(notificationListModuleParam, getThemedContextProvider));
      this.provideNotificationReadOptionMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationReadOptionMapperFactory.create(notificationListModuleParam, getThemedContextProvider));
      this.provideNotificationFilterCommandProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationFilterCommandFactory.create(notificationListModuleParam, getDependencyProvider));
      this.provideNotificationMassActionHelperProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationMassActionHelperFactory.create(notificationListModuleParam, getDependencyProvider));
      // Assigned last because it depends on nineteen of the providers above plus the module. Being
      // cached, it yields one presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(NotificationListModule_ProvidePresenterFactory.create(notificationListModuleParam, provideListCommandProvider, provideNotificationListFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, provideErrorMessageProvider, scrollHelperProvider, provideNotificationActionHelperProvider, getUpdateHelperProvider, provideActionInteractorProvider, provideReadCommandProvider, provideSelectionHelperProvider, provideNotificationFilterMapperProvider, provideNotificationReadOptionMapperProvider, provideNotificationFilterCommandProvider, notificationListViewConfigurationProvider, provideRouterProvider, getDependencyProvider, provideViewPoolManagerProvider, provideNotificationMassActionHelperProvider));
    }

    @Override
    public NotificationListContract.Presenter getPresenter() {
      // The first call builds the presenter and, through its providers, the whole graph beneath
      // it. Later calls return the same presenter.
      return providePresenterProvider.get();
    }

    /**
     * Forwards to the parent component on every get(). checkNotNullFromComponent throws
     * NullPointerException if the parent returns null. Whether repeated calls yield the same
     * instance depends on the parent, since nothing here caches it.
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
     * Reads the mapper factory from the second parent component. It feeds the view pool manager
     * and both notification mappers.
     */
    public static final class GetMapperFactoryProvider implements Provider<NotificationMapperFactory> {
      private final MapperFactoryComponent mapperFactoryComponent;

      public GetMapperFactoryProvider(MapperFactoryComponent mapperFactoryComponent) {
        this.mapperFactoryComponent = mapperFactoryComponent;
      }

      @Override
      public NotificationMapperFactory get() {
        return Preconditions.checkNotNullFromComponent(mapperFactoryComponent.getMapperFactory());
      }
    }

    /**
     * Supplies the themed context used by the view pool manager and the two menu mappers.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetThemedContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getThemedContext());
      }
    }

    /**
     * Supplies network utilities, which only the presenter consumes directly.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNetworkUtilsProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Supplies the string source the error message provider is built from.
     */
    public static final class GetStringProviderProvider implements Provider<StringProvider> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetStringProviderProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getStringProvider());
      }
    }

    /**
     * Supplies the update helper shared by the router, the fragment action factory and the
     * presenter.
     */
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

    /**
     * Supplies the plain context used by the fragment action factory, the action helper and the
     * selection helper.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
      }
    }

    /**
     * Supplies the feature object, which only the fragment action factory consumes directly.
     */
    public static final class GetNotificationFeatureProvider implements Provider<NotificationFeature> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationFeatureProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationFeature get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationFeature());
      }
    }
  }
}
