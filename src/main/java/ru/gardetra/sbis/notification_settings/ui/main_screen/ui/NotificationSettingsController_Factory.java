/*
 * Builds NotificationSettingsController instances from four injected providers plus a Fragment
 * that the caller supplies at creation time. The constructor and the static create method only
 * store the providers. get asks each provider for a value on every call and hands the values, with
 * the fragment, to newInstance, which calls the controller constructor directly. newInstance can
 * also be used without providers when all dependencies are already at hand.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;

/**
 * Не Factory Dagger: фрагмент контроллера известен только при создании, поэтому get принимает его аргументом.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsController_Factory {
  // Supplies a function that builds the screen's view from a View.
  private final Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider;

  private final Provider<NotificationSettingsStoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsRouter> routerProvider;

  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsController_Factory(Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider,
      Provider<NotificationSettingsStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.typeDataProvider = typeDataProvider;
  }

  public NotificationSettingsController get(Fragment fragment) {
    // Providers are read at call time, not in the constructor, so whatever each binding returns is
    // taken anew for every controller built.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), typeDataProvider.get());
  }

  public static NotificationSettingsController_Factory create(Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider,
      Provider<NotificationSettingsStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, typeDataProvider);
  }

  // Argument order follows the controller constructor: fragment first, then view factory, store
  // factory, router and type data.
  public static NotificationSettingsController newInstance(Fragment fragment, Function1<? super View, ? extends NotificationSettingsView> viewFactory, NotificationSettingsStoreFactory storeFactory, NotificationSettingsRouter router, NotificationTypeData typeData) {
    return new NotificationSettingsController(fragment, viewFactory, storeFactory, router, typeData);
  }
}
