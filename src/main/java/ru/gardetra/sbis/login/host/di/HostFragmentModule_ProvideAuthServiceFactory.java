/*
 * Exposes HostFragmentModule.provideAuthService() to the graph as a
 * DependencyProvider<AuthService>. This is the same type that the authentication-service factory
 * in this package takes as one of its inputs.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideAuthServiceFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    // Runs the module method on every call. No value is kept, so whether the same object comes
    // back depends on the module.
    return provideAuthService(module);
  }

  public static HostFragmentModule_ProvideAuthServiceFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideAuthServiceFactory(module);
  }

  // Static variant for callers that hold only the module. A null return becomes
  // NullPointerException.
  public static DependencyProvider<AuthService> provideAuthService(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
