/*
 * Builds the tasks block component, which gives a person-card block its TasksStore and the
 * matching view dependency. Callers get a Factory from factory() and pass a Fragment, a
 * PersonTasksFeature and an employee UUID to create(). create() rejects null arguments and hands
 * them to TasksBlockComponentImpl. Its initialize method wires providers in a chain: StoreFactory,
 * feature and UUID feed the TasksStoreFactory, which, with the fragment, feeds the TasksStore,
 * which feeds the BlockDependency. The last three links are wrapped in DoubleCheck, so one
 * component instance hands out the same store and dependency on every call.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency;
import ru.gardetra.sbis.person_card.features.blocks.common.BlockModule;
import ru.gardetra.sbis.person_card.features.blocks.common.BlockModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStoreFactory;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStoreFactory_Factory;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController;
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature;

@SuppressWarnings({"FieldCanBeLocal", "unused", "ProtectedInFinal", "InnerClassMayBeStatic"})
@DaggerGenerated
public final class DaggerTasksBlockComponent {
  private DaggerTasksBlockComponent() {
  }

  // Each call returns a new Factory; Factory holds no state, so any of them builds components the
  // same way.
  public static TasksBlockComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TasksBlockComponent.Factory {
    private Factory() {
    }

    @Override
    public TasksBlockComponent create(Fragment fragment, PersonTasksFeature personTasksFeature,
        UUID employeeUuid) {
      // A null argument fails here, before any provider is wired, rather than later on the first
      // get().
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(personTasksFeature);
      Preconditions.checkNotNull(employeeUuid);
      // Every component gets its own module instances, so nothing cached by one component leaks
      // into another.
      return new TasksBlockComponentImpl(new TasksBlockModule(), new BlockModule(), fragment, personTasksFeature, employeeUuid);
    }
  }

  public static final class TasksBlockComponentImpl implements TasksBlockComponent {
    private final TasksBlockComponentImpl tasksBlockComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<PersonTasksFeature> personTasksFeatureProvider;

    private Provider<UUID> employeeUUIDProvider;

    private Provider<TasksStoreFactory> tasksStoreFactoryProvider;

    private Provider<TasksStore> provideTasksStoreProvider;

    private Provider<BlockDependency<TasksBlockView.Factory, TasksBlockViewController>> provideTasksDependencyProvider;

    private TasksBlockComponentImpl(TasksBlockModule tasksBlockModule,
        BlockModule blockModule, Fragment fragmentParam,
        PersonTasksFeature personTasksFeatureParam, UUID employeeUuidParam) {

      initialize(tasksBlockModule, blockModule, fragmentParam, personTasksFeatureParam, employeeUuidParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TasksBlockModule tasksBlockModule, final BlockModule blockModuleParam,
        final Fragment fragmentParam, final PersonTasksFeature personTasksFeatureParam,
        final UUID employeeUuidParam) {

      // InstanceFactory wraps a value that is already known, so this provider returns the same
      // fragment each time.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // This provider is not cached. It is only read through tasksStoreFactoryProvider, which is
      // cached, so in practice the module's StoreFactory method runs once per component.
      this.provideStoreFactoryProvider = BlockModule_ProvideStoreFactoryFactory.create(blockModuleParam);
      this.personTasksFeatureProvider = InstanceFactory.create(personTasksFeatureParam);
      this.employeeUUIDProvider = InstanceFactory.create(employeeUuidParam);
      // The order of these assignments matters: each line reads fields set on the lines above.
      // Moving one earlier would capture a null provider and fail on the first get().
      this.tasksStoreFactoryProvider = DoubleCheck.provider(TasksStoreFactory_Factory.create(provideStoreFactoryProvider, personTasksFeatureProvider, employeeUUIDProvider));
      // Cached, so the store is created once, from the fragment and the single TasksStoreFactory,
      // and then shared.
      this.provideTasksStoreProvider = DoubleCheck.provider(TasksBlockModule_ProvideTasksStoreFactory.create(tasksBlockModule, fragmentProvider, tasksStoreFactoryProvider));
      // The dependency is built from the cached store, so it wraps the same TasksStore that
      // getStore() returns.
      this.provideTasksDependencyProvider = DoubleCheck.provider(TasksBlockModule_ProvideTasksDependencyFactory.create(tasksBlockModule, provideTasksStoreProvider));
    }

    @Override
    public BlockDependency<TasksBlockView.Factory, TasksBlockViewController> getDependency(
        ) {
      // The first call pulls the whole chain: dependency, then store, then store factory, then
      // StoreFactory. Later calls return the cached result.
      return provideTasksDependencyProvider.get();
    }

    @Override
    public TasksStore getStore() {
      // Returns the same store instance on every call and to every dependency built by this
      // component.
      return provideTasksStoreProvider.get();
    }
  }
}
