/*
 * Supplies the main section's NotificationSettingsRouter by passing the
 * FragmentContainerIdProvider from its provider into the module's provideRouter. @ScopeMetadata
 * names NotificationSettingsMainSectionScope, which the component applies. This class keeps no
 * result, so each get() resolves the container id provider and calls the module again. The static
 * provideRouter serves callers that already hold a resolved FragmentContainerIdProvider.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

/**
 * Фабрика значения provideRouter модуля NotificationSettingsMainSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di.NotificationSettingsMainSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionModule_ProvideRouterFactory implements Factory<NotificationSettingsRouter> {
  private final NotificationSettingsMainSectionModule module;

  // Provider of the FragmentContainerIdProvider the router needs; it is read on each get(), not at
  // construction.
  private final Provider<FragmentContainerIdProvider> containerIdProviderProvider;

  public NotificationSettingsMainSectionModule_ProvideRouterFactory(NotificationSettingsMainSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    this.module = module;
    this.containerIdProviderProvider = containerIdProviderProvider;
  }

  @Override
  public NotificationSettingsRouter get() {
    // The container id provider is resolved first, then passed with the module to the static
    // method.
    return provideRouter(module, containerIdProviderProvider.get());
  }

  public static NotificationSettingsMainSectionModule_ProvideRouterFactory create(NotificationSettingsMainSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    return new NotificationSettingsMainSectionModule_ProvideRouterFactory(module, containerIdProviderProvider);
  }

  public static NotificationSettingsRouter provideRouter(NotificationSettingsMainSectionModule instance,
      FragmentContainerIdProvider containerIdProvider) {
    // A null router from the module fails here with NullPointerException, so injection sites
    // always receive one.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider));
  }
}
