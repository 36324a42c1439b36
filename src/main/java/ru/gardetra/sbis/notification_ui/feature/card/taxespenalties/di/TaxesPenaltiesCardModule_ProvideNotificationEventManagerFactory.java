/*
 * Supplies a NotificationEventManager for the taxes-and-penalties scope by resolving a
 * NotificationDependency and calling the module's provideNotificationEventManager with it.
 * Components use create to wire it in. The static method runs the same call without an instance
 * and rejects a null result.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di.TaxesPenaltiesCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxesPenaltiesCardModule_ProvideNotificationEventManagerFactory implements Factory<NotificationEventManager> {
  private final TaxesPenaltiesCardModule module;

  // Resolved lazily, only inside get().
  private final Provider<NotificationDependency> dependencyProvider;

  public TaxesPenaltiesCardModule_ProvideNotificationEventManagerFactory(
      TaxesPenaltiesCardModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationEventManager get() {
    // Asks the dependency provider and the module again on each call; one instance per component
    // only holds when a wrapper such as DoubleCheck caches this factory.
    return provideNotificationEventManager(module, dependencyProvider.get());
  }

  public static TaxesPenaltiesCardModule_ProvideNotificationEventManagerFactory create(
      TaxesPenaltiesCardModule module, Provider<NotificationDependency> dependencyProvider) {
    return new TaxesPenaltiesCardModule_ProvideNotificationEventManagerFactory(module, dependencyProvider);
  }

  public static NotificationEventManager provideNotificationEventManager(
      TaxesPenaltiesCardModule instance, NotificationDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventManager(dependency));
  }
}
