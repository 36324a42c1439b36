/*
 * Dagger factory for the @IsHelperAppInstalled Boolean. get() resolves the Application and hands
 * it to LockModule.provideIsHelperAppInstalled, returning the module's answer boxed as a Boolean.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks the module to check the helper app again.
 */
@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsHelperAppInstalled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockModule_ProvideIsHelperAppInstalledFactory implements Factory<Boolean> {
  private final LockModule module;

  // Resolved anew on every get(), along with the module call.
  private final Provider<Application> appProvider;

  public LockModule_ProvideIsHelperAppInstalledFactory(LockModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result of provideIsHelperAppInstalled is autoboxed to Boolean here to fit
    // Factory<Boolean>.
    return provideIsHelperAppInstalled(module, appProvider.get());
  }

  public static LockModule_ProvideIsHelperAppInstalledFactory create(LockModule module,
      Provider<Application> appProvider) {
    return new LockModule_ProvideIsHelperAppInstalledFactory(module, appProvider);
  }

  public static boolean provideIsHelperAppInstalled(LockModule instance, Application app) {
    // No null check, unlike the other module factories: the method returns a primitive boolean,
    // which cannot be null.
    return instance.provideIsHelperAppInstalled(app);
  }
}
