/*
 * Builds the NotificationListCommand from a NotificationRepository and a mapper function. That
 * function turns a ListResultOfNotificationMapOfStringString into a PagedListResult of
 * UniversalBindingItem, the same type that NotificationListModule_ProvideListMapperFactory
 * returns. get() resolves the repository first and then the mapper. The static provideListCommand
 * hands both to the module and throws if it returns null.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideListCommandFactory implements Factory<NotificationListCommand> {
  private final NotificationListModule module;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  // An RxJava Function, whose apply may throw a checked Exception. This factory only passes the
  // function along and never calls it.
  private final Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public NotificationListModule_ProvideListCommandFactory(NotificationListModule module,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationListCommand get() {
    // The repository and mapper are fetched fresh on each call, so each call yields a new command
    // unless a provider itself reuses instances.
    return provideListCommand(module, notificationRepositoryProvider.get(), mapperProvider.get());
  }

  public static NotificationListModule_ProvideListCommandFactory create(
      NotificationListModule module,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new NotificationListModule_ProvideListCommandFactory(module, notificationRepositoryProvider, mapperProvider);
  }

  // Lets code build the command directly from already-resolved arguments, with the same null check
  // as get().
  public static NotificationListCommand provideListCommand(NotificationListModule module,
      NotificationRepository notificationRepository,
      Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideListCommand(notificationRepository, mapper));
  }
}
