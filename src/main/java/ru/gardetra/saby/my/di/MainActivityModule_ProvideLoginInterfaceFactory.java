/*
 * Turns a MainActivityModule and a Provider of ApplicationDependency into a LoginInterface. get()
 * resolves the provider once per call and forwards the value to the static provideLoginInterface,
 * which invokes the module and throws if it returns null. create only wraps the constructor, the
 * scope metadata is empty, and no result is cached.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final MainActivityModule module;

  // Resolved per get(), and any exception the provider throws propagates out of get() as it is.
  private final Provider<ApplicationDependency> appDependencyProvider;

  public MainActivityModule_ProvideLoginInterfaceFactory(MainActivityModule module,
      Provider<ApplicationDependency> appDependencyProvider) {
    this.module = module;
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    return provideLoginInterface(module, appDependencyProvider.get());
  }

  public static MainActivityModule_ProvideLoginInterfaceFactory create(MainActivityModule module,
      Provider<ApplicationDependency> appDependencyProvider) {
    return new MainActivityModule_ProvideLoginInterfaceFactory(module, appDependencyProvider);
  }

  public static LoginInterface provideLoginInterface(MainActivityModule instance,
      ApplicationDependency appDependency) {
    // checkNotNullFromProvides makes a null LoginInterface fail here with a NullPointerException
    // instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(appDependency));
  }
}
