/*
 * Supplies the NotificationSettingsRouter by handing a FragmentContainerIdProvider to the module's
 * provideRouter. The container id provider is resolved only when a router is requested, not when
 * this factory is built.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

/**
 * Роутер для переходов из модуля.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideRouterFactory implements Factory<NotificationSettingsRouter> {
  private final NotificationSettingsModule module;

  // Held as a Provider so the dependency is fetched lazily; in the screen component it reads from
  // the parent singleton component.
  private final Provider<FragmentContainerIdProvider> containerIdProvider;

  public NotificationSettingsModule_ProvideRouterFactory(NotificationSettingsModule module,
      Provider<FragmentContainerIdProvider> containerIdProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public NotificationSettingsRouter get() {
    // Each call fetches the container id provider afresh and builds a new router; the component's
    // DoubleCheck wrapper reduces this to one call per component.
    return provideRouter(module, containerIdProvider.get());
  }

  public static NotificationSettingsModule_ProvideRouterFactory create(
      NotificationSettingsModule module,
      Provider<FragmentContainerIdProvider> containerIdProvider) {
    return new NotificationSettingsModule_ProvideRouterFactory(module, containerIdProvider);
  }

  public static NotificationSettingsRouter provideRouter(NotificationSettingsModule instance,
      FragmentContainerIdProvider containerIdProvider) {
    // Throws NullPointerException if the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider));
  }
}
