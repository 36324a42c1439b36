/*
 * Supplies the Faces instance by calling provideFacesInstance on the held TasksSingletonModule,
 * with no other inputs. Each get() delegates to the static method, so the module is asked again on
 * every call, and nothing is stored here between calls.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.Faces;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideFacesInstanceFactory implements Factory<Faces> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideFacesInstanceFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public Faces get() {
    return provideFacesInstance(module);
  }

  public static TasksSingletonModule_ProvideFacesInstanceFactory create(TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideFacesInstanceFactory(module);
  }

  public static Faces provideFacesInstance(TasksSingletonModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null Faces.
    return Preconditions.checkNotNullFromProvides(instance.provideFacesInstance());
  }
}
