/*
 * Supplies the StoreFactory by calling TasksAndSalaryModule.provideStoreFactory, which takes no
 * arguments, on every get(). The component wraps it in DoubleCheck, so both store factories share
 * one instance.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksAndSalaryModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final TasksAndSalaryModule module;

  // The module is the only dependency; it is stored here and not called until get().
  public TasksAndSalaryModule_ProvideStoreFactoryFactory(TasksAndSalaryModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static TasksAndSalaryModule_ProvideStoreFactoryFactory create(
      TasksAndSalaryModule module) {
    return new TasksAndSalaryModule_ProvideStoreFactoryFactory(module);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
  public static StoreFactory provideStoreFactory(TasksAndSalaryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
