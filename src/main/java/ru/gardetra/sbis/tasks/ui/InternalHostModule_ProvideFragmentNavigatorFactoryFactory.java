/*
 * Dagger factory for IFragmentNavigator.Factory. It collects a tag-based fragment finder, the
 * TasksDependency, a PersonCardProvider, a ContractorsCardFeature and a container id, then passes
 * them to InternalHostModule.provideFragmentNavigatorFactory. Each get pulls all five values from
 * their Providers again, so nothing is cached between calls. The static
 * provideFragmentNavigatorFactory takes the values directly; the host component calls it with
 * freshly built collaborators, and a null result fails in checkNotNullFromProvides.
 */
package ru.gardetra.sbis.tasks.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature;
import ru.gardetra.sbis.common.util.FragmentByTagFinder;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator;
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
public final class InternalHostModule_ProvideFragmentNavigatorFactoryFactory implements Factory<IFragmentNavigator.Factory> {
  private final InternalHostModule module;

  // Each Provider field maps one-to-one, in declaration order, to a parameter of the module
  // method.
  private final Provider<FragmentByTagFinder> fragmentByTagFinderProvider;

  private final Provider<TasksDependency> dependencyProvider;

  private final Provider<PersonCardProvider> personCardProvider;

  private final Provider<ContractorsCardFeature> contractorInterfaceProvider;

  // Boxed here, but the static method takes int, so a null from this provider throws
  // NullPointerException when get unboxes it.
  private final Provider<Integer> crudContainerIdProvider;

  public InternalHostModule_ProvideFragmentNavigatorFactoryFactory(InternalHostModule module,
      Provider<FragmentByTagFinder> fragmentByTagFinderProvider,
      Provider<TasksDependency> dependencyProvider,
      Provider<PersonCardProvider> personCardProvider,
      Provider<ContractorsCardFeature> contractorInterfaceProvider,
      Provider<Integer> crudContainerIdProvider) {
    this.module = module;
    this.fragmentByTagFinderProvider = fragmentByTagFinderProvider;
    this.dependencyProvider = dependencyProvider;
    this.personCardProvider = personCardProvider;
    this.contractorInterfaceProvider = contractorInterfaceProvider;
    this.crudContainerIdProvider = crudContainerIdProvider;
  }

  @Override
  public IFragmentNavigator.Factory get() {
    // The arguments are read in the order the module method declares them, one Provider call each.
    return provideFragmentNavigatorFactory(module, fragmentByTagFinderProvider.get(), dependencyProvider.get(), personCardProvider.get(), contractorInterfaceProvider.get(), crudContainerIdProvider.get());
  }

  public static InternalHostModule_ProvideFragmentNavigatorFactoryFactory create(
      InternalHostModule module,
      Provider<FragmentByTagFinder> fragmentByTagFinderProvider,
      Provider<TasksDependency> dependencyProvider,
      Provider<PersonCardProvider> personCardProvider,
      Provider<ContractorsCardFeature> contractorInterfaceProvider,
      Provider<Integer> crudContainerIdProvider) {
    // create only stores the providers; no value is requested until get is called.
    return new InternalHostModule_ProvideFragmentNavigatorFactoryFactory(module, fragmentByTagFinderProvider, dependencyProvider, personCardProvider, contractorInterfaceProvider, crudContainerIdProvider);
  }

  public static IFragmentNavigator.Factory provideFragmentNavigatorFactory(InternalHostModule instance,
      FragmentByTagFinder fragmentByTagFinder, TasksDependency dependency,
      PersonCardProvider personCardProvider, ContractorsCardFeature contractorInterface,
      int crudContainerId) {
    // Throws if the module returns null, so callers never receive a null navigator factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentNavigatorFactory(fragmentByTagFinder, dependency, personCardProvider, contractorInterface, crudContainerId));
  }
}
