/*
 * Assembles the object graph for the notify-interval settings screen from two runtime inputs: a
 * function that turns a View into a NotifyIntervalView, and a NotifyIntervalProvider. factory()
 * hands out a Factory whose create() rejects null inputs and builds a component around a fresh
 * NotifyIntervalSettingsModule. initialize() then chains providers so that the router and the
 * MVIKotlin StoreFactory are cached per component, a NotifyIntervalStoreFactory is built on
 * demand, and the controller factory behind the Injector receives all of them.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalController_Factory;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalRouter;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotifyIntervalSettingsComponent {
  private DaggerNotifyIntervalSettingsComponent() {
  }

  public static NotifyIntervalSettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotifyIntervalSettingsComponent.Factory {
    @Override
    public NotifyIntervalSettingsComponent create(
        Function1<? super View, ? extends NotifyIntervalView> viewFactory,
        NotifyIntervalProvider intervalProvider) {
      // Null inputs fail here with NullPointerException, at component creation rather than later
      // when a fragment is injected.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(intervalProvider);
      // A new module per component means the cached router and StoreFactory belong to this
      // component and are not shared with other components.
      return new NotifyIntervalSettingsComponentImpl(new NotifyIntervalSettingsModule(), viewFactory, intervalProvider);
    }
  }

  public static final class NotifyIntervalSettingsComponentImpl implements NotifyIntervalSettingsComponent {
    private final NotifyIntervalSettingsComponentImpl notifyIntervalSettingsComponentImpl = this;

    private Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotifyIntervalProvider> intervalProvider;

    private Provider<NotifyIntervalStoreFactory> notifyIntervalStoreFactoryProvider;

    private Provider<NotifyIntervalRouter> provideRouterProvider;

    private NotifyIntervalController_Factory notifyIntervalControllerProvider;

    private Provider<NotifyIntervalSettingsComponent.Injector> injectorProvider;

    private NotifyIntervalSettingsComponentImpl(NotifyIntervalSettingsModule notifyIntervalSettingsModuleParam,
        Function1<? super View, ? extends NotifyIntervalView> viewFactoryParam,
        NotifyIntervalProvider intervalProviderParam) {

      initialize(notifyIntervalSettingsModuleParam, viewFactoryParam, intervalProviderParam);

    }

    @Override
    public Injector injector() {
      // Each call returns the same Injector, because the provider wraps one instance created in
      // initialize().
      return injectorProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotifyIntervalSettingsModule notifyIntervalSettingsModuleParam,
        final Function1<? super View, ? extends NotifyIntervalView> viewFactoryParam,
        final NotifyIntervalProvider intervalProviderParam) {
      // Providers are created in dependency order: each create() call captures the provider fields
      // as they are at that moment, so moving a line above the one that fills its input would hand
      // it null.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first StoreFactory built, so every store factory made by this
      // component shares it; the router is cached the same way.
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotifyIntervalSettingsModule_ProvideStoreFactoryFactory.create(notifyIntervalSettingsModuleParam));
      this.intervalProvider = InstanceFactory.create(intervalProviderParam);
      // Left unscoped, so each request builds a new NotifyIntervalStoreFactory.
      this.notifyIntervalStoreFactoryProvider = NotifyIntervalStoreFactory_Factory.create(provideStoreFactoryProvider, intervalProvider);
      this.provideRouterProvider = DoubleCheck.provider(NotifyIntervalSettingsModule_ProvideRouterFactory.create(notifyIntervalSettingsModuleParam));
      this.notifyIntervalControllerProvider = NotifyIntervalController_Factory.create(viewFactoryProvider, notifyIntervalStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = NotifyIntervalSettingsComponent_Injector_Impl.createFactoryProvider(notifyIntervalControllerProvider);
    }
  }
}
