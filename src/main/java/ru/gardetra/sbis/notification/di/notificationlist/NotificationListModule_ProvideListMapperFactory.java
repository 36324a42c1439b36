/*
 * Builds the list mapper Function that converts a ListResultOfNotificationMapOfStringString page
 * into a PagedListResult of UniversalBindingItem, using a NotificationMapperFactory and a
 * NotificationViewPoolManager. The NotificationMapperFactory input has the type produced by
 * NotificationListModule_ProvideMapperFactoryFactory, and the returned Function has the type that
 * NotificationListModule_ProvideListCommandFactory takes. get() resolves the factory, then the
 * view pool manager. The static provideListMapper applies the null check on the module's result.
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
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideListMapperFactory implements Factory<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> {
  private final NotificationListModule module;

  private final Provider<NotificationMapperFactory> factoryProvider;

  // Read after factoryProvider in get(); both are resolved only when a mapper is requested.
  private final Provider<NotificationViewPoolManager> viewPoolManagerProvider;

  public NotificationListModule_ProvideListMapperFactory(NotificationListModule module,
      Provider<NotificationMapperFactory> factoryProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.viewPoolManagerProvider = viewPoolManagerProvider;
  }

  @Override
  public Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> get(
      ) {
    // Returns a newly requested Function on each call; this class keeps no reference to earlier
    // results.
    return provideListMapper(module, factoryProvider.get(), viewPoolManagerProvider.get());
  }

  public static NotificationListModule_ProvideListMapperFactory create(
      NotificationListModule module, Provider<NotificationMapperFactory> factoryProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    return new NotificationListModule_ProvideListMapperFactory(module, factoryProvider, viewPoolManagerProvider);
  }

  // Static form for when the arguments are already at hand. A null Function from the module raises
  // NullPointerException.
  public static Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> provideListMapper(
      NotificationListModule module, NotificationMapperFactory factory,
      NotificationViewPoolManager viewPoolManager) {
    return Preconditions.checkNotNullFromProvides(module.provideListMapper(factory, viewPoolManager));
  }
}
