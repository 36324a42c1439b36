/*
 * Gives the component the module's Lazy<CryptographyApi>, either through get on a factory instance
 * or through the static provideCryptographyApi. The Lazy the module builds is passed on as is.
 */
package ru.gardetra.sbis.certificate_backup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

/**
 * Scoped to BackupDiScope, so the component can keep one Lazy per component instance.
 */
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
public final class BackupDiModule_ProvideCryptographyApiFactory implements Factory<Lazy<CryptographyApi>> {
  private final BackupDiModule module;

  public BackupDiModule_ProvideCryptographyApiFactory(BackupDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptographyApi> get() {
    return provideCryptographyApi(module);
  }

  public static BackupDiModule_ProvideCryptographyApiFactory create(BackupDiModule module) {
    return new BackupDiModule_ProvideCryptographyApiFactory(module);
  }

  public static Lazy<CryptographyApi> provideCryptographyApi(BackupDiModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptographyApi());
  }
}
