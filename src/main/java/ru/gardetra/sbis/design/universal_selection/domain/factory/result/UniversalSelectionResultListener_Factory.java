/*
 * Builds UniversalSelectionResultListener objects from a UniversalSelectionConfig held behind a
 * Provider. The constructor and create only store the provider. The config is read inside get, so
 * each get call fetches it then and returns a new listener.
 */
package ru.gardetra.sbis.design.universal_selection.domain.factory.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UniversalSelectionResultListener_Factory implements Factory<UniversalSelectionResultListener> {
  private final Provider<UniversalSelectionConfig> configProvider;

  public UniversalSelectionResultListener_Factory(Provider<UniversalSelectionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UniversalSelectionResultListener get() {
    return newInstance(configProvider.get());
  }

  public static UniversalSelectionResultListener_Factory create(
      Provider<UniversalSelectionConfig> configProvider) {
    return new UniversalSelectionResultListener_Factory(configProvider);
  }

  // For callers that already hold the config: it skips the provider and passes the config straight
  // to the listener's constructor.
  public static UniversalSelectionResultListener newInstance(UniversalSelectionConfig config) {
    return new UniversalSelectionResultListener(config);
  }
}
