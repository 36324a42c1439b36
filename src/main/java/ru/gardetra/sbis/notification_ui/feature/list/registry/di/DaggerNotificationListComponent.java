/*
 * Assembles the object graph for the notification list screen from a view factory, a
 * BaseListStoreProvider and a NotificationSingletonComponent. factory().create checks the three
 * inputs and builds NotificationListComponentImpl, whose initialize wires the providers. The
 * module-backed bindings are memoized per component, while the store factory, controller factory
 * and injector are built on top of them. Callers then use injector() to obtain an Injector, whose
 * inject(owner) produces a controller for a given fragment. Values from the singleton component
 * are re-read on each request through three small nested provider classes.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreProvider;
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository;
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListController_Factory;
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListRouter;
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView;
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStoreFactory;
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStoreFactory_Factory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationListComponent {
  // The private constructor leaves the static factory() as the only entry point.
  private DaggerNotificationListComponent() {
  }

  // Returns a new Factory each time; it has no fields, so sharing or recreating it makes no
  // difference.
  public static NotificationListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationListComponent.Factory {
    private Factory() {
    }

    @Override
    public NotificationListComponent create(
        Function1<? super View, ? extends NotificationListView> viewFactory,
        BaseListStoreProvider storeProvider,
        NotificationSingletonComponent notificationSingletonComponent) {
      // Fails fast with NullPointerException before any wiring, so a missing argument surfaces
      // here rather than when a provider is first used.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(storeProvider);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // Each component gets its own new NotificationListModule instance.
      return new NotificationListComponentImpl(new NotificationListModule(), notificationSingletonComponent, viewFactory, storeProvider);
    }
  }

  public static final class NotificationListComponentImpl implements NotificationListComponent {
    private final NotificationListComponentImpl notificationListComponentImpl = this;

    /**
     * Wrapped in DoubleCheck during initialize, so the router is created once per component and
     * reused by every controller made from it.
     */
    private Provider<NotificationListRouter> provideRouterProvider;

    private Provider<Function1<? super View, ? extends NotificationListView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationListRepository> provideRepositoryProvider;

    private Provider<NotificationReadOptionMapper> provideReadOptionsMapperProvider;

    private Provider<NotificationFilterMapper> provideFilterOptionsMapperProvider;

    private Provider<NotificationOptionsRepository> provideFilterOptionsRepositoryProvider;

    private Provider<NotificationFilterRepository> provideFilterRepositoryProvider;

    private Provider<NotificationMassActionHelper> provideMassActionHelperProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<NotificationListStoreFactory> notificationListStoreFactoryProvider;

    private Provider<BaseListStoreProvider> baseListStoreProvider;

    /**
     * Held as the concrete controller factory rather than a Provider, because its get needs the
     * owner fragment as an argument.
     */
    private NotificationListController_Factory notificationListControllerProvider;

    private Provider<NotificationListComponent.Injector> injectorProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    /**
     * All wiring happens in initialize, so the object is fully wired before create returns it.
     */
    private NotificationListComponentImpl(NotificationListModule notificationListModuleParam,
        NotificationSingletonComponent notificationSingletonComponent,
        Function1<? super View, ? extends NotificationListView> viewFactoryParam,
        BaseListStoreProvider storeProviderParam) {

      initialize(notificationListModuleParam, notificationSingletonComponent, viewFactoryParam, storeProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationListModule notificationListModuleParam,
        final NotificationSingletonComponent notificationSingletonComponent,
        final Function1<? super View, ? extends NotificationListView> viewFactoryParam,
        final BaseListStoreProvider storeProviderParam) {
      // Each binding is assigned only after every provider it takes. For example,
      // getDependencyProvider comes before the repository, filter repository and mass action
      // helper factories, and both mappers come before the options repository. Moving a line above
      // its inputs would pass a null provider into a factory.
      this.provideRouterProvider = DoubleCheck.provider(NotificationListModule_ProvideRouterFactory.create(notificationListModuleParam));
      // InstanceFactory returns the same caller-supplied function on every get.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideStoreFactoryFactory.create(notificationListModuleParam));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponent);
      this.provideRepositoryProvider = DoubleCheck.provider(NotificationListModule_ProvideRepositoryFactory.create(notificationListModuleParam, getDependencyProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponent);
      this.provideReadOptionsMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideReadOptionsMapperFactory.create(notificationListModuleParam, getThemedContextProvider));
      this.provideFilterOptionsMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideFilterOptionsMapperFactory.create(notificationListModuleParam, getThemedContextProvider));
      this.provideFilterOptionsRepositoryProvider = DoubleCheck.provider(NotificationListModule_ProvideFilterOptionsRepositoryFactory.create(notificationListModuleParam, provideRepositoryProvider, provideReadOptionsMapperProvider, provideFilterOptionsMapperProvider));
      this.provideFilterRepositoryProvider = DoubleCheck.provider(NotificationListModule_ProvideFilterRepositoryFactory.create(notificationListModuleParam, getDependencyProvider));
      this.provideMassActionHelperProvider = DoubleCheck.provider(NotificationListModule_ProvideMassActionHelperFactory.create(notificationListModuleParam, getDependencyProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(notificationSingletonComponent);
      // Not wrapped in DoubleCheck, so every controller created through the injector receives a
      // new NotificationListStoreFactory. Its store factory, options repository, filter repository
      // and mass action helper are still the memoized per-component instances.
      this.notificationListStoreFactoryProvider = NotificationListStoreFactory_Factory.create(provideStoreFactoryProvider, provideFilterOptionsRepositoryProvider, provideFilterRepositoryProvider, provideMassActionHelperProvider, getNetworkUtilsProvider);
      // The caller's store provider is returned unchanged on each get.
      this.baseListStoreProvider = InstanceFactory.create(storeProviderParam);
      this.notificationListControllerProvider = NotificationListController_Factory.create(provideRouterProvider, viewFactoryProvider, notificationListStoreFactoryProvider, baseListStoreProvider);
      // The injector is held in an InstanceFactory, so injector() returns the same Injector object
      // for this component on every call.
      this.injectorProvider = NotificationListComponent_Injector_Impl.createFactoryProvider(notificationListControllerProvider);
    }

    @Override
    public NotificationListComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Reads the dependency from the singleton component on every get without caching;
     * checkNotNullFromComponent throws NullPointerException if the component returns null. Its
     * three consumers are each wrapped in DoubleCheck, so each reads it once per component.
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
     * Same pattern for the themed context, used by both mapper factories; each mapper is memoized,
     * so the context is read once per mapper per component.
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
     * Same pattern for network utils; its consumer, the store factory provider, is not memoized,
     * so the value is re-read each time a store factory is built.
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
  }
}
