/*
 * Supplies VerificationResultKeys for the fragment by delegating to
 * UnconfirmContactModule.provideResultKeys. On each call, get() pulls the fragment from its
 * provider and forwards it, with the module, to the static provideResultKeys.
 */
package ru.gardetra.sbis.login.unconfirm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment;
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmContactModule_ProvideResultKeysFactory implements Factory<VerificationResultKeys> {
  private final UnconfirmContactModule module;

  // Read on every get(), so the keys are derived from whatever fragment the provider returns at
  // that moment.
  private final Provider<UnconfirmContactFragment> fragmentProvider;

  public UnconfirmContactModule_ProvideResultKeysFactory(UnconfirmContactModule module,
      Provider<UnconfirmContactFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerificationResultKeys get() {
    return provideResultKeys(module, fragmentProvider.get());
  }

  public static UnconfirmContactModule_ProvideResultKeysFactory create(
      UnconfirmContactModule module, Provider<UnconfirmContactFragment> fragmentProvider) {
    return new UnconfirmContactModule_ProvideResultKeysFactory(module, fragmentProvider);
  }

  // The static form lets callers that already hold a fragment get the keys without building a
  // factory.
  public static VerificationResultKeys provideResultKeys(UnconfirmContactModule instance,
      UnconfirmContactFragment fragment) {
    // Guards the module's return value: a null throws NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKeys(fragment));
  }
}
