/*
 * Supplies the DependencyProvider for AuthService by calling the module's provideAuthService.
 * get() delegates to the static method on every call. No caching happens here, so the module
 * method runs each time.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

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
public final class InviteLinkModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  private final InviteLinkModule module;

  public InviteLinkModule_ProvideAuthServiceFactory(InviteLinkModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService(module);
  }

  public static InviteLinkModule_ProvideAuthServiceFactory create(InviteLinkModule module) {
    return new InviteLinkModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(InviteLinkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // repository and the PIN checker factory never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
