/*
 * Supplies a CredsCaseProvider by asking CredsModule to derive it from the CredsFragment. get
 * fetches the fragment at call time and passes it, with the module, to the static provideArgs.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredsModule_ProvideArgsFactory implements Factory<CredsCaseProvider> {
  private final CredsModule module;

  private final Provider<CredsFragment> fragmentProvider;

  public CredsModule_ProvideArgsFactory(CredsModule module,
      Provider<CredsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CredsCaseProvider get() {
    return provideArgs(module, fragmentProvider.get());
  }

  public static CredsModule_ProvideArgsFactory create(CredsModule module,
      Provider<CredsFragment> fragmentProvider) {
    return new CredsModule_ProvideArgsFactory(module, fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * consumers never receive a null CredsCaseProvider from this binding.
   */
  public static CredsCaseProvider provideArgs(CredsModule instance, CredsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
