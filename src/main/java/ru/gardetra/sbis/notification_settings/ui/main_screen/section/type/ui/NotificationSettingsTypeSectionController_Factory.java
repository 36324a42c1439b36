/*
 * Builds the section controller from two kinds of input. The fragment is known only when inject is
 * called, while the view factory, store factory, router and optional parent type come from
 * providers. Every get reads all four providers at that moment and constructs a new controller, so
 * two calls give two controllers that share only what the component scopes.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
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
public final class NotificationSettingsTypeSectionController_Factory {
  // This is the view factory bound in the component, and the section supplies it as a lambda that
  // ignores its View and wraps the section's adapter.
  private final Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider;

  // This binding is unscoped, so each controller receives its own store factory.
  private final Provider<NotificationSettingsTypeSectionStoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsRouter> routerProvider;

  // This is bound as a nullable instance, and null reaches the controller unchanged for the root
  // list.
  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsTypeSectionController_Factory(Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsTypeSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.typeDataProvider = typeDataProvider;
  }

  public NotificationSettingsTypeSectionController get(Fragment fragment) {
    // The fragment comes first in the argument list and is the only value not taken from a
    // provider.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), typeDataProvider.get());
  }

  public static NotificationSettingsTypeSectionController_Factory create(Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsTypeSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsTypeSectionController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, typeDataProvider);
  }

  public static NotificationSettingsTypeSectionController newInstance(Fragment fragment, Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewFactory, NotificationSettingsTypeSectionStoreFactory storeFactory, NotificationSettingsRouter router, NotificationTypeData typeData) {
    // The argument order matches the controller constructor, so both must change together when a
    // dependency is added.
    return new NotificationSettingsTypeSectionController(fragment, viewFactory, storeFactory, router, typeData);
  }
}
