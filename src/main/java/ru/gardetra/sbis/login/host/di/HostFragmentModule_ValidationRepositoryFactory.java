/*
 * Builds a ValidationRepository from a PasswordLevelMapper through
 * HostFragmentModule.validationRepository. The mapper is resolved from its provider only when
 * get() runs, and it is the only argument the module method receives.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ValidationRepositoryFactory implements Factory<ValidationRepository> {
  private final HostFragmentModule module;

  // The mapper handed to the module when the repository is built.
  private final Provider<PasswordLevelMapper> passwordLevelMapperProvider;

  public HostFragmentModule_ValidationRepositoryFactory(HostFragmentModule module, Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    this.module = module;
    this.passwordLevelMapperProvider = passwordLevelMapperProvider;
  }

  @Override
  public ValidationRepository get() {
    // Resolves the mapper and calls the module again on every call. No repository is cached here.
    return validationRepository(module, passwordLevelMapperProvider.get());
  }

  public static HostFragmentModule_ValidationRepositoryFactory create(HostFragmentModule module, Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    return new HostFragmentModule_ValidationRepositoryFactory(module, passwordLevelMapperProvider);
  }

  // Static route for callers that already hold a mapper. A null from the module becomes
  // NullPointerException, so this binding never injects null.
  public static ValidationRepository validationRepository(HostFragmentModule instance, PasswordLevelMapper passwordLevelMapper) {
    return Preconditions.checkNotNullFromProvides(instance.validationRepository(passwordLevelMapper));
  }
}
