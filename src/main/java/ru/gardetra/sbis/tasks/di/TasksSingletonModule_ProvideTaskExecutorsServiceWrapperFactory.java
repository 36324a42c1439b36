/*
 * Builds a TaskExecutorsServiceWrapper on demand. It pulls a Faces and a FacesCache from their
 * providers and hands both to the module's provideTaskExecutorsServiceWrapper method. The factory
 * keeps no instance of its own, so each get() call reaches the module again. The PerApp scope is
 * only recorded as metadata here.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.generated.Faces;
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsServiceWrapper;
import ru.gardetra.sbis.tasks.util.FacesCache;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTaskExecutorsServiceWrapperFactory implements Factory<TaskExecutorsServiceWrapper> {
  private final TasksSingletonModule module;

  private final Provider<Faces> facesProvider;

  private final Provider<FacesCache> facesCacheProvider;

  public TasksSingletonModule_ProvideTaskExecutorsServiceWrapperFactory(TasksSingletonModule module,
      Provider<Faces> facesProvider, Provider<FacesCache> facesCacheProvider) {
    this.module = module;
    this.facesProvider = facesProvider;
    this.facesCacheProvider = facesCacheProvider;
  }

  /**
   * Each call asks both providers for a value first, Faces before FacesCache, so any failure
   * inside those providers shows up before the module is called.
   */
  @Override
  public TaskExecutorsServiceWrapper get() {
    return provideTaskExecutorsServiceWrapper(module, facesProvider.get(), facesCacheProvider.get());
  }

  public static TasksSingletonModule_ProvideTaskExecutorsServiceWrapperFactory create(
      TasksSingletonModule module, Provider<Faces> facesProvider,
      Provider<FacesCache> facesCacheProvider) {
    return new TasksSingletonModule_ProvideTaskExecutorsServiceWrapperFactory(module, facesProvider, facesCacheProvider);
  }

  public static TaskExecutorsServiceWrapper provideTaskExecutorsServiceWrapper(
      TasksSingletonModule instance, Faces facesService, FacesCache facesCache) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskExecutorsServiceWrapper(facesService, facesCache));
  }
}
