/*
 * Builds the TasksStoreFactory for the tasks-and-salary block from three inputs: an MVIKotlin
 * StoreFactory, a TasksFeature and a UUID. get() resolves them from their providers and passes
 * them to TasksAndSalaryModule.provideTasksStoreFactory. The result is checked for null and
 * returned without being stored. The recorded scope is TasksAndSalaryScope.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStoreFactory;
import ru.gardetra.sbis.tasks.feature.TasksFeature;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksAndSalaryModule_ProvideTasksStoreFactoryFactory implements Factory<TasksStoreFactory> {
  private final TasksAndSalaryModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TasksFeature> taskFeatureProvider;

  // Unqualified UUID binding. Whichever UUID the component binds without a qualifier is the one
  // passed on, and a second unqualified UUID binding in the same graph would be rejected by Dagger
  // as a duplicate.
  private final Provider<UUID> uuidProvider;

  public TasksAndSalaryModule_ProvideTasksStoreFactoryFactory(TasksAndSalaryModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<TasksFeature> taskFeatureProvider,
      Provider<UUID> uuidProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.taskFeatureProvider = taskFeatureProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public TasksStoreFactory get() {
    // Providers are invoked left to right, matching the parameter order of
    // provideTasksStoreFactory(storeFactory, taskFeature, uuid).
    return provideTasksStoreFactory(module, storeFactoryProvider.get(), taskFeatureProvider.get(), uuidProvider.get());
  }

  public static TasksAndSalaryModule_ProvideTasksStoreFactoryFactory create(
      TasksAndSalaryModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<TasksFeature> taskFeatureProvider, Provider<UUID> uuidProvider) {
    return new TasksAndSalaryModule_ProvideTasksStoreFactoryFactory(module, storeFactoryProvider, taskFeatureProvider, uuidProvider);
  }

  public static TasksStoreFactory provideTasksStoreFactory(TasksAndSalaryModule instance,
      StoreFactory storeFactory, TasksFeature taskFeature, UUID uuid) {
    // A null TasksStoreFactory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksStoreFactory(storeFactory, taskFeature, uuid));
  }
}
