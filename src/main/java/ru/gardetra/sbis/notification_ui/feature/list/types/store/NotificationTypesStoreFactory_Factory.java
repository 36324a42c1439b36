/*
 * Supplies NotificationTypesStoreFactory objects by reading a StoreFactory, a settings repository
 * and the set of notification types from providers. The empty scope metadata leaves it unscoped,
 * so every get builds a new object, and any sharing of its inputs comes from the providers passed
 * in. In the component shown, the first two inputs are memoized and the type set is a fixed
 * instance.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypesStoreFactory_Factory implements Factory<NotificationTypesStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationTypesSettingsRepository> repositoryProvider;

  // Supplies the same set each time in the component shown, since it wraps the value given at
  // component creation.
  private final Provider<Set<? extends NotificationType>> typesProvider;

  public NotificationTypesStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationTypesSettingsRepository> repositoryProvider,
      Provider<Set<? extends NotificationType>> typesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.typesProvider = typesProvider;
  }

  @Override
  public NotificationTypesStoreFactory get() {
    // Providers are read in argument order; with the component's wiring, the first call here is
    // also what first triggers creation of the cached StoreFactory and repository.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), typesProvider.get());
  }

  public static NotificationTypesStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationTypesSettingsRepository> repositoryProvider,
      Provider<Set<? extends NotificationType>> typesProvider) {
    return new NotificationTypesStoreFactory_Factory(storeFactoryProvider, repositoryProvider, typesProvider);
  }

  // Direct constructor path, bypassing providers, used by get and available to callers holding
  // concrete values.
  public static NotificationTypesStoreFactory newInstance(StoreFactory storeFactory,
      NotificationTypesSettingsRepository repository, Set<? extends NotificationType> types) {
    return new NotificationTypesStoreFactory(storeFactory, repository, types);
  }
}
