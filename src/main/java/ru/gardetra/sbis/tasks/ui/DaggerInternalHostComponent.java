/*
 * Dagger component for the tasks host screen, built through factory() from a
 * TasksSingletonComponent and a container id. Nothing is cached. Each getFragmentNavigatorFactory
 * call asks the singleton component for its TasksDependency three times and builds a new
 * PersonCardProvider and a new ContractorsCardFeature through the module. It then passes them,
 * with a new FragmentByTagFinder and the container id, to the module's navigator-factory method.
 * If the singleton component returns a null dependency, checkNotNullFromComponent fails before the
 * module is reached.
 */
package ru.gardetra.sbis.tasks.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature;
import ru.gardetra.sbis.common.util.FragmentByTagFinder;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator;
import ru.gardetra.sbis.tasks.di.TasksSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerInternalHostComponent {
  private DaggerInternalHostComponent() {
  }

  public static InternalHostComponent.Factory factory() {
    return new Factory();
  }

  // Each create call makes a new InternalHostModule, so separate components never share a module
  // instance.
  public static final class Factory implements InternalHostComponent.Factory {
    @Override
    public InternalHostComponent create(TasksSingletonComponent tasksSingletonComponent,
        int crudContainerId) {
      Preconditions.checkNotNull(tasksSingletonComponent);
      Preconditions.checkNotNull(crudContainerId);
      return new InternalHostComponentImpl(new InternalHostModule(), tasksSingletonComponent, crudContainerId);
    }

    private Factory() {
    }
  }

  public static final class InternalHostComponentImpl implements InternalHostComponent {
    private final TasksSingletonComponent tasksSingletonComponent;

    /**
     * Stored boxed and unboxed on each getCrudContainerId call.
     */
    private final Integer crudContainerId;

    private final InternalHostComponentImpl internalHostComponentImpl = this;

    private final InternalHostModule internalHostModule;

    private InternalHostComponentImpl(InternalHostModule internalHostModuleParam,
        TasksSingletonComponent tasksSingletonComponentParam, Integer crudContainerIdParam) {
      this.tasksSingletonComponent = tasksSingletonComponentParam;
      this.crudContainerId = crudContainerIdParam;
      this.internalHostModule = internalHostModuleParam;

    }

    /**
     * Unscoped, so each call asks the module for a new provider.
     */
    private PersonCardProvider personCardProvider() {
      return InternalHostModule_ProvidePersonCardProviderFactory.providePersonCardProvider(internalHostModule, Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDependency()));
    }

    /**
     * Unscoped like personCardProvider; called once per getFragmentNavigatorFactory call.
     */
    private ContractorsCardFeature contractorsCardFeature() {
      return InternalHostModule_ProvideContractorInterfaceFactory.provideContractorInterface(internalHostModule, Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDependency()));
    }

    @Override
    public int getCrudContainerId() {
      return crudContainerId;
    }

    @Override
    public IFragmentNavigator.Factory getFragmentNavigatorFactory() {
      // The container id given to the factory at creation reaches the module here; the finder is
      // built new on each call.
      return InternalHostModule_ProvideFragmentNavigatorFactoryFactory.provideFragmentNavigatorFactory(internalHostModule, new FragmentByTagFinder(), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDependency()), personCardProvider(), contractorsCardFeature(), crudContainerId);
    }

    @Override
    public void inject(Fragment fragment) {
    }
  }
}
