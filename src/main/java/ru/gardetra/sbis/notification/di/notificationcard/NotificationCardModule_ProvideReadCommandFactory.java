/*
 * Dagger factory for the read command of a notification card, typed to read a NotificationCardVM
 * of UniversalBindingItem keyed by NotificationUUID. Its get() resolves four dependencies from
 * their providers: a NotificationRepository, a mapper from Notification to the card view model, a
 * DependencyProvider of NotificationsController and a Notification. It passes them with the module
 * to the static provideReadCommand, which calls the module method of the same name and throws
 * NullPointerException if that returns null. The factory holds only providers, so each get() pulls
 * fresh dependency values and asks the module again unless the component scopes the result.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  private final NotificationCardModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  // An RxJava Function that converts a Notification into the card view model. As
  // io.reactivex.functions.Function declares, its apply may throw a checked Exception.
  private final Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  // The controller arrives wrapped in a DependencyProvider, so this factory never resolves a
  // NotificationsController itself and only forwards the wrapper to the module.
  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  // The Notification is a separate binding, and on each get() it is requested after the other
  // three providers.
  private final Provider<Notification> notificationProvider;

  public NotificationCardModule_ProvideReadCommandFactory(NotificationCardModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider,
      Provider<Notification> notificationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get() {
    // Providers are called in argument order: repository, mapper, controller, then notification.
    // If any one throws, the later providers are not asked and the module method is not reached.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get(), notificationProvider.get());
  }

  public static NotificationCardModule_ProvideReadCommandFactory create(
      NotificationCardModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider,
      Provider<Notification> notificationProvider) {
    return new NotificationCardModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider, notificationProvider);
  }

  @SuppressWarnings("WeakerAccess")
  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      NotificationCardModule instance, NotificationRepository repository,
      Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controller, Notification notification) {
    // The result is typed as BaseReadObservableCommand, so callers depend only on that type and
    // not on whichever concrete command the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, controller, notification));
  }
}
