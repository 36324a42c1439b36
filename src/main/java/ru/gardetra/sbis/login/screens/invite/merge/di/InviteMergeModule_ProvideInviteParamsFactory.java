/*
 * Exposes InviteMergeModule.provideInviteParams as an injectable InviteMergeParams: get() takes
 * the current InviteMergeFragment from its provider and calls the module method on the held
 * module. The module is a plain field, not a provider, so every get() uses that same module
 * object. The fragment can differ from call to call.
 */
package ru.gardetra.sbis.login.screens.invite.merge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InviteMergeModule_ProvideInviteParamsFactory implements Factory<InviteMergeParams> {
  private final InviteMergeModule module;

  private final Provider<InviteMergeFragment> fragmentProvider;

  public InviteMergeModule_ProvideInviteParamsFactory(InviteMergeModule module,
      Provider<InviteMergeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteMergeParams get() {
    return provideInviteParams(module, fragmentProvider.get());
  }

  public static InviteMergeModule_ProvideInviteParamsFactory create(InviteMergeModule module,
      Provider<InviteMergeFragment> fragmentProvider) {
    return new InviteMergeModule_ProvideInviteParamsFactory(module, fragmentProvider);
  }

  public static InviteMergeParams provideInviteParams(InviteMergeModule instance,
      InviteMergeFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a null result fails
    // here instead of reaching the code that consumes the params.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteParams(fragment));
  }
}
