/*
 * Supplies NotificationOptionsRepository by passing a notification list repository, a read-option
 * mapper and a filter mapper to the module's provideFilterOptionsRepository. get resolves the
 * three providers in that order on each call, and the static provideFilterOptionsRepository
 * rejects a null result. Under NotificationListScope the component wraps this factory in
 * DoubleCheck. The repository and both mappers come from their own memoized providers, so the
 * options repository itself is built once per component.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideFilterOptionsRepositoryFactory implements Factory<NotificationOptionsRepository> {
  private final NotificationListModule module;

  private final Provider<NotificationListRepository> repositoryProvider;

  private final Provider<NotificationReadOptionMapper> readOptionMapperProvider;

  private final Provider<NotificationFilterMapper> filterOptionMapperProvider;

  // Stores the providers without calling them, so nothing is resolved until get.
  public NotificationListModule_ProvideFilterOptionsRepositoryFactory(
      NotificationListModule module, Provider<NotificationListRepository> repositoryProvider,
      Provider<NotificationReadOptionMapper> readOptionMapperProvider,
      Provider<NotificationFilterMapper> filterOptionMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.readOptionMapperProvider = readOptionMapperProvider;
    this.filterOptionMapperProvider = filterOptionMapperProvider;
  }

  // All three inputs are fetched before the module is invoked, so an exception from any provider
  // stops construction before the module method runs.
  @Override
  public NotificationOptionsRepository get() {
    return provideFilterOptionsRepository(module, repositoryProvider.get(), readOptionMapperProvider.get(), filterOptionMapperProvider.get());
  }

  public static NotificationListModule_ProvideFilterOptionsRepositoryFactory create(
      NotificationListModule module, Provider<NotificationListRepository> repositoryProvider,
      Provider<NotificationReadOptionMapper> readOptionMapperProvider,
      Provider<NotificationFilterMapper> filterOptionMapperProvider) {
    return new NotificationListModule_ProvideFilterOptionsRepositoryFactory(module, repositoryProvider, readOptionMapperProvider, filterOptionMapperProvider);
  }

  // Usable without providers, for example with hand-built mappers; a null from the module method
  // becomes a NullPointerException.
  public static NotificationOptionsRepository provideFilterOptionsRepository(
      NotificationListModule instance, NotificationListRepository repository,
      NotificationReadOptionMapper readOptionMapper, NotificationFilterMapper filterOptionMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterOptionsRepository(repository, readOptionMapper, filterOptionMapper));
  }
}
