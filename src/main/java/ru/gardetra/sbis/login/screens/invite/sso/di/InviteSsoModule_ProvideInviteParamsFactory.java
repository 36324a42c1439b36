/*
 * Supplies InviteParams for the SSO invite screen by asking InviteSsoModule.provideInviteParams to
 * derive them from the InviteSsoFragment the provider hands out. get resolves the fragment first,
 * then calls the static provideInviteParams. Callers that already hold the module and fragment can
 * use that static method directly.
 */
package ru.gardetra.sbis.login.screens.invite.sso.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteSsoModule_ProvideInviteParamsFactory implements Factory<InviteParams> {
  private final InviteSsoModule module;

  private final Provider<InviteSsoFragment> fragmentProvider;

  public InviteSsoModule_ProvideInviteParamsFactory(InviteSsoModule module,
      Provider<InviteSsoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    return provideInviteParams(module, fragmentProvider.get());
  }

  public static InviteSsoModule_ProvideInviteParamsFactory create(InviteSsoModule module,
      Provider<InviteSsoFragment> fragmentProvider) {
    return new InviteSsoModule_ProvideInviteParamsFactory(module, fragmentProvider);
  }

  public static InviteParams provideInviteParams(InviteSsoModule instance,
      InviteSsoFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null. A missing InviteParams
    // therefore fails here, at lookup time, and does not reach whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteParams(fragment));
  }
}
