/*
 * Exposes the module's provideRouter() as a Dagger Factory of NotifyIntervalRouter. get() calls
 * the module again each time; the scope named in the metadata is honored by the component, which
 * wraps this factory in DoubleCheck so the router is built once per component.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalRouter;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di.NotifyIntervalSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyIntervalSettingsModule_ProvideRouterFactory implements Factory<NotifyIntervalRouter> {
  private final NotifyIntervalSettingsModule module;

  public NotifyIntervalSettingsModule_ProvideRouterFactory(NotifyIntervalSettingsModule module) {
    this.module = module;
  }

  @Override
  public NotifyIntervalRouter get() {
    return provideRouter(module);
  }

  public static NotifyIntervalSettingsModule_ProvideRouterFactory create(
      NotifyIntervalSettingsModule module) {
    return new NotifyIntervalSettingsModule_ProvideRouterFactory(module);
  }

  public static NotifyIntervalRouter provideRouter(NotifyIntervalSettingsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
