/*
 * Builds the tasks-and-salary object graph for one fragment and exposes only its view block
 * provider. factory().create checks the required arguments, makes a fresh TasksAndSalaryModule and
 * hands everything to TasksAndSalaryComponentImpl, whose initialize wires the providers in
 * dependency order. Every module-backed provider is wrapped in DoubleCheck, so within one
 * component each store, store factory, view controller and view factory is built at most once and
 * reused. A new component gets its own set. Nothing is built until getViewBlockProvider is first
 * called.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStoreFactory;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStoreFactory;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryView;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewController;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration;
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;
import ru.gardetra.sbis.tasks.feature.TasksFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTasksAndSalaryComponent {
  private DaggerTasksAndSalaryComponent() {
  }

  public static TasksAndSalaryComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TasksAndSalaryComponent.Factory {
    private Factory() {
    }

    @Override
    public TasksAndSalaryComponent create(Fragment fragmentParam,
        TasksAndSalaryConfiguration configurationParam, UUID employeeUuidParam,
        TasksFeature tasksFeatureParam, MotivationFeature motivationFeatureParam,
        RxBus busParam) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment, configuration,
      // employee UUID or bus; the tasks and motivation features are not checked here and may be
      // null.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(configurationParam);
      Preconditions.checkNotNull(employeeUuidParam);
      Preconditions.checkNotNull(busParam);
      // Each component receives its own module instance.
      return new TasksAndSalaryComponentImpl(new TasksAndSalaryModule(), fragmentParam, configurationParam, employeeUuidParam, tasksFeatureParam, motivationFeatureParam, busParam);
    }
  }

  public static final class TasksAndSalaryComponentImpl implements TasksAndSalaryComponent {
    private final TasksAndSalaryComponentImpl tasksAndSalaryComponentImpl = this;

    private Provider<TasksAndSalaryConfiguration> configurationProvider;

    private Provider<TasksAndSalaryViewBlockProvider> tasksAndSalaryViewBlockProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<TasksFeature> tasksFeatureProvider;

    private Provider<UUID> employeeUuidProvider;

    private Provider<TasksStoreFactory> provideTasksStoreFactoryProvider;

    private Provider<TasksStore> provideTasksStoreProvider;

    private Provider<MotivationFeature> motivationFeatureProvider;

    private Provider<SalaryStoreFactory> provideSalaryStoreFactoryProvider;

    private Provider<SalaryStore> provideSalaryStoreProvider;

    private Provider<RxBus> busProvider;

    private Provider<TasksAndSalaryViewController> provideViewControllerProvider;

    private Provider<TasksAndSalaryView.Factory> provideViewFactoryProvider;

    private TasksAndSalaryComponentImpl(TasksAndSalaryModule tasksAndSalaryModuleParam,
        Fragment fragmentParam, TasksAndSalaryConfiguration configurationParam,
        UUID employeeUuidParam, TasksFeature tasksFeatureParam,
        MotivationFeature motivationFeatureParam, RxBus busParam) {

      initialize(tasksAndSalaryModuleParam, fragmentParam, configurationParam, employeeUuidParam, tasksFeatureParam, motivationFeatureParam, busParam);

    }

    /**
     * Order matters: each create call captures the current value of the provider fields it
     * receives. A provider must therefore be assigned before anything that depends on it; moving a
     * line above its dependencies would pass null and fail on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TasksAndSalaryModule tasksAndSalaryModuleParam,
        final Fragment fragmentParam, final TasksAndSalaryConfiguration configurationParam,
        final UUID employeeUuidParam, final TasksFeature tasksFeatureParam,
        final MotivationFeature motivationFeatureParam, final RxBus busParam) {
      // InstanceFactory.create wraps the given object and returns it on every get(); the
      // configuration feeds both the view factory and the view controller.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.provideViewFactoryProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideViewFactoryFactory.create(tasksAndSalaryModuleParam, configurationProvider));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // A single StoreFactory is built lazily and shared by the tasks and salary store factories
      // below.
      this.provideStoreFactoryProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideStoreFactoryFactory.create(tasksAndSalaryModuleParam));
      // createNullable accepts a null feature, which then reaches the tasks store factory as null.
      this.tasksFeatureProvider = InstanceFactory.createNullable(tasksFeatureParam);
      this.employeeUuidProvider = InstanceFactory.create(employeeUuidParam);
      // The same employee UUID provider feeds both the tasks and the salary store factories.
      this.provideTasksStoreFactoryProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideTasksStoreFactoryFactory.create(tasksAndSalaryModuleParam, provideStoreFactoryProvider, tasksFeatureProvider, employeeUuidProvider));
      // The tasks store is built from the fragment and the tasks store factory; DoubleCheck keeps
      // the first store for every later request.
      this.provideTasksStoreProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideTasksStoreFactory.create(tasksAndSalaryModuleParam, fragmentProvider, provideTasksStoreFactoryProvider));
      // As with the tasks feature, a null motivation feature is allowed and passed on.
      this.motivationFeatureProvider = InstanceFactory.createNullable(motivationFeatureParam);
      this.provideSalaryStoreFactoryProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideSalaryStoreFactoryFactory.create(tasksAndSalaryModuleParam, provideStoreFactoryProvider, motivationFeatureProvider, employeeUuidProvider));
      this.provideSalaryStoreProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideSalaryStoreFactory.create(tasksAndSalaryModuleParam, fragmentProvider, provideSalaryStoreFactoryProvider));
      this.busProvider = InstanceFactory.create(busParam);
      // The view controller combines the configuration, both stores and the bus, so its first
      // get() builds both store chains.
      this.provideViewControllerProvider = DoubleCheck.provider(TasksAndSalaryModule_ProvideViewControllerFactory.create(tasksAndSalaryModuleParam, configurationProvider, provideTasksStoreProvider, provideSalaryStoreProvider, busProvider));
      // The block provider is the root of the graph: directly or through others, it depends on
      // every provider assigned above.
      this.tasksAndSalaryViewBlockProvider = DoubleCheck.provider(TasksAndSalaryViewBlockProvider_Factory.create(provideViewFactoryProvider, provideViewControllerProvider));
    }

    @Override
    public TasksAndSalaryViewBlockProvider getViewBlockProvider() {
      // The first call builds the whole chain; later calls return the same instance through
      // DoubleCheck.
      return tasksAndSalaryViewBlockProvider.get();
    }
  }
}
