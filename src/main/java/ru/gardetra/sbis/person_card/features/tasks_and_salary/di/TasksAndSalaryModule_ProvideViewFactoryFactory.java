/*
 * Supplies TasksAndSalaryView.Factory, built by TasksAndSalaryModule.provideViewFactory from the
 * TasksAndSalaryConfiguration. The configuration is the sole input and is read from its provider
 * at each get(); nothing is cached in this class. The view controller factory in this package
 * reads the same unqualified configuration type, so one configuration binding shapes both the view
 * and its controller.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryView;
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
public final class TasksAndSalaryModule_ProvideViewFactoryFactory implements Factory<TasksAndSalaryView.Factory> {
  private final TasksAndSalaryModule module;

  private final Provider<TasksAndSalaryConfiguration> configurationProvider;

  public TasksAndSalaryModule_ProvideViewFactoryFactory(TasksAndSalaryModule module,
      Provider<TasksAndSalaryConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TasksAndSalaryView.Factory get() {
    return provideViewFactory(module, configurationProvider.get());
  }

  public static TasksAndSalaryModule_ProvideViewFactoryFactory create(TasksAndSalaryModule module,
      Provider<TasksAndSalaryConfiguration> configurationProvider) {
    return new TasksAndSalaryModule_ProvideViewFactoryFactory(module, configurationProvider);
  }

  public static TasksAndSalaryView.Factory provideViewFactory(TasksAndSalaryModule instance,
      TasksAndSalaryConfiguration configuration) {
    // A null from the module throws NullPointerException here instead of being passed to the block
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(configuration));
  }
}
