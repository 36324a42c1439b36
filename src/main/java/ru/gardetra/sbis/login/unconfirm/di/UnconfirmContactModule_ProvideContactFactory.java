/*
 * Supplies UnconfirmContactInfo by asking UnconfirmContactModule.provideContact about the current
 * fragment. get() takes the fragment from its provider and hands it, with the module, to the
 * static provideContact. provideContact rejects a null result.
 */
package ru.gardetra.sbis.login.unconfirm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment;
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo;

/**
 * The scope annotation is metadata only; this factory holds no cached value, so every get() calls
 * the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmContactModule_ProvideContactFactory implements Factory<UnconfirmContactInfo> {
  private final UnconfirmContactModule module;

  private final Provider<UnconfirmContactFragment> fragmentProvider;

  public UnconfirmContactModule_ProvideContactFactory(UnconfirmContactModule module,
      Provider<UnconfirmContactFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UnconfirmContactInfo get() {
    return provideContact(module, fragmentProvider.get());
  }

  public static UnconfirmContactModule_ProvideContactFactory create(UnconfirmContactModule module,
      Provider<UnconfirmContactFragment> fragmentProvider) {
    return new UnconfirmContactModule_ProvideContactFactory(module, fragmentProvider);
  }

  public static UnconfirmContactInfo provideContact(UnconfirmContactModule instance,
      UnconfirmContactFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing contact fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideContact(fragment));
  }
}
