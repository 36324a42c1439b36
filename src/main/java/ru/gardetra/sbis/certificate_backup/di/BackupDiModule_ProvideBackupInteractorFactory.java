/*
 * Builds the BackupInteractor by resolving a Lazy<CryptographyApi> from a provider and passing it
 * to the module's provideBackupInteractor. get resolves the provider again on each call, and the
 * static method rejects a null result from the module.
 */
package ru.gardetra.sbis.certificate_backup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@ScopeMetadata("ru.gardetra.sbis.certificate_backup.di.BackupDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackupDiModule_ProvideBackupInteractorFactory implements Factory<BackupInteractor> {
  private final BackupDiModule module;

  // A Provider whose value is itself a Lazy, so the module receives the wrapper and not a
  // CryptographyApi; when the API is built depends on when the Lazy's value is read.
  private final Provider<Lazy<CryptographyApi>> cryptographyApiProviderProvider;

  public BackupDiModule_ProvideBackupInteractorFactory(BackupDiModule module, Provider<Lazy<CryptographyApi>> cryptographyApiProviderProvider) {
    this.module = module;
    this.cryptographyApiProviderProvider = cryptographyApiProviderProvider;
  }

  @Override
  public BackupInteractor get() {
    return provideBackupInteractor(module, cryptographyApiProviderProvider.get());
  }

  public static BackupDiModule_ProvideBackupInteractorFactory create(BackupDiModule module, Provider<Lazy<CryptographyApi>> cryptographyApiProviderProvider) {
    return new BackupDiModule_ProvideBackupInteractorFactory(module, cryptographyApiProviderProvider);
  }

  public static BackupInteractor provideBackupInteractor(BackupDiModule instance, Lazy<CryptographyApi> cryptographyApiProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupInteractor(cryptographyApiProvider));
  }
}
