/*
 * Supplies a PhaseExecutorsServiceWrapper that TasksSingletonModule assembles from a Faces
 * instance and a FacesCache. Each get() resolves both through their providers, Faces first and
 * FacesCache second, because Java evaluates arguments left to right. It then passes them with the
 * module to the static providePhaseExecutorsServiceWrapper, which rejects a null result. Nothing
 * is cached here, so every get() resolves both inputs again.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.generated.Faces;
import ru.gardetra.sbis.tasks.ui.faces.phase.PhaseExecutorsServiceWrapper;
import ru.gardetra.sbis.tasks.util.FacesCache;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvidePhaseExecutorsServiceWrapperFactory implements Factory<PhaseExecutorsServiceWrapper> {
  private final TasksSingletonModule module;

  /**
   * Unlike in the repository factory, Faces is fetched eagerly here, so it is resolved before the
   * wrapper is built rather than on demand.
   */
  private final Provider<Faces> facesProvider;

  private final Provider<FacesCache> facesCacheProvider;

  public TasksSingletonModule_ProvidePhaseExecutorsServiceWrapperFactory(
      TasksSingletonModule module, Provider<Faces> facesProvider,
      Provider<FacesCache> facesCacheProvider) {
    this.module = module;
    this.facesProvider = facesProvider;
    this.facesCacheProvider = facesCacheProvider;
  }

  @Override
  public PhaseExecutorsServiceWrapper get() {
    return providePhaseExecutorsServiceWrapper(module, facesProvider.get(), facesCacheProvider.get());
  }

  public static TasksSingletonModule_ProvidePhaseExecutorsServiceWrapperFactory create(
      TasksSingletonModule module, Provider<Faces> facesProvider,
      Provider<FacesCache> facesCacheProvider) {
    return new TasksSingletonModule_ProvidePhaseExecutorsServiceWrapperFactory(module, facesProvider, facesCacheProvider);
  }

  public static PhaseExecutorsServiceWrapper providePhaseExecutorsServiceWrapper(TasksSingletonModule instance,
      Faces faces, FacesCache facesCache) {
    // A null wrapper from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePhaseExecutorsServiceWrapper(faces, facesCache));
  }
}
