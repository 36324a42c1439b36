/*
 * Creates the list action interactor by delegating to the module method of the same name. The
 * component wraps this factory in a caching provider, so get() runs at most once per component.
 * Each call takes the dependency from its provider at that moment and passes it to the module.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractor;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideActionInteractorFactory implements Factory<NotificationListActionInteractor> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideActionInteractorFactory(NotificationListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationListActionInteractor get() {
    return provideActionInteractor(module, dependencyProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get().
   */
  public static NotificationListModule_ProvideActionInteractorFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideActionInteractorFactory(module, dependencyProvider);
  }

  public static NotificationListActionInteractor provideActionInteractor(
      NotificationListModule instance, NotificationDependency dependency) {
    // Usable without a provider when a caller already holds the dependency.
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActionInteractor(dependency));
  }
}
