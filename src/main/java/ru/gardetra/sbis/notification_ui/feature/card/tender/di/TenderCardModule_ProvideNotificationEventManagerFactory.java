/*
 * Yields the NotificationEventManager for tender cards from the module's
 * provideNotificationEventManager, using the NotificationDependency read at call time. The
 * component gives it the same dependency provider as the data source and web viewer factories, so
 * all three draw on one NotificationDependency source.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderCardModule_ProvideNotificationEventManagerFactory implements Factory<NotificationEventManager> {
  private final TenderCardModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public TenderCardModule_ProvideNotificationEventManagerFactory(TenderCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationEventManager get() {
    // Not cached here: every get reads the dependency and calls the module again. Keeping one
    // instance per component relies on the DoubleCheck wrapper applied by the component.
    return provideNotificationEventManager(module, dependencyProvider.get());
  }

  public static TenderCardModule_ProvideNotificationEventManagerFactory create(
      TenderCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    return new TenderCardModule_ProvideNotificationEventManagerFactory(module, dependencyProvider);
  }

  public static NotificationEventManager provideNotificationEventManager(TenderCardModule instance,
      NotificationDependency dependency) {
    // A null event manager from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventManager(dependency));
  }
}
