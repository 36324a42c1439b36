/*
 * Creates the paged notification list command from the notification dependency and the mapper that
 * turns a list result into paged bindable items. In the component the mapper provider is itself
 * cached and built from the view pool manager and mapper factory. Resolving this command therefore
 * builds that whole chain first, and the command is then cached for the component.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notification_api.model.NotificationListResult;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideListCommandFactory implements Factory<NotificationListCommand> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  /**
   * Expects a mapper from NotificationListResult to a PagedListResult of UniversalBindingItem.
   * This is the list mapper, not the single-notification mapper used by the read command.
   */
  private final Provider<NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public NotificationListModule_ProvideListCommandFactory(NotificationListModule module,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationListCommand get() {
    // Java evaluates arguments left to right, so the dependency is fetched before the mapper. The
    // mapper's own chain of the pool manager and mapper factory is built during the second
    // argument.
    return provideListCommand(module, dependencyProvider.get(), mapperProvider.get());
  }

  public static NotificationListModule_ProvideListCommandFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new NotificationListModule_ProvideListCommandFactory(module, dependencyProvider, mapperProvider);
  }

  public static NotificationListCommand provideListCommand(NotificationListModule instance,
      NotificationDependency dependency,
      NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>> mapper) {
    // Rejects a null command from the module with NullPointerException, so the presenter never
    // receives a missing list command.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand(dependency, mapper));
  }
}
