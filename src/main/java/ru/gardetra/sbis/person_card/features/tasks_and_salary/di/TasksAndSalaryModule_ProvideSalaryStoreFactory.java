/*
 * Supplies a SalaryStore by passing the fragment and a SalaryStoreFactory, both read from
 * providers, to TasksAndSalaryModule.provideSalaryStore. The class caches nothing itself.
 * DaggerTasksAndSalaryComponent wraps it in DoubleCheck, so one salary store is made per
 * component.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksAndSalaryModule_ProvideSalaryStoreFactory implements Factory<SalaryStore> {
  private final TasksAndSalaryModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SalaryStoreFactory> factoryProvider;

  public TasksAndSalaryModule_ProvideSalaryStoreFactory(TasksAndSalaryModule module,
      Provider<Fragment> fragmentProvider, Provider<SalaryStoreFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SalaryStore get() {
    // Each call pulls both dependencies again before delegating, so any reuse comes from the
    // wrapping provider.
    return provideSalaryStore(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TasksAndSalaryModule_ProvideSalaryStoreFactory create(TasksAndSalaryModule module,
      Provider<Fragment> fragmentProvider, Provider<SalaryStoreFactory> factoryProvider) {
    return new TasksAndSalaryModule_ProvideSalaryStoreFactory(module, fragmentProvider, factoryProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
  // callers never receive a null store.
  public static SalaryStore provideSalaryStore(TasksAndSalaryModule instance, Fragment fragment,
      SalaryStoreFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryStore(fragment, factory));
  }
}
