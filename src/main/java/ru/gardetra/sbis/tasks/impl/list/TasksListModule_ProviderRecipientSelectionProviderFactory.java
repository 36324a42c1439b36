/*
 * Exposes a RecipientSelectionProvider for the tasks list screen, which
 * TasksListModule.providerRecipientSelectionProvider obtains from the TasksDependency alone. get()
 * resolves the dependency and delegates on every call without keeping the result.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class TasksListModule_ProviderRecipientSelectionProviderFactory implements Factory<RecipientSelectionProvider> {
  private final TasksListModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProviderRecipientSelectionProviderFactory(TasksListModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * One provider lookup per call. Unlike the passage factories, this binding does not need the
   * fragment.
   */
  @Override
  public RecipientSelectionProvider get() {
    return providerRecipientSelectionProvider(module, dependencyProvider.get());
  }

  public static TasksListModule_ProviderRecipientSelectionProviderFactory create(TasksListModule module,
      Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProviderRecipientSelectionProviderFactory(module, dependencyProvider);
  }

  /**
   * Static form for an already-resolved TasksDependency. A null from the module becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static RecipientSelectionProvider providerRecipientSelectionProvider(TasksListModule instance,
      TasksDependency tasksDependency) {
    return Preconditions.checkNotNullFromProvides(instance.providerRecipientSelectionProvider(tasksDependency));
  }
}
