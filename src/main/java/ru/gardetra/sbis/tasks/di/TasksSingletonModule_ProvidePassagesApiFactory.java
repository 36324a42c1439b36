/*
 * Supplies PassagesApi by delegating to the held TasksSingletonModule, and no other bindings feed
 * into it. Each get() calls the module afresh through the static providePassagesApi, and the
 * factory keeps no copy of the result.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.PassagesApi;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvidePassagesApiFactory implements Factory<PassagesApi> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvidePassagesApiFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public PassagesApi get() {
    return providePassagesApi(module);
  }

  public static TasksSingletonModule_ProvidePassagesApiFactory create(TasksSingletonModule module) {
    return new TasksSingletonModule_ProvidePassagesApiFactory(module);
  }

  public static PassagesApi providePassagesApi(TasksSingletonModule instance) {
    // A null result from the module is turned into a NullPointerException, so consumers can rely
    // on a non-null PassagesApi.
    return Preconditions.checkNotNullFromProvides(instance.providePassagesApi());
  }
}
