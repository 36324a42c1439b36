/*
 * Constructs TasksAndSalaryViewBlockProvider by calling its constructor with a
 * TasksAndSalaryView.Factory and a TasksAndSalaryViewController, without going through a module
 * method. TasksAndSalaryModule.provideViewFactory and TasksAndSalaryModule.provideViewController
 * produce values of these two types in this package.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryView;
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewController;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.tasks_and_salary.di.TasksAndSalaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksAndSalaryViewBlockProvider_Factory implements Factory<TasksAndSalaryViewBlockProvider> {
  private final Provider<TasksAndSalaryView.Factory> viewFactoryProvider;

  private final Provider<TasksAndSalaryViewController> viewControllerProvider;

  public TasksAndSalaryViewBlockProvider_Factory(
      Provider<TasksAndSalaryView.Factory> viewFactoryProvider,
      Provider<TasksAndSalaryViewController> viewControllerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public TasksAndSalaryViewBlockProvider get() {
    // Both providers are called on every get(), view factory first. Each new block provider
    // therefore also triggers whatever creation those bindings perform, including fresh Lazy store
    // handles if the controller binding is unscoped.
    return newInstance(viewFactoryProvider.get(), viewControllerProvider.get());
  }

  public static TasksAndSalaryViewBlockProvider_Factory create(
      Provider<TasksAndSalaryView.Factory> viewFactoryProvider,
      Provider<TasksAndSalaryViewController> viewControllerProvider) {
    return new TasksAndSalaryViewBlockProvider_Factory(viewFactoryProvider, viewControllerProvider);
  }

  public static TasksAndSalaryViewBlockProvider newInstance(TasksAndSalaryView.Factory viewFactory,
      TasksAndSalaryViewController viewController) {
    // Unlike the module-backed factories there is no null check here, because a constructor call
    // cannot return null.
    return new TasksAndSalaryViewBlockProvider(viewFactory, viewController);
  }
}
