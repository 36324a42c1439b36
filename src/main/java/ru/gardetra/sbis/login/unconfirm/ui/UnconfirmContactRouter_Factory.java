/*
 * Dagger factory for UnconfirmContactRouter, whose only dependency is VerificationResultKeys.
 * create keeps the provider, and get resolves it and passes the result to newInstance, which
 * constructs the router.
 */
package ru.gardetra.sbis.login.unconfirm.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnconfirmContactRouter_Factory implements Factory<UnconfirmContactRouter> {
  private final Provider<VerificationResultKeys> resultKeysProvider;

  public UnconfirmContactRouter_Factory(Provider<VerificationResultKeys> resultKeysProvider) {
    this.resultKeysProvider = resultKeysProvider;
  }

  @Override
  public UnconfirmContactRouter get() {
    // The keys are fetched anew on every get and a new router is built each time; whether the same
    // VerificationResultKeys object recurs depends only on resultKeysProvider.
    return newInstance(resultKeysProvider.get());
  }

  public static UnconfirmContactRouter_Factory create(
      Provider<VerificationResultKeys> resultKeysProvider) {
    return new UnconfirmContactRouter_Factory(resultKeysProvider);
  }

  public static UnconfirmContactRouter newInstance(VerificationResultKeys resultKeys) {
    return new UnconfirmContactRouter(resultKeys);
  }
}
