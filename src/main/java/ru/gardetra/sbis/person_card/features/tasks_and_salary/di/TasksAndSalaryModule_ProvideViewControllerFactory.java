/*
 * Creates the TasksAndSalaryViewController from the block configuration, the tasks and salary
 * stores and an RxBus. Unlike the other factories here, the two stores are not resolved up front.
 * get() wraps their providers with DoubleCheck.lazy, so TasksAndSalaryModule.provideViewController
 * receives Lazy handles, and a store is built only when its Lazy.get() is first called. The
 * configuration and the bus are resolved eagerly inside get(). The result is null-checked and not
 * kept.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewController;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksAndSalaryModule_ProvideViewControllerFactory implements Factory<TasksAndSalaryViewController> {
  private final TasksAndSalaryModule module;

  private final Provider<TasksAndSalaryConfiguration> configurationProvider;

  private final Provider<TasksStore> tasksStoreProvider;

  private final Provider<SalaryStore> salaryStoreProvider;

  private final Provider<RxBus> busProvider;

  public TasksAndSalaryModule_ProvideViewControllerFactory(TasksAndSalaryModule module,
      Provider<TasksAndSalaryConfiguration> configurationProvider,
      Provider<TasksStore> tasksStoreProvider, Provider<SalaryStore> salaryStoreProvider,
      Provider<RxBus> busProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.tasksStoreProvider = tasksStoreProvider;
    this.salaryStoreProvider = salaryStoreProvider;
    this.busProvider = busProvider;
  }

  @Override
  public TasksAndSalaryViewController get() {
    // Each get() makes new Lazy wrappers, so two controllers never share a memoised store through
    // these wrappers. A Lazy caches the first value it obtains and returns it on every later call,
    // using double-checked locking across threads. Without the lazy wrapping, both stores would be
    // constructed whenever a controller is built.
    return provideViewController(module, configurationProvider.get(), DoubleCheck.lazy(tasksStoreProvider), DoubleCheck.lazy(salaryStoreProvider), busProvider.get());
  }

  public static TasksAndSalaryModule_ProvideViewControllerFactory create(
      TasksAndSalaryModule module, Provider<TasksAndSalaryConfiguration> configurationProvider,
      Provider<TasksStore> tasksStoreProvider, Provider<SalaryStore> salaryStoreProvider,
      Provider<RxBus> busProvider) {
    return new TasksAndSalaryModule_ProvideViewControllerFactory(module, configurationProvider, tasksStoreProvider, salaryStoreProvider, busProvider);
  }

  public static TasksAndSalaryViewController provideViewController(TasksAndSalaryModule instance,
      TasksAndSalaryConfiguration configuration, Lazy<TasksStore> tasksStore,
      Lazy<SalaryStore> salaryStore, RxBus bus) {
    // The static form takes Lazy handles, so a caller invoking it directly decides when the stores
    // get created.
    return Preconditions.checkNotNullFromProvides(instance.provideViewController(configuration, tasksStore, salaryStore, bus));
  }
}
