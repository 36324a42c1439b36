/*
 * Builds AchievementsSectionEditEntity from six injected collaborators: the section's open
 * arguments, employee and fund mappers, the edit validator, a fund-sum holder and an
 * error-validation holder. The factory stores a Provider for each one and resolves all six only
 * when get() runs. It then hands the plain values to newInstance, which calls the constructor.
 * Both create and the public constructor only capture the providers, so building the factory
 * triggers no dependency work. Several of these dependencies have factories of their own in this
 * package, such as FundSumHolder_Factory and ErrorValidationHolder_Factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.FundMapper;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsSectionEditEntity_Factory implements Factory<AchievementsSectionEditEntity> {
  // Each provider is called once per get() call and never at factory construction.
  private final Provider<AchievementsSectionOpenArgs> openArgsProvider;

  private final Provider<EmployeeMapper> employeeMapperProvider;

  private final Provider<FundMapper> fundMapperProvider;

  private final Provider<AchievementsEditValidator> editValidatorProvider;

  private final Provider<FundSumHolder> fundSumHolderProvider;

  private final Provider<ErrorValidationHolder> errorValidationHolderProvider;

  public AchievementsSectionEditEntity_Factory(
      Provider<AchievementsSectionOpenArgs> openArgsProvider,
      Provider<EmployeeMapper> employeeMapperProvider,
      Provider<FundMapper> fundMapperProvider,
      Provider<AchievementsEditValidator> editValidatorProvider,
      Provider<FundSumHolder> fundSumHolderProvider,
      Provider<ErrorValidationHolder> errorValidationHolderProvider) {
    this.openArgsProvider = openArgsProvider;
    this.employeeMapperProvider = employeeMapperProvider;
    this.fundMapperProvider = fundMapperProvider;
    this.editValidatorProvider = editValidatorProvider;
    this.fundSumHolderProvider = fundSumHolderProvider;
    this.errorValidationHolderProvider = errorValidationHolderProvider;
  }

  @Override
  public AchievementsSectionEditEntity get() {
    // Java evaluates arguments left to right, so the providers are queried in the constructor's
    // parameter order. Each call yields a new entity, with no caching here.
    return newInstance(openArgsProvider.get(), employeeMapperProvider.get(), fundMapperProvider.get(), editValidatorProvider.get(), fundSumHolderProvider.get(), errorValidationHolderProvider.get());
  }

  public static AchievementsSectionEditEntity_Factory create(
      Provider<AchievementsSectionOpenArgs> openArgsProvider,
      Provider<EmployeeMapper> employeeMapperProvider, Provider<FundMapper> fundMapperProvider,
      Provider<AchievementsEditValidator> editValidatorProvider,
      Provider<FundSumHolder> fundSumHolderProvider,
      Provider<ErrorValidationHolder> errorValidationHolderProvider) {
    return new AchievementsSectionEditEntity_Factory(openArgsProvider, employeeMapperProvider, fundMapperProvider, editValidatorProvider, fundSumHolderProvider, errorValidationHolderProvider);
  }

  // Static entry point that takes already resolved values, so callers can skip Provider lookup;
  // its parameter order mirrors the entity constructor.
  public static AchievementsSectionEditEntity newInstance(AchievementsSectionOpenArgs openArgs,
      EmployeeMapper employeeMapper, FundMapper fundMapper, AchievementsEditValidator editValidator,
      FundSumHolder fundSumHolder, ErrorValidationHolder errorValidationHolder) {
    return new AchievementsSectionEditEntity(openArgs, employeeMapper, fundMapper, editValidator, fundSumHolder, errorValidationHolder);
  }
}
