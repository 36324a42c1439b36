package ru.gardetra.sbis.certificate_backup.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_backup.ui.BackupFragment;

/**
 * This is not a Factory. get() takes the fragment from the caller at creation time, and only the
 * store factory comes from the provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackupController_Factory {
  private final Provider<BackupStoreFactory> storeFactoryProvider;

  public BackupController_Factory(Provider<BackupStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public BackupController get(BackupFragment fragment) {
    return newInstance(fragment, storeFactoryProvider.get());
  }

  public static BackupController_Factory create(Provider<BackupStoreFactory> storeFactoryProvider) {
    return new BackupController_Factory(storeFactoryProvider);
  }

  public static BackupController newInstance(BackupFragment fragment,
      BackupStoreFactory storeFactory) {
    return new BackupController(fragment, storeFactory);
  }
}
