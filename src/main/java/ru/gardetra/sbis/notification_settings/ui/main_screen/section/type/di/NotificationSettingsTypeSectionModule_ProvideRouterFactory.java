/*
 * Supplies the NotificationSettingsRouter that the controller factory needs, by handing the module
 * a FragmentContainerIdProvider taken from the component. get reads that provider on every call
 * and passes the value through the static provideRouter, which applies the non-null check.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

/**
 * Фабрика значения provideRouter модуля NotificationSettingsTypeSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideRouterFactory implements Factory<NotificationSettingsRouter> {
  private final NotificationSettingsTypeSectionModule module;

  // This source of the container id provider is read anew on every get, so the router is built
  // from the current binding.
  private final Provider<FragmentContainerIdProvider> containerIdProviderProvider;

  public NotificationSettingsTypeSectionModule_ProvideRouterFactory(NotificationSettingsTypeSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    this.module = module;
    this.containerIdProviderProvider = containerIdProviderProvider;
  }

  @Override
  public NotificationSettingsRouter get() {
    return provideRouter(module, containerIdProviderProvider.get());
  }

  public static NotificationSettingsTypeSectionModule_ProvideRouterFactory create(NotificationSettingsTypeSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    return new NotificationSettingsTypeSectionModule_ProvideRouterFactory(module, containerIdProviderProvider);
  }

  public static NotificationSettingsRouter provideRouter(NotificationSettingsTypeSectionModule instance,
      FragmentContainerIdProvider containerIdProvider) {
    // The module builds the router from the container id provider, and a null router throws
    // NullPointerException before any caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider));
  }
}
