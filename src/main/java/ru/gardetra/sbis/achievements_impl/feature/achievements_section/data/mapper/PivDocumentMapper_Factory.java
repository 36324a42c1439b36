/*
 * Builds PivDocumentMapper instances from three collaborators: an EmployeeMapper, an
 * RpDocumentMapper and a FundMapper. get() asks each held provider for its value and passes the
 * three straight to the constructor through newInstance, which a component can also call when it
 * already has the mappers.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PivDocumentMapper_Factory implements Factory<PivDocumentMapper> {
  private final Provider<EmployeeMapper> employeeMapperProvider;

  private final Provider<RpDocumentMapper> rpDocumentMapperProvider;

  private final Provider<FundMapper> fundMapperProvider;

  /**
   * The three providers are only stored, and nothing is resolved until get(), so constructing the
   * factory never asks for a mapper.
   */
  public PivDocumentMapper_Factory(Provider<EmployeeMapper> employeeMapperProvider,
      Provider<RpDocumentMapper> rpDocumentMapperProvider, Provider<FundMapper> fundMapperProvider) {
    this.employeeMapperProvider = employeeMapperProvider;
    this.rpDocumentMapperProvider = rpDocumentMapperProvider;
    this.fundMapperProvider = fundMapperProvider;
  }

  @Override
  public PivDocumentMapper get() {
    // Java evaluates arguments left to right, so on each call the employee mapper is requested
    // first, then the document mapper, then the fund mapper; if one provider throws, the later
    // ones are not asked.
    return newInstance(employeeMapperProvider.get(), rpDocumentMapperProvider.get(), fundMapperProvider.get());
  }

  public static PivDocumentMapper_Factory create(Provider<EmployeeMapper> employeeMapperProvider,
      Provider<RpDocumentMapper> rpDocumentMapperProvider, Provider<FundMapper> fundMapperProvider) {
    return new PivDocumentMapper_Factory(employeeMapperProvider, rpDocumentMapperProvider, fundMapperProvider);
  }

  public static PivDocumentMapper newInstance(EmployeeMapper employeeMapper,
      RpDocumentMapper rpDocumentMapper, FundMapper fundMapper) {
    return new PivDocumentMapper(employeeMapper, rpDocumentMapper, fundMapper);
  }
}
