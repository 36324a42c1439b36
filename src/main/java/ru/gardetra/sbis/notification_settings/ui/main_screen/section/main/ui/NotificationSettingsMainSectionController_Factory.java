/*
 * Builds the main section controller from a fragment given at call time plus a view factory, store
 * factory and router resolved from providers.
 * NotificationSettingsMainSectionComponent_Injector_Impl wraps this class and forwards
 * inject(fragment) to get. Every get() constructs a new controller and reads each provider anew.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;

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
public final class NotificationSettingsMainSectionController_Factory {
  // The (View) -> NotificationSettingsMainSectionView function bound through the component's
  // Factory.create; Java sees the Kotlin function type as Function1 with variance wildcards.
  private final Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider;

  // Read per controller; its own factory has no scope metadata and builds a new store factory on
  // each get.
  private final Provider<NotificationSettingsMainSectionStoreFactory> storeFactoryProvider;

  // Router binding; its factory carries the section scope in @ScopeMetadata.
  private final Provider<NotificationSettingsRouter> routerProvider;

  public NotificationSettingsMainSectionController_Factory(Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsMainSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public NotificationSettingsMainSectionController get(Fragment fragment) {
    // The fragment is the first constructor argument, followed by the three provider values in
    // field order.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static NotificationSettingsMainSectionController_Factory create(Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsMainSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider) {
    return new NotificationSettingsMainSectionController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // Builds a controller directly from resolved values, without any providers.
  public static NotificationSettingsMainSectionController newInstance(Fragment fragment, Function1<? super View, ? extends NotificationSettingsMainSectionView> viewFactory, NotificationSettingsMainSectionStoreFactory storeFactory, NotificationSettingsRouter router) {
    return new NotificationSettingsMainSectionController(fragment, viewFactory, storeFactory, router);
  }
}
