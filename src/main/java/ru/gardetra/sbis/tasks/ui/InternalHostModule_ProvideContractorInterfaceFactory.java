/*
 * Dagger factory that supplies a ContractorsCardFeature by handing a TasksDependency to
 * InternalHostModule.provideContractorInterface. The instance form reads the dependency from its
 * Provider on every get, so no result is cached. The static provideContractorInterface does the
 * same work from values already in hand, and the host component calls it directly. A null result
 * from the module fails in checkNotNullFromProvides.
 */
package ru.gardetra.sbis.tasks.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature;
import ru.gardetra.sbis.tasks.contract.TasksDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InternalHostModule_ProvideContractorInterfaceFactory implements Factory<ContractorsCardFeature> {
  private final InternalHostModule module;

  // Queried again on every get, so a provider that returns new objects yields a new feature each
  // time.
  private final Provider<TasksDependency> dependencyProvider;

  public InternalHostModule_ProvideContractorInterfaceFactory(InternalHostModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ContractorsCardFeature get() {
    // No memoizing here; any scoping has to wrap this factory.
    return provideContractorInterface(module, dependencyProvider.get());
  }

  public static InternalHostModule_ProvideContractorInterfaceFactory create(InternalHostModule module,
      Provider<TasksDependency> dependencyProvider) {
    return new InternalHostModule_ProvideContractorInterfaceFactory(module, dependencyProvider);
  }

  public static ContractorsCardFeature provideContractorInterface(InternalHostModule instance,
      TasksDependency dependency) {
    // Throws if the module returns null instead of passing null on to the code that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideContractorInterface(dependency));
  }
}
