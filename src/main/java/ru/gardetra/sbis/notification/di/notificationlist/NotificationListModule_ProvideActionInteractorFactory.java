/*
 * Supplies the NotificationListActionInteractor for the list scope by passing a
 * NotificationRepository into NotificationListModule. The repository is read from its provider
 * when get() runs. The result is null-checked before it is returned, and any caching per scope has
 * to come from whatever wraps this factory.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideActionInteractorFactory implements Factory<NotificationListActionInteractor> {
  private final NotificationListModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationListModule_ProvideActionInteractorFactory(NotificationListModule module,
      Provider<NotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationListActionInteractor get() {
    // Each get() reads the repository provider and calls the module again. This factory itself
    // keeps no interactor between calls.
    return provideActionInteractor(module, repositoryProvider.get());
  }

  public static NotificationListModule_ProvideActionInteractorFactory create(
      NotificationListModule module, Provider<NotificationRepository> repositoryProvider) {
    return new NotificationListModule_ProvideActionInteractorFactory(module, repositoryProvider);
  }

  public static NotificationListActionInteractor provideActionInteractor(
      NotificationListModule module, NotificationRepository repository) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideActionInteractor(repository));
  }
}
