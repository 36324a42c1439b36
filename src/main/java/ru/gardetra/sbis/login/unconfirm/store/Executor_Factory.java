/*
 * Dagger factory that builds an Executor from an UnconfirmRepository and an UnconfirmContactInfo.
 * create only stores the two providers, and nothing is resolved until get runs. get asks the
 * repository provider first, then the info provider, and hands both results to newInstance, which
 * can also be called directly with ready objects.
 */
package ru.gardetra.sbis.login.unconfirm.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.data.UnconfirmRepository;
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<UnconfirmRepository> repositoryProvider;

  private final Provider<UnconfirmContactInfo> infoProvider;

  public Executor_Factory(Provider<UnconfirmRepository> repositoryProvider,
      Provider<UnconfirmContactInfo> infoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public Executor get() {
    // Each call resolves both providers again and constructs a fresh Executor, so any reuse of
    // instances comes from the providers and not from this class.
    return newInstance(repositoryProvider.get(), infoProvider.get());
  }

  public static Executor_Factory create(Provider<UnconfirmRepository> repositoryProvider,
      Provider<UnconfirmContactInfo> infoProvider) {
    return new Executor_Factory(repositoryProvider, infoProvider);
  }

  public static Executor newInstance(UnconfirmRepository repository,
      UnconfirmContactInfo info) {
    return new Executor(repository, info);
  }
}
