/*
 * Builds the object graph for one notification list screen. The nested Factory checks the eight
 * caller inputs and hands them, with a fresh BaseListModule, to BaseListComponentImpl, whose
 * constructor wires every binding once in initialize. Module bindings wrapped in DoubleCheck are
 * created on first request and then reused for the life of that component instance, while bindings
 * read from NotificationSingletonComponent or MapperFactoryComponent are fetched again on each
 * get. The graph ends in a controller factory built from the view factory, store factory, router,
 * scroll helper and selection helper, and injector exposes it to callers.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationSingleMapper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListMapper;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListController_Factory;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListRouter;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.AdapterFactory;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListView;
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreFactory;
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreFactory_Factory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.pushnotification.center.PushCenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseListComponent {
  // The private constructor blocks instantiation, so factory() is the only way in.
  private DaggerBaseListComponent() {
  }

  // Each call returns a new Factory, and each create call on it builds a separate graph, so
  // memoized objects such as the router or view pool manager are never shared between two list
  // components.
  public static BaseListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BaseListComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument except the two booleans becomes a binding, and the two parent components
     * supply the rest of the graph; all eight are checked before anything is built, so a missing
     * input fails here rather than inside a later get.
     */
    @Override
    public BaseListComponent create(NotificationListViewConfiguration viewConfiguration,
        ListFilter filter, Function1<? super View, ? extends BaseListView> viewFactory,
        AdapterFactory adapterFactory, boolean fullWidthMode, boolean supportEmptyState,
        NotificationSingletonComponent notificationSingletonComponent,
        MapperFactoryComponent mapperFactoryComponent) {
      Preconditions.checkNotNull(viewConfiguration);
      Preconditions.checkNotNull(filter);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(adapterFactory);
      // fullWidthMode and supportEmptyState are primitives, so autoboxing turns them into non-null
      // Boolean objects before these two checks run.
      Preconditions.checkNotNull(fullWidthMode);
      Preconditions.checkNotNull(supportEmptyState);
      Preconditions.checkNotNull(notificationSingletonComponent);
      Preconditions.checkNotNull(mapperFactoryComponent);
      // The two booleans are boxed to Boolean here to match the constructor, and a new
      // BaseListModule is made per component, so module-level state is never reused across
      // components.
      return new BaseListComponentImpl(new BaseListModule(), notificationSingletonComponent, mapperFactoryComponent, viewConfiguration, filter, viewFactory, adapterFactory, fullWidthMode, supportEmptyState);
    }
  }

  // Holds one provider per binding; the fields are filled only by initialize during construction
  // and are not reassigned afterwards.
  public static final class BaseListComponentImpl implements BaseListComponent {
    private final BaseListComponentImpl baseListComponentImpl = this;

    /**
     * Providers built with InstanceFactory simply hand back the value given to Factory.create,
     * while those wrapped in DoubleCheck cache the first result of the underlying module method.
     */
    private Provider<ListFilter> filterProvider;

    private Provider<Context> getContextProvider;

    private Provider<Function1<? super View, ? extends BaseListView>> viewFactoryProvider;

    private Provider<Boolean> fullWidthModeProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationMapperFactory> getMapperFactoryProvider;

    private Provider<NotificationViewPoolManager> provideViewPoolManagerProvider;

    private Provider<NotificationListMapper> provideListMapperProvider;

    private Provider<NotificationSingleMapper> provideSingleMapperProvider;

    private Provider<NotificationEventManager> provideEventManagerProvider;

    private Provider<NotificationListRepository> provideRepositoryProvider;

    private Provider<ListRepository> provideListRepositoryProvider;

    private Provider<ErrorHandler<StubViewCase>> provideErrorHandlerProvider;

    private Provider<Boolean> supportEmptyStateProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<BaseListStoreFactory> baseListStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationFeature> getNotificationFeatureProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<NotificationActionRouter> provideActionRouterProvider;

    private Provider<NotificationFragmentActionFactory> provideNotificationFragmentActionFactoryProvider;

    private Provider<NotificationListViewConfiguration> viewConfigurationProvider;

    private Provider<NotificationActionHelper> provideNotificationActionHelperProvider;

    private Provider<PushCenter> getPushCenterProvider;

    private Provider<BaseListRouter> provideRouterProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<SelectionHelper<UniversalBindingItem>> provideSelectionHelperProvider;

    /**
     * Kept as the concrete controller factory rather than a Provider, and passed to the injector
     * built at the end of initialize.
     */
    private BaseListController_Factory baseListControllerProvider;

    private Provider<BaseListComponent.Injector> injectorProvider;

    /**
     * All wiring happens in the constructor, so the component is complete before getActionRouter
     * or injector can be called.
     */
    private BaseListComponentImpl(BaseListModule baseListModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        MapperFactoryComponent mapperFactoryComponentParam,
        NotificationListViewConfiguration viewConfigurationParam, ListFilter filterParam,
        Function1<? super View, ? extends BaseListView> viewFactoryParam,
        AdapterFactory adapterFactoryParam, Boolean fullWidthModeParam,
        Boolean supportEmptyStateParam) {

      initialize(baseListModuleParam, notificationSingletonComponentParam, mapperFactoryComponentParam, viewConfigurationParam, filterParam, viewFactoryParam, adapterFactoryParam, fullWidthModeParam, supportEmptyStateParam);

    }

    /**
     * Returns the memoized router, which is the same instance passed into NotificationActionHelper
     * inside this component, so callers and the list share one router.
     */
    @Override
    public NotificationActionRouter getActionRouter() {
      return provideActionRouterProvider.get();
    }

    /**
     * The injector is the entry point through which the list screen obtains its controller.
     */
    @Override
    public BaseListComponent.Injector injector() {
      return injectorProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseListModule baseListModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final MapperFactoryComponent mapperFactoryComponentParam,
        final NotificationListViewConfiguration viewConfigurationParam,
        final ListFilter filterParam,
        final Function1<? super View, ? extends BaseListView> viewFactoryParam,
        final AdapterFactory adapterFactoryParam, final Boolean fullWidthModeParam,
        final Boolean supportEmptyStateParam) {
      this.filterProvider = InstanceFactory.create(filterParam);
      this.getContextProvider = new GetContextProvider(notificationSingletonComponentParam);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.fullWidthModeProvider = InstanceFactory.create(fullWidthModeParam);
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      this.getMapperFactoryProvider = new GetMapperFactoryProvider(mapperFactoryComponentParam);
      // The view pool manager is memoized, and the list mapper on the next line takes this same
      // provider, so all list items map through one pool for this component.
      this.provideViewPoolManagerProvider = DoubleCheck.provider(BaseListModule_ProvideViewPoolManagerFactory.create(baseListModuleParam, getThemedContextProvider, getMapperFactoryProvider));
      this.provideListMapperProvider = DoubleCheck.provider(BaseListModule_ProvideListMapperFactory.create(baseListModuleParam, getMapperFactoryProvider, provideViewPoolManagerProvider));
      this.provideSingleMapperProvider = DoubleCheck.provider(BaseListModule_ProvideSingleMapperFactory.create(baseListModuleParam, getMapperFactoryProvider));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      // The repository and event manager both read NotificationDependency lazily through
      // getDependencyProvider, so the dependency is not touched until one of them is first
      // requested.
      this.provideRepositoryProvider = DoubleCheck.provider(BaseListModule_ProvideRepositoryFactory.create(baseListModuleParam, getDependencyProvider));
      this.provideEventManagerProvider = DoubleCheck.provider(BaseListModule_ProvideEventManagerFactory.create(baseListModuleParam, getDependencyProvider));
      // Combines the four memoized pieces above into one list repository; because each input is
      // itself cached, repeated gets of this binding return the same repository built from the
      // same parts.
      this.provideListRepositoryProvider = DoubleCheck.provider(BaseListModule_ProvideListRepositoryFactory.create(baseListModuleParam, provideRepositoryProvider, provideEventManagerProvider, provideListMapperProvider, provideSingleMapperProvider));
      // The error handler is built from the themed context, not the plain one from
      // getContextProvider.
      this.provideErrorHandlerProvider = DoubleCheck.provider(BaseListModule_ProvideErrorHandlerFactory.create(baseListModuleParam, getThemedContextProvider));
      this.supportEmptyStateProvider = InstanceFactory.create(supportEmptyStateParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(notificationSingletonComponentParam);
      // This module method takes no other bindings, and DoubleCheck keeps a single StoreFactory
      // for the component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(BaseListModule_ProvideStoreFactoryFactory.create(baseListModuleParam));
      this.getNotificationFeatureProvider = new GetNotificationFeatureProvider(notificationSingletonComponentParam);
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      // The action router depends only on the async update helper, which is re-read from the
      // singleton component when the router is first built.
      this.provideActionRouterProvider = DoubleCheck.provider(BaseListModule_ProvideActionRouterFactory.create(baseListModuleParam, getUpdateHelperProvider));
      // The fragment action factory receives fullWidthMode and both Context and
      // NotificationFeature, so the same list configured with a different width mode gets a
      // differently configured action factory.
      this.provideNotificationFragmentActionFactoryProvider = DoubleCheck.provider(BaseListModule_ProvideNotificationFragmentActionFactoryFactory.create(baseListModuleParam, getContextProvider, getNotificationFeatureProvider, getDependencyProvider, getUpdateHelperProvider, fullWidthModeProvider));
      // Not wrapped in DoubleCheck, so each get of this provider constructs a new
      // BaseListStoreFactory from the shared memoized repository, error handler and store factory
      // plus the filter and empty-state flag.
      this.baseListStoreFactoryProvider = BaseListStoreFactory_Factory.create(provideStoreFactoryProvider, provideListRepositoryProvider, getUpdateHelperProvider, provideErrorHandlerProvider, filterProvider, supportEmptyStateProvider, getNetworkUtilsProvider);
      this.viewConfigurationProvider = InstanceFactory.create(viewConfigurationParam);
      // The action helper is wired with the same memoized router that getActionRouter returns,
      // plus the fragment action factory, view configuration, width flag and plain context.
      this.provideNotificationActionHelperProvider = DoubleCheck.provider(BaseListModule_ProvideNotificationActionHelperFactory.create(baseListModuleParam, provideActionRouterProvider, provideNotificationFragmentActionFactoryProvider, getDependencyProvider, viewConfigurationProvider, fullWidthModeProvider, getContextProvider));
      this.getPushCenterProvider = new GetPushCenterProvider(notificationSingletonComponentParam);
      // The router receives the PushCenter provider, whose value may be null because that binding
      // skips the null check used by the other singleton bindings.
      this.provideRouterProvider = DoubleCheck.provider(BaseListModule_ProvideRouterFactory.create(baseListModuleParam, provideNotificationActionHelperProvider, getPushCenterProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(notificationSingletonComponentParam);
      // The selection helper is memoized and built from the plain Context.
      this.provideSelectionHelperProvider = DoubleCheck.provider(BaseListModule_ProvideSelectionHelperFactory.create(baseListModuleParam, getContextProvider));
      // The controller factory is unscoped, so each controller it produces gets a fresh store
      // factory while sharing the memoized router and selection helper.
      this.baseListControllerProvider = BaseListController_Factory.create(viewFactoryProvider, baseListStoreFactoryProvider, provideRouterProvider, getScrollHelperProvider, provideSelectionHelperProvider);
      // Must run last because it needs the fully wired controller factory.
      this.injectorProvider = BaseListComponent_Injector_Impl.createFactoryProvider(baseListControllerProvider);
    }

    /**
     * Each Get*Provider class keeps only a reference to the parent component and calls it on every
     * get, with no caching of its own.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws a NullPointerException if the singleton component
        // returns null, so a missing context fails at the first binding that needs it.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
      }
    }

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

    public static final class GetMapperFactoryProvider implements Provider<NotificationMapperFactory> {
      private final MapperFactoryComponent mapperFactoryComponent;

      public GetMapperFactoryProvider(MapperFactoryComponent mapperFactoryComponent) {
        this.mapperFactoryComponent = mapperFactoryComponent;
      }

      @Override
      public NotificationMapperFactory get() {
        // Reads the mapper factory from the separate MapperFactoryComponent; both the view pool
        // manager and the single mapper pull from here when first built.
        return Preconditions.checkNotNullFromComponent(mapperFactoryComponent.getMapperFactory());
      }
    }

    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // Repository, event manager, action factory and action helper all obtain
        // NotificationDependency through this one provider.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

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

    public static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        // The update helper is requested by the store factory, action router and fragment action
        // factory, and each of those triggers its own call here.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }

    public static final class GetPushCenterProvider implements Provider<PushCenter> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetPushCenterProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      /**
       * Unlike the other singleton-backed providers, this one returns the component's value
       * unchecked, so a null PushCenter passes through to the router instead of throwing.
       */
      @Override
      @Nullable
      public PushCenter get() {
        return notificationSingletonComponent.getPushCenter();
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetScrollHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        // A null scroll helper throws here, and since the controller factory takes this provider,
        // that failure surfaces when a controller is created.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getScrollHelper());
      }
    }
  }
}
