/*
 * Supplies a DependencyProvider of InterfaceAuthRouter from HostFragmentModule, which needs no
 * input beyond the module itself. get() calls the static provideInterfaceAuthRouter, which
 * forwards to the module and rejects a null result. Nothing is cached here, so each get() calls
 * the module again.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideInterfaceAuthRouterFactory implements Factory<DependencyProvider<InterfaceAuthRouter>> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideInterfaceAuthRouterFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<InterfaceAuthRouter> get() {
    return provideInterfaceAuthRouter(module);
  }

  public static HostFragmentModule_ProvideInterfaceAuthRouterFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideInterfaceAuthRouterFactory(module);
  }

  public static DependencyProvider<InterfaceAuthRouter> provideInterfaceAuthRouter(
      HostFragmentModule instance) {
    // A null from the module raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInterfaceAuthRouter());
  }
}
