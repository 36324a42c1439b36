/*
 * Exposes the InviteParams returned by RegInviteModule.provideArgs() to Dagger, passing it the
 * RegInviteFragment obtained from a provider. get() resolves the fragment on each call and routes
 * through the static provideArgs(). Code that already holds a module and a fragment can call that
 * static method to get the same result without a provider.
 */
package ru.gardetra.sbis.login.screens.invite.reg.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegInviteModule_ProvideArgsFactory implements Factory<InviteParams> {
  private final RegInviteModule module;

  private final Provider<RegInviteFragment> fragmentProvider;

  public RegInviteModule_ProvideArgsFactory(RegInviteModule module,
      Provider<RegInviteFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    return provideArgs(module, fragmentProvider.get());
  }

  public static RegInviteModule_ProvideArgsFactory create(RegInviteModule module,
      Provider<RegInviteFragment> fragmentProvider) {
    return new RegInviteModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static InviteParams provideArgs(RegInviteModule instance,
      RegInviteFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependents never receive a null InviteParams.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
