/*
 * Builds the object graph for a notification type section. The factory checks its arguments and
 * creates a component whose providers feed a list view model, a store factory and a router into
 * the section controller. Type data flows both into the service wrapper behind the list and
 * directly into the controller, and it may be null. The service wrapper, mapper, component view
 * model, StoreFactory and router are each created once per component and shared. The settings
 * manager and the fragment container id are fetched from the parent singleton component on every
 * request, and callers reach the controller through injector().
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.ComponentViewModel;
import ru.gardetra.sbis.crud3.domain.ItemMapper;
import ru.gardetra.sbis.notices.settings.generated.Filter;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DaggerNotificationSettingsTypeSectionComponent {
  private DaggerNotificationSettingsTypeSectionComponent() {
  }

  // Returns a new stateless Factory. Each create on it yields an independent graph with its own
  // cached view model and router, while all such graphs share the parent component.
  public static NotificationSettingsTypeSectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotificationSettingsTypeSectionComponent.Factory {
    @Override
    public NotificationSettingsTypeSectionComponent create(ViewModelStoreOwner storeOwner,
        Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewFactory,
        NotificationTypeData typeData,
        NotificationSettingsSingletonComponent notificationSettingsComponent) {
      // storeOwner, viewFactory and the parent component throw a NullPointerException when null.
      // typeData is left unchecked and may be null downstream.
      Preconditions.checkNotNull(storeOwner);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(notificationSettingsComponent);
      // A fresh module per component, so every module-provided object cached below belongs to this
      // graph alone.
      return new NotificationSettingsTypeSectionComponentImpl(new NotificationSettingsTypeSectionModule(), notificationSettingsComponent, storeOwner, viewFactory, typeData);
    }
  }

  private static final class NotificationSettingsTypeSectionComponentImpl implements NotificationSettingsTypeSectionComponent {
    private final NotificationSettingsTypeSectionComponentImpl notificationSettingsTypeSectionComponentImpl = this;

    private Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationSettingsManager> getSettingsManagerProvider;

    private Provider<ViewModelStoreOwner> storeOwnerProvider;

    private Provider<NotificationTypeData> typeDataProvider;

    /**
     * Holds a Kotlin Lazy rather than the wrapper itself. DoubleCheck caches that Lazy holder, so
     * every consumer in this component shares the same one.
     */
    private Provider<Lazy<? extends NotificationSettingsTypeServiceWrapper>> provideServiceWrapperProvider;

    private Provider<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> provideMapperProvider;

    /**
     * The list view model typed by item, filter and view model. It is cached once per component.
     */
    private Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> provideComponentViewModelProvider;

    private Provider<NotificationSettingsTypeSectionStoreFactory> notificationSettingsTypeSectionStoreFactoryProvider;

    private Provider<FragmentContainerIdProvider> getFragmentContainerIdProvider;

    private Provider<NotificationSettingsRouter> provideRouterProvider;

    private NotificationSettingsTypeSectionController_Factory notificationSettingsTypeSectionControllerProvider;

    private Provider<NotificationSettingsTypeSectionComponent.Injector> injectorProvider;

    private NotificationSettingsTypeSectionComponentImpl(NotificationSettingsTypeSectionModule notificationSettingsTypeSectionModuleParam, NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam, ViewModelStoreOwner storeOwnerParam, Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewFactoryParam, NotificationTypeData typeDataParam) {
      initialize(notificationSettingsTypeSectionModuleParam, notificationSettingsSingletonComponentParam, storeOwnerParam, viewFactoryParam, typeDataParam);
    }

    private void initialize(final NotificationSettingsTypeSectionModule notificationSettingsTypeSectionModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        ViewModelStoreOwner storeOwnerParam,
        final Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewFactoryParam,
        NotificationTypeData typeDataParam) {
      // Assignment order follows the dependencies. Each create call captures fields assigned above
      // it, so reordering would pass a null provider.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory.create(notificationSettingsTypeSectionModuleParam));
      this.getSettingsManagerProvider = new GetSettingsManagerProvider(notificationSettingsSingletonComponentParam);
      // InstanceFactory.create rejects null, and the check in Factory.create already guarantees
      // storeOwner is non-null. typeData below uses createNullable instead, so null is allowed
      // there.
      this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
      this.typeDataProvider = InstanceFactory.createNullable(typeDataParam);
      // The service wrapper depends on typeData. Because the result is cached, the first value
      // produced, built from whatever typeData held at creation, is reused for the component's
      // lifetime.
      this.provideServiceWrapperProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory.create(notificationSettingsTypeSectionModuleParam, typeDataProvider));
      this.provideMapperProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideMapperFactory.create(notificationSettingsTypeSectionModuleParam));
      // The view model is cached, so every store factory built from this component shares one view
      // model. It is assembled from the store owner, the Lazy service wrapper and the Lazy mapper.
      this.provideComponentViewModelProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory.create(notificationSettingsTypeSectionModuleParam, storeOwnerProvider, provideServiceWrapperProvider, provideMapperProvider));
      // Not cached, so each get() creates a new section store factory. The new factory reuses the
      // single StoreFactory and view model and asks the parent again for the settings manager.
      this.notificationSettingsTypeSectionStoreFactoryProvider = NotificationSettingsTypeSectionStoreFactory_Factory.create(provideStoreFactoryProvider, getSettingsManagerProvider, provideComponentViewModelProvider);
      this.getFragmentContainerIdProvider = new GetFragmentContainerIdProviderProvider(notificationSettingsSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideRouterFactory.create(notificationSettingsTypeSectionModuleParam, getFragmentContainerIdProvider));
      // Unlike the main section's controller, this controller also takes typeData directly, so a
      // null typeData reaches it as well as the service wrapper.
      this.notificationSettingsTypeSectionControllerProvider = NotificationSettingsTypeSectionController_Factory.create(viewFactoryProvider, notificationSettingsTypeSectionStoreFactoryProvider, provideRouterProvider, typeDataProvider);
      this.injectorProvider = NotificationSettingsTypeSectionComponent_Injector_Impl.createFactoryProvider(notificationSettingsTypeSectionControllerProvider);
    }

    @Override
    public NotificationSettingsTypeSectionComponent.Injector injector() {
      // Delegates to the injector provider built on the controller factory. All controller
      // dependencies resolve through the providers wired in initialize.
      return injectorProvider.get();
    }

    /**
     * Bridges to the parent component without caching. Each get() re-queries the settings manager
     * and throws a NullPointerException if the parent returns null.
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
     * Same bridge for the fragment container id provider. It queries the parent on every get() and
     * rejects a null result.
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
