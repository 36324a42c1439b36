/*
 * Builds the object graph for the notification settings screen from six creation arguments and a
 * parent singleton component, and exposes it only as an Injector that turns a Fragment into a
 * NotificationSettingsController. Factory.create checks the arguments and hands them to
 * NotificationSettingsComponentImpl, whose initialize wires every provider once, leaf values
 * first. The store factory, error handler and router are memoized per component instance. The
 * settings manager and fragment container id provider are pulled from the parent component on each
 * request. The screen store factory provider is unscoped, so it yields a new instance on every
 * get.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationSettingsComponent {
  private DaggerNotificationSettingsComponent() {
  }

  // Each call returns a new stateless Factory, and each create on it yields an independent
  // component with its own memoized instances.
  public static NotificationSettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationSettingsComponent.Factory {
    private Factory() {
    }

    /**
     * The two flags arrive as primitives and are boxed for the null checks. typeData is the only
     * argument left unchecked and may be null. A null viewFactory, context or parent component
     * throws NullPointerException here, before any wiring. A fresh NotificationSettingsModule is
     * made for every component.
     */
    @Override
    public NotificationSettingsComponent create(boolean shouldShowRequestPermission,
        boolean shouldShowServiceAvailabilityDialog, NotificationTypeData typeData,
        Function1<? super View, ? extends NotificationSettingsView> viewFactory, SbisThemedContext context,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      Preconditions.checkNotNull(shouldShowRequestPermission);
      Preconditions.checkNotNull(shouldShowServiceAvailabilityDialog);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      return new NotificationSettingsComponentImpl(new NotificationSettingsModule(), notificationSettingsSingletonComponent, shouldShowRequestPermission, shouldShowServiceAvailabilityDialog, typeData, viewFactory, context);
    }
  }

  // Holds one provider per binding; the fields are written only by initialize during construction
  // and are read afterwards through injector().
  public static final class NotificationSettingsComponentImpl implements NotificationSettingsComponent {
    private final NotificationSettingsComponentImpl notificationSettingsComponentImpl = this;

    private Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationSettingsManager> getSettingsManagerProvider;

    private Provider<ErrorHandler<StubViewContent>> provideErrorHandlerProvider;

    private Provider<Boolean> shouldShowRequestPermissionProvider;

    private Provider<Boolean> shouldShowServiceAvailabilityDialogProvider;

    private Provider<NotificationSettingsStoreFactory> notificationSettingsStoreFactoryProvider;

    private Provider<NotificationSettingsRouter> provideRouterProvider;

    private Provider<FragmentContainerIdProvider> getFragmentContainerIdProvider;

    private Provider<NotificationTypeData> typeDataProvider;

    private NotificationSettingsController_Factory notificationSettingsControllerProvider;

    private Provider<NotificationSettingsComponent.Injector> injectorProvider;

    private NotificationSettingsComponentImpl(NotificationSettingsModule notificationSettingsModule,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent,
        Boolean shouldShowRequestPermissionParam, Boolean shouldShowServiceAvailabilityDialogParam,
        NotificationTypeData typeDataParam, Function1<? super View, ? extends NotificationSettingsView> viewFactoryParam,
        SbisThemedContext contextParam) {

      initialize(notificationSettingsModule, notificationSettingsSingletonComponent, shouldShowRequestPermissionParam, shouldShowServiceAvailabilityDialogParam, typeDataParam, viewFactoryParam, contextParam);

    }

    /**
     * Order matters: each create call captures the provider object held in a field at that moment,
     * so a provider must be assigned before any line that passes it in. For example, moving the
     * router line above the container id line would hand a null provider to the router factory,
     * which would then fail on its first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSettingsModule notificationSettingsModule,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent,
        final Boolean shouldShowRequestPermissionParam, final Boolean shouldShowServiceAvailabilityDialogParam,
        final NotificationTypeData typeDataParam, final Function1<? super View, ? extends NotificationSettingsView> viewFactoryParam,
        final SbisThemedContext contextParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck makes the module method run at most once per component, lazily on the first
      // get; later gets return the same StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideStoreFactoryFactory.create(notificationSettingsModule));
      // Delegates to the parent component on every get and throws if the parent returns null;
      // nothing is cached at this level.
      this.getSettingsManagerProvider = new GetSettingsManagerProvider(notificationSettingsSingletonComponent);
      this.provideErrorHandlerProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideErrorHandlerFactory.create(notificationSettingsModule));
      this.shouldShowRequestPermissionProvider = InstanceFactory.create(shouldShowRequestPermissionParam);
      this.shouldShowServiceAvailabilityDialogProvider = InstanceFactory.create(shouldShowServiceAvailabilityDialogParam);
      // Not wrapped in DoubleCheck, so each get on this provider builds a new
      // NotificationSettingsStoreFactory from the shared store factory, the shared error handler
      // and the two flags.
      this.notificationSettingsStoreFactoryProvider = NotificationSettingsStoreFactory_Factory.create(provideStoreFactoryProvider, getSettingsManagerProvider, provideErrorHandlerProvider, shouldShowRequestPermissionProvider, shouldShowServiceAvailabilityDialogProvider);
      this.getFragmentContainerIdProvider = new GetFragmentContainerIdProviderProvider(notificationSettingsSingletonComponent);
      // The router is memoized per component, so the container id provider is read from the parent
      // only once, on the first router request.
      this.provideRouterProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideRouterFactory.create(notificationSettingsModule, getFragmentContainerIdProvider));
      // createNullable lets a null typeData reach the controller instead of failing, unlike the
      // InstanceFactory.create calls above.
      this.typeDataProvider = InstanceFactory.createNullable(typeDataParam);
      // Kept as the concrete factory type rather than a Provider because the controller needs a
      // Fragment at creation time, which arrives later through the injector.
      this.notificationSettingsControllerProvider = NotificationSettingsController_Factory.create(viewFactoryProvider, notificationSettingsStoreFactoryProvider, provideRouterProvider, typeDataProvider);
      this.injectorProvider = NotificationSettingsComponent_Injector_Impl.createFactoryProvider(notificationSettingsControllerProvider);
    }

    @Override
    public NotificationSettingsComponent.Injector injector() {
      // Returns the same Injector instance on every call, since the provider wraps one fixed
      // object; controllers themselves are created per inject call.
      return injectorProvider.get();
    }

    /**
     * Adapts the parent component's settings manager getter to a Provider; get throws
     * NullPointerException if the parent returns null.
     */
    public static final class GetSettingsManagerProvider implements Provider<NotificationSettingsManager> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetSettingsManagerProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManager());
      }
    }

    /**
     * Same adapter shape for the fragment container id provider, asked of the parent on each get.
     */
    public static final class GetFragmentContainerIdProviderProvider implements Provider<FragmentContainerIdProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetFragmentContainerIdProviderProvider(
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
