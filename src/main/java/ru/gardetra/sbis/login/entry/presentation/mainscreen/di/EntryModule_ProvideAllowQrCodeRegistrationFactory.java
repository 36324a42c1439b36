/*
 * Supplies the Boolean bound under the AllowQrCodeRegistration qualifier. It asks the held
 * EntryModule, passing the AuthConfig and Application taken from the providers. get boxes the
 * primitive boolean returned by the static method into a Boolean.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata("ru.gardetra.sbis.login.di.AllowQrCodeRegistration")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideAllowQrCodeRegistrationFactory implements Factory<Boolean> {
  private final EntryModule module;

  private final Provider<AuthConfig> configProvider;

  private final Provider<Application> applicationProvider;

  public EntryModule_ProvideAllowQrCodeRegistrationFactory(EntryModule module,
      Provider<AuthConfig> configProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    // Both providers are read on every call, so the flag is recomputed each time unless something
    // above this factory caches it.
    return provideAllowQrCodeRegistration(module, configProvider.get(), applicationProvider.get());
  }

  public static EntryModule_ProvideAllowQrCodeRegistrationFactory create(EntryModule module,
      Provider<AuthConfig> configProvider, Provider<Application> applicationProvider) {
    return new EntryModule_ProvideAllowQrCodeRegistrationFactory(module, configProvider, applicationProvider);
  }

  // Returns a primitive boolean, so there is nothing to null-check, unlike the module methods here
  // that return objects. The value comes entirely from EntryModule.provideAllowQrCodeRegistration.
  public static boolean provideAllowQrCodeRegistration(EntryModule instance, AuthConfig config,
      Application application) {
    return instance.provideAllowQrCodeRegistration(config, application);
  }
}
