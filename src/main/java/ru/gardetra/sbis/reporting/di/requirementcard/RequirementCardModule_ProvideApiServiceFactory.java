/*
 * Supplies an ApiService by calling RequirementCardModule.provideApiService with a
 * ReportingDependency taken from a provider. The instance get() makes a new object on every call;
 * caching comes from the caller wrapping this factory in DoubleCheck, as the component does.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.reporting.contract.ReportingDependency;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequirementCardModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RequirementCardModule module;

  private final Provider<ReportingDependency> dependencyProvider;

  public RequirementCardModule_ProvideApiServiceFactory(RequirementCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ApiService get() {
    // The dependency is fetched at get time, not at construction, so creating this factory never
    // reaches the parent component.
    return provideApiService(module, dependencyProvider.get());
  }

  // create only stores the two references; it does not check them for null or call them.
  public static RequirementCardModule_ProvideApiServiceFactory create(RequirementCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    return new RequirementCardModule_ProvideApiServiceFactory(module, dependencyProvider);
  }

  public static ApiService provideApiService(RequirementCardModule module,
      ReportingDependency dependency) {
    // If the module method returns null, a NullPointerException is thrown here so that the null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(dependency));
  }
}
