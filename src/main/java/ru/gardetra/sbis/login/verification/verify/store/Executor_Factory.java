/*
 * Builds the Executor for the verify store from four dependencies: the VerifyCase, the
 * VerifyConfig, a Validator and the VerifyRepository. Each get pulls all four from their providers
 * and constructs a new Executor, and newInstance does the same construction for callers that
 * already hold the values. The ScopeMetadata annotation carries no scope value.
 */
package ru.gardetra.sbis.login.verification.verify.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.verification.verify.data.VerifyRepository;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<VerifyCase> caseProvider;

  private final Provider<VerifyConfig> configProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<VerifyRepository> repositoryProvider;

  public Executor_Factory(Provider<VerifyCase> caseProvider, Provider<VerifyConfig> configProvider,
      Provider<Validator> validatorProvider, Provider<VerifyRepository> repositoryProvider) {
    this.caseProvider = caseProvider;
    this.configProvider = configProvider;
    this.validatorProvider = validatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are read left to right in constructor order: case, config, validator, repository. If
   * one of them throws, the later ones are not read and no Executor is built.
   */
  @Override
  public Executor get() {
    return newInstance(caseProvider.get(), configProvider.get(), validatorProvider.get(), repositoryProvider.get());
  }

  public static Executor_Factory create(Provider<VerifyCase> caseProvider,
      Provider<VerifyConfig> configProvider, Provider<Validator> validatorProvider,
      Provider<VerifyRepository> repositoryProvider) {
    return new Executor_Factory(caseProvider, configProvider, validatorProvider, repositoryProvider);
  }

  /**
   * Arguments are passed straight through in the Executor constructor's order, with the case
   * before the config.
   */
  public static Executor newInstance(VerifyCase verifyCase, VerifyConfig config,
      Validator validator, VerifyRepository repository) {
    return new Executor(verifyCase, config, validator, repository);
  }
}
