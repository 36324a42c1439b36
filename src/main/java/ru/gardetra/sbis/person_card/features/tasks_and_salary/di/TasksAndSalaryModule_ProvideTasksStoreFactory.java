/*
 * Supplies a TasksStore by passing the fragment and a TasksStoreFactory, both read from providers,
 * to TasksAndSalaryModule.provideTasksStore. The component wraps it in DoubleCheck, so the store
 * is created once per component and the view controller receives that instance.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksAndSalaryModule_ProvideTasksStoreFactory implements Factory<TasksStore> {
  private final TasksAndSalaryModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<TasksStoreFactory> factoryProvider;

  public TasksAndSalaryModule_ProvideTasksStoreFactory(TasksAndSalaryModule module,
      Provider<Fragment> fragmentProvider, Provider<TasksStoreFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TasksStore get() {
    // On first use, reading factoryProvider may in turn build the tasks store factory and the
    // shared StoreFactory, since the component creates them lazily.
    return provideTasksStore(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TasksAndSalaryModule_ProvideTasksStoreFactory create(TasksAndSalaryModule module,
      Provider<Fragment> fragmentProvider, Provider<TasksStoreFactory> factoryProvider) {
    return new TasksAndSalaryModule_ProvideTasksStoreFactory(module, fragmentProvider, factoryProvider);
  }

  // A null store from the module is turned into a NullPointerException instead of being returned.
  public static TasksStore provideTasksStore(TasksAndSalaryModule instance, Fragment fragment,
      TasksStoreFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksStore(fragment, factory));
  }
}
