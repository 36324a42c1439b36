/*
 * Yields the ViewInteractorsHolder by calling the module's provideViewInteractorHolder method,
 * which needs no inputs. Nothing is cached here, so each get() returns whatever the module hands
 * back on that call.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.repository.ViewInteractorsHolder;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideViewInteractorHolderFactory implements Factory<ViewInteractorsHolder> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideViewInteractorHolderFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public ViewInteractorsHolder get() {
    return provideViewInteractorHolder(module);
  }

  public static TasksSingletonModule_ProvideViewInteractorHolderFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideViewInteractorHolderFactory(module);
  }

  /**
   * Static path usable without a factory instance. A null holder from the module raises a
   * NullPointerException.
   */
  public static ViewInteractorsHolder provideViewInteractorHolder(TasksSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewInteractorHolder());
  }
}
