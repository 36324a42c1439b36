/*
 * Builds EmploymentCompanyRecordMapper objects for Dagger from a ResourceProvider. create wraps
 * the provider, and every get() asks it for a ResourceProvider and passes that to the mapper
 * constructor through newInstance, giving a new mapper per call.
 */
package ru.gardetra.sbis.cadres.features.recordbook.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentCompanyRecordMapper_Factory implements Factory<EmploymentCompanyRecordMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmploymentCompanyRecordMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmploymentCompanyRecordMapper get() {
    // The resource provider is resolved at each call and not at construction, so this factory can
    // exist before any ResourceProvider has been created.
    return newInstance(resourceProvider.get());
  }

  public static EmploymentCompanyRecordMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EmploymentCompanyRecordMapper_Factory(resourceProvider);
  }

  // Static path for callers that already hold a ResourceProvider and need no factory object.
  public static EmploymentCompanyRecordMapper newInstance(ResourceProvider resourceProvider) {
    return new EmploymentCompanyRecordMapper(resourceProvider);
  }
}
