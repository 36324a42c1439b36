/*
 * Builds a LocalizationHelper from the Application by calling
 * LockModule.provideLocalizationHelper. get pulls the Application from its provider on every call
 * and passes it through the static provideLocalizationHelper. Unlike the other bindings here, the
 * result is marked nullable and returned without a null check, so injection points must accept
 * null.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.verification_decl.lockscreen.LocalizationHelper;

/**
 * No scope is recorded, so each get calls the module anew; any reuse of the helper is up to the
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockModule_ProvideLocalizationHelperFactory implements Factory<LocalizationHelper> {
  private final LockModule module;

  private final Provider<Application> applicationProvider;

  public LockModule_ProvideLocalizationHelperFactory(LockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  public LocalizationHelper get() {
    return provideLocalizationHelper(module, applicationProvider.get());
  }

  public static LockModule_ProvideLocalizationHelperFactory create(LockModule module,
      Provider<Application> applicationProvider) {
    return new LockModule_ProvideLocalizationHelperFactory(module, applicationProvider);
  }

  @Nullable
  public static LocalizationHelper provideLocalizationHelper(LockModule instance,
      Application application) {
    // The module's return value, including null, is handed back unchanged.
    return instance.provideLocalizationHelper(application);
  }
}
