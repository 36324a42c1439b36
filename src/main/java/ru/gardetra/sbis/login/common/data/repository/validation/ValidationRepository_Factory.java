/*
 * Builds ValidationRepository around a PasswordLevelMapper taken from a provider. create stores
 * the provider, and get asks it for a mapper on each call and hands it to newInstance, which calls
 * the constructor. No scope is recorded, so every get returns a new repository. With
 * PasswordLevelMapper_Factory as the provider, each repository would also get its own mapper.
 */
package ru.gardetra.sbis.login.common.data.repository.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationRepository_Factory implements Factory<ValidationRepository> {
  private final Provider<PasswordLevelMapper> passwordLevelMapperProvider;

  public ValidationRepository_Factory(Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    this.passwordLevelMapperProvider = passwordLevelMapperProvider;
  }

  @Override
  public ValidationRepository get() {
    return newInstance(passwordLevelMapperProvider.get());
  }

  public static ValidationRepository_Factory create(Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    return new ValidationRepository_Factory(passwordLevelMapperProvider);
  }

  public static ValidationRepository newInstance(PasswordLevelMapper passwordLevelMapper) {
    return new ValidationRepository(passwordLevelMapper);
  }
}
