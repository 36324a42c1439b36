/*
 * Obtains InviteParams from InviteSignModule.provideInviteParams, passing it the fragment taken
 * from the stored provider, and rejects a null result.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteSignModule_ProvideInviteParamsFactory implements Factory<InviteParams> {
  private final InviteSignModule module;

  private final Provider<InviteSignFragment> fragmentProvider;

  public InviteSignModule_ProvideInviteParamsFactory(InviteSignModule module,
      Provider<InviteSignFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    // On every call the fragment is fetched from its provider and the module method runs again.
    // The params are computed fresh each time rather than cached here.
    return provideInviteParams(module, fragmentProvider.get());
  }

  public static InviteSignModule_ProvideInviteParamsFactory create(InviteSignModule module,
      Provider<InviteSignFragment> fragmentProvider) {
    return new InviteSignModule_ProvideInviteParamsFactory(module, fragmentProvider);
  }

  public static InviteParams provideInviteParams(InviteSignModule instance,
      InviteSignFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers of InviteParams never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteParams(fragment));
  }
}
