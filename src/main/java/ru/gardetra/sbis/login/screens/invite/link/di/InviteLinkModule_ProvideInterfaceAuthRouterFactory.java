/*
 * Supplies the DependencyProvider for InterfaceAuthRouter from the module's
 * provideInterfaceAuthRouter. In the component, only the PIN policy checker factory consumes it.
 * Each get() calls the module method again.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvideInterfaceAuthRouterFactory implements Factory<DependencyProvider<InterfaceAuthRouter>> {
  private final InviteLinkModule module;

  public InviteLinkModule_ProvideInterfaceAuthRouterFactory(InviteLinkModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<InterfaceAuthRouter> get() {
    return provideInterfaceAuthRouter(module);
  }

  public static InviteLinkModule_ProvideInterfaceAuthRouterFactory create(
      InviteLinkModule module) {
    return new InviteLinkModule_ProvideInterfaceAuthRouterFactory(module);
  }

  public static DependencyProvider<InterfaceAuthRouter> provideInterfaceAuthRouter(
      InviteLinkModule instance) {
    // A null result from the module becomes a NullPointerException here instead of being passed on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInterfaceAuthRouter());
  }
}
