/*
 * Supplies a SalaryStoreFactory by calling TasksAndSalaryModule.provideSalaryStoreFactory with a
 * StoreFactory, a MotivationFeature and the employee UUID, all read from providers at call time.
 * DaggerTasksAndSalaryComponent builds the motivation feature provider with createNullable, so the
 * feature passed here can be null, while a null result from the module is rejected. The component
 * wraps this factory in DoubleCheck, so the module method runs once per component.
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

import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStoreFactory;
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksAndSalaryModule_ProvideSalaryStoreFactoryFactory implements Factory<SalaryStoreFactory> {
  private final TasksAndSalaryModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  // May yield null; its value is passed on unchecked.
  private final Provider<MotivationFeature> featureProvider;

  private final Provider<UUID> employeeUuidProvider;

  public TasksAndSalaryModule_ProvideSalaryStoreFactoryFactory(TasksAndSalaryModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<MotivationFeature> featureProvider,
      Provider<UUID> employeeUuidProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.featureProvider = featureProvider;
    this.employeeUuidProvider = employeeUuidProvider;
  }

  @Override
  public SalaryStoreFactory get() {
    // The three providers are read in field order, each on every call.
    return provideSalaryStoreFactory(module, storeFactoryProvider.get(), featureProvider.get(), employeeUuidProvider.get());
  }

  public static TasksAndSalaryModule_ProvideSalaryStoreFactoryFactory create(
      TasksAndSalaryModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<MotivationFeature> featureProvider, Provider<UUID> employeeUuidProvider) {
    return new TasksAndSalaryModule_ProvideSalaryStoreFactoryFactory(module, storeFactoryProvider, featureProvider, employeeUuidProvider);
  }

  // A null return from the module raises NullPointerException; a null feature argument does not.
  public static SalaryStoreFactory provideSalaryStoreFactory(TasksAndSalaryModule instance,
      StoreFactory storeFactory, MotivationFeature feature, UUID employeeUuid) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryStoreFactory(storeFactory, feature, employeeUuid));
  }
}
