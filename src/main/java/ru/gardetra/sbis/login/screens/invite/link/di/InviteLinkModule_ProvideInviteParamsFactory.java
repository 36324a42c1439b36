/*
 * Produces InviteParams from the fragment through the module's provideInviteParams. get() first
 * resolves the fragment provider, then delegates to the static method. In the component, that
 * provider is a constant holding the fragment given to the component factory.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvideInviteParamsFactory implements Factory<InviteParams> {
  private final InviteLinkModule module;

  private final Provider<InviteLinkFragment> fragmentProvider;

  public InviteLinkModule_ProvideInviteParamsFactory(InviteLinkModule module,
      Provider<InviteLinkFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    // The fragment is resolved and the module method runs again on every request. No params value
    // is kept between calls.
    return provideInviteParams(module, fragmentProvider.get());
  }

  public static InviteLinkModule_ProvideInviteParamsFactory create(InviteLinkModule module,
      Provider<InviteLinkFragment> fragmentProvider) {
    return new InviteLinkModule_ProvideInviteParamsFactory(module, fragmentProvider);
  }

  public static InviteParams provideInviteParams(InviteLinkModule instance,
      InviteLinkFragment fragment) {
    // A null InviteParams from the module fails here with a NullPointerException, before it can
    // reach the executor.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteParams(fragment));
  }
}
