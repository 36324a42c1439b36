/*
 * Gives the component the module's StoreFactory through get on a factory instance or through the
 * static provideStoreFactory; neither keeps the result.
 */
package ru.gardetra.sbis.certificate_backup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * The BackupDiScope metadata lets the component hold one StoreFactory per component instance.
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
public final class BackupDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BackupDiModule module;

  public BackupDiModule_ProvideStoreFactoryFactory(BackupDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every get.
    return provideStoreFactory(module);
  }

  public static BackupDiModule_ProvideStoreFactoryFactory create(BackupDiModule module) {
    return new BackupDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BackupDiModule instance) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
