/*
 * Builds the object graph for the main notification settings section. A factory checks the
 * caller's arguments and creates a component whose providers feed a view factory, a store factory
 * and a router into the section controller. The settings manager and the fragment container id are
 * fetched from the parent singleton component on each request. The StoreFactory and the router are
 * created once per component and then reused. Callers reach the controller through injector().
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DaggerNotificationSettingsMainSectionComponent {
  private DaggerNotificationSettingsMainSectionComponent() {
  }

  // Returns a new stateless Factory on each call. Each create on it builds a separate graph with
  // its own cached StoreFactory and router, while all such graphs share the parent component
  // passed in.
  public static NotificationSettingsMainSectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotificationSettingsMainSectionComponent.Factory {
    @Override
    public NotificationSettingsMainSectionComponent create(
        Function1<? super View, ? extends NotificationSettingsMainSectionView> viewFactory,
        SbisThemedContext context, NotificationTypeData typeData,
        NotificationSettingsSingletonComponent notificationSettingsComponent) {
      // These three arguments throw a NullPointerException when null. typeData is not checked here
      // and is carried below as a nullable value.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(notificationSettingsComponent);
      // Each component gets a fresh module instance, so the module's provider methods run against
      // an object owned by this graph alone.
      return new NotificationSettingsMainSectionComponentImpl(new NotificationSettingsMainSectionModule(), notificationSettingsComponent, viewFactory, context, typeData);
    }
  }

  private static final class NotificationSettingsMainSectionComponentImpl implements NotificationSettingsMainSectionComponent {
    private final NotificationSettingsMainSectionComponentImpl notificationSettingsMainSectionComponentImpl = this;

    /**
     * Wrapped in DoubleCheck below. The first get() creates the StoreFactory, and every later
     * get() on this component returns that same instance.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider;

    private Provider<NotificationTypeData> typeDataProvider;

    private Provider<NotificationSettingsManager> getSettingsManagerProvider;

    private Provider<NotificationSettingsMainSectionStoreFactory> notificationSettingsMainSectionStoreFactoryProvider;

    private Provider<FragmentContainerIdProvider> getFragmentContainerIdProvider;

    private Provider<NotificationSettingsRouter> provideRouterProvider;

    private NotificationSettingsMainSectionController_Factory notificationSettingsMainSectionControllerProvider;

    private Provider<NotificationSettingsMainSectionComponent.Injector> injectorProvider;

    private NotificationSettingsMainSectionComponentImpl(NotificationSettingsMainSectionModule notificationSettingsMainSectionModuleParam, NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam, Function1<? super View, ? extends NotificationSettingsMainSectionView> viewFactoryParam, SbisThemedContext contextParam, NotificationTypeData typeDataParam) {
      initialize(notificationSettingsMainSectionModuleParam, notificationSettingsSingletonComponentParam, viewFactoryParam, contextParam, typeDataParam);
    }

    private void initialize(final NotificationSettingsMainSectionModule notificationSettingsMainSectionModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        final Function1<? super View, ? extends NotificationSettingsMainSectionView> viewFactoryParam,
        final SbisThemedContext contextParam, NotificationTypeData typeDataParam) {
      // Each create call below takes providers assigned earlier in this method, so the order of
      // assignments matters. Moving a line above one of its dependencies would pass a still-null
      // field into the factory.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationSettingsMainSectionModule_ProvideStoreFactoryFactory.create(notificationSettingsMainSectionModuleParam));
      this.getSettingsManagerProvider = new GetSettingsManagerProvider(notificationSettingsSingletonComponentParam);
      // createNullable accepts a null typeData, so the store factory may receive null for it.
      this.typeDataProvider = InstanceFactory.createNullable(typeDataParam);
      // Not cached, so each get() builds a new section store factory. The new factory reuses the
      // single StoreFactory and asks the parent component again for the settings manager.
      this.notificationSettingsMainSectionStoreFactoryProvider = NotificationSettingsMainSectionStoreFactory_Factory.create(provideStoreFactoryProvider, getSettingsManagerProvider, typeDataProvider);
      this.getFragmentContainerIdProvider = new GetFragmentContainerIdProviderProvider(notificationSettingsSingletonComponentParam);
      // The router is cached per component, so every controller built from this graph gets the
      // same router instance.
      this.provideRouterProvider = DoubleCheck.provider(NotificationSettingsMainSectionModule_ProvideRouterFactory.create(notificationSettingsMainSectionModuleParam, getFragmentContainerIdProvider));
      this.notificationSettingsMainSectionControllerProvider = NotificationSettingsMainSectionController_Factory.create(viewFactoryProvider, notificationSettingsMainSectionStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = NotificationSettingsMainSectionComponent_Injector_Impl.createFactoryProvider(notificationSettingsMainSectionControllerProvider);
    }

    @Override
    public NotificationSettingsMainSectionComponent.Injector injector() {
      // Delegates to the injector provider, which is built on the controller factory. The
      // controller's view factory, store factory and router are resolved through the providers
      // wired in initialize.
      return injectorProvider.get();
    }

    /**
     * Bridges to the parent component. Each get() asks it again for the settings manager, with no
     * caching here, and throws a NullPointerException if the parent returns null.
     */
    private static final class GetSettingsManagerProvider implements Provider<NotificationSettingsManager> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      GetSettingsManagerProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManager());
      }
    }

    /**
     * Same bridge for the fragment container id provider. Each get() queries the parent and
     * rejects a null result with a NullPointerException.
     */
    private static final class GetFragmentContainerIdProviderProvider implements Provider<FragmentContainerIdProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      GetFragmentContainerIdProviderProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public FragmentContainerIdProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getFragmentContainerIdProvider());
      }
    }
  }
}
