/*
 * Returns the NotificationListRouter made by NotificationListModule.provideRouter. That method
 * takes no arguments, so the factory holds only the module. get() and the static provideRouter
 * share one path, and create() just wraps the module in a new factory.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListRouter;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideRouterFactory implements Factory<NotificationListRouter> {
  private final NotificationListModule module;

  public NotificationListModule_ProvideRouterFactory(NotificationListModule module) {
    this.module = module;
  }

  // The module is called on every request, and no router instance is kept here.
  @Override
  public NotificationListRouter get() {
    return provideRouter(module);
  }

  public static NotificationListModule_ProvideRouterFactory create(NotificationListModule module) {
    return new NotificationListModule_ProvideRouterFactory(module);
  }

  // If the module yields null, checkNotNullFromProvides throws NullPointerException rather than
  // letting the null through.
  public static NotificationListRouter provideRouter(NotificationListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
