/*
 * Builds Executor instances from a settings repository and a ConfirmationType, each taken from its
 * own provider. The factory calls get on both providers every time it is asked, so each call
 * builds a new Executor and caching is left to the providers. newInstance builds one directly from
 * values the caller already holds.
 */
package ru.gardetra.sbis.login.verification.list.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsRepository;
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<VerificationSettingsRepository> repositoryProvider;

  private final Provider<ConfirmationType> confirmationTypeProvider;

  public Executor_Factory(Provider<VerificationSettingsRepository> repositoryProvider,
      Provider<ConfirmationType> confirmationTypeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.confirmationTypeProvider = confirmationTypeProvider;
  }

  @Override
  public Executor get() {
    // The repository is requested before the confirmation type.
    return newInstance(repositoryProvider.get(), confirmationTypeProvider.get());
  }

  public static Executor_Factory create(
      Provider<VerificationSettingsRepository> repositoryProvider,
      Provider<ConfirmationType> confirmationTypeProvider) {
    return new Executor_Factory(repositoryProvider, confirmationTypeProvider);
  }

  public static Executor newInstance(VerificationSettingsRepository repository,
      ConfirmationType confirmationType) {
    // The ConfirmationType goes to the constructor as received, with no null check in this
    // factory.
    return new Executor(repository, confirmationType);
  }
}
