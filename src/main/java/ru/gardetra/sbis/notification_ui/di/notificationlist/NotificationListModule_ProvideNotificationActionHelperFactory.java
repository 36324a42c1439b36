/*
 * Builds the NotificationActionHelper for the notification list from six inputs: an action router,
 * a fragment action factory, the notification dependency, the list view configuration, a
 * full-width flag and an Android Context. get() resolves every provider in constructor order and
 * passes the values to the module through the static provideNotificationActionHelper, which
 * rejects a null result. The metadata records a javax.inject.Named qualifier among these bindings,
 * so the providers passed to create have to come from the matching named bindings. No helper is
 * stored here; each get() asks the module again.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationActionHelperFactory implements Factory<NotificationActionHelper> {
  private final NotificationListModule module;

  private final Provider<NotificationActionRouter> routerProvider;

  private final Provider<NotificationFragmentActionFactory> fragmentFactoryProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationListViewConfiguration> configurationProvider;

  // Holds a boxed Boolean; the value is unboxed when it is handed to the module.
  private final Provider<Boolean> fullWidthModeProvider;

  private final Provider<Context> contextProvider;

  public NotificationListModule_ProvideNotificationActionHelperFactory(
      NotificationListModule module, Provider<NotificationActionRouter> routerProvider,
      Provider<NotificationFragmentActionFactory> fragmentFactoryProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationListViewConfiguration> configurationProvider,
      Provider<Boolean> fullWidthModeProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.configurationProvider = configurationProvider;
    this.fullWidthModeProvider = fullWidthModeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationActionHelper get() {
    // fullWidthModeProvider.get() yields a Boolean that is unboxed into the boolean parameter, so
    // a null from that provider fails here with a NullPointerException before the module is
    // reached.
    return provideNotificationActionHelper(module, routerProvider.get(), fragmentFactoryProvider.get(), dependencyProvider.get(), configurationProvider.get(), fullWidthModeProvider.get(), contextProvider.get());
  }

  // Static entry point a component uses to wire the providers; argument order must match the
  // constructor, since several share the Provider type shape.
  public static NotificationListModule_ProvideNotificationActionHelperFactory create(
      NotificationListModule module, Provider<NotificationActionRouter> routerProvider,
      Provider<NotificationFragmentActionFactory> fragmentFactoryProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationListViewConfiguration> configurationProvider,
      Provider<Boolean> fullWidthModeProvider, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideNotificationActionHelperFactory(module, routerProvider, fragmentFactoryProvider, dependencyProvider, configurationProvider, fullWidthModeProvider, contextProvider);
  }

  public static NotificationActionHelper provideNotificationActionHelper(
      NotificationListModule instance, NotificationActionRouter router,
      NotificationFragmentActionFactory factory, NotificationDependency dependency,
      NotificationListViewConfiguration configuration, boolean fullWidthMode, Context context) {
    // A null helper from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationActionHelper(router, factory, dependency, configuration, fullWidthMode, context));
  }
}
