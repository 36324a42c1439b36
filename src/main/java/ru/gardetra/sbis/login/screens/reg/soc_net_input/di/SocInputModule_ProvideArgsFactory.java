/*
 * Supplies SocInputScreenArgs by passing the fragment from its provider to
 * SocInputModule.provideArgs on every get, so the arguments are read again each time rather than
 * cached here. The static provideArgs makes the same call for a fragment already in hand.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocInputModule_ProvideArgsFactory implements Factory<SocInputScreenArgs> {
  private final SocInputModule module;

  private final Provider<SocInputFragment> fragmentProvider;

  public SocInputModule_ProvideArgsFactory(SocInputModule module, Provider<SocInputFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SocInputScreenArgs get() {
    return provideArgs(module, fragmentProvider.get());
  }

  public static SocInputModule_ProvideArgsFactory create(SocInputModule module, Provider<SocInputFragment> fragmentProvider) {
    return new SocInputModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static SocInputScreenArgs provideArgs(SocInputModule instance, SocInputFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null. The args object can still hold a
    // null fio or phoneOrEmail, since both properties are nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
