/*
 * Dagger factory for the NotificationIntentActionRouter of a notification card. It needs no
 * dependency besides the module, and get() delegates to the module's provideRouter through the
 * static helper, which rejects null.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationCardModule_ProvideRouterFactory implements Factory<NotificationIntentActionRouter> {
  private final NotificationCardModule module;

  public NotificationCardModule_ProvideRouterFactory(NotificationCardModule module) {
    this.module = module;
  }

  @Override
  public NotificationIntentActionRouter get() {
    // With no providers to query, the result depends only on the module. Nothing is cached here,
    // so repeated calls ask provideRouter again.
    return provideRouter(module);
  }

  public static NotificationCardModule_ProvideRouterFactory create(NotificationCardModule module) {
    return new NotificationCardModule_ProvideRouterFactory(module);
  }

  public static NotificationIntentActionRouter provideRouter(NotificationCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
