/*
 * Adapts the module's provideNotificationEventManager method into a Factory. get resolves the
 * NotificationDependency from its provider and passes it with the module to the static helper,
 * which calls the module method and throws NullPointerException on a null result. Nothing is
 * cached here; the component wraps this factory in DoubleCheck, so the event manager is made once
 * per component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.contractor.di.ContractorCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ContractorCardModule_ProvideNotificationEventManagerFactory implements Factory<NotificationEventManager> {
  private final ContractorCardModule module;

  /**
   * In the component, this provider is shared with the repository factory and reads the dependency
   * from the singleton component on each get.
   */
  private final Provider<NotificationDependency> dependencyProvider;

  public ContractorCardModule_ProvideNotificationEventManagerFactory(
      ContractorCardModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ContractorCardModule_ProvideNotificationEventManagerFactory create(
      ContractorCardModule module, Provider<NotificationDependency> dependencyProvider) {
    return new ContractorCardModule_ProvideNotificationEventManagerFactory(module, dependencyProvider);
  }

  public static NotificationEventManager provideNotificationEventManager(
      ContractorCardModule instance, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventManager(dependency));
  }

  @Override
  public NotificationEventManager get() {
    return provideNotificationEventManager(module, dependencyProvider.get());
  }
}
