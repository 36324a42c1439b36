/*
 * Supplies a DocWebViewerFeature that the stored TasksSingletonModule derives from a
 * TasksDependency. The component builds the factory through create, with the module and the
 * dependency provider. Each get resolves the dependency and passes it, with the module, to the
 * static helper, which calls the module and throws if it returns null.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;
import ru.gardetra.sbis.tasks.contract.TasksDependency;

/**
 * PerApp appears only as metadata; this class does not memoize, so having one feature per app
 * relies on the caller's caching.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideDocumentWebViewerFeatureFactory implements Factory<DocWebViewerFeature> {
  private final TasksSingletonModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksSingletonModule_ProvideDocumentWebViewerFeatureFactory(TasksSingletonModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocWebViewerFeature get() {
    return provideDocumentWebViewerFeature(module, dependencyProvider.get());
  }

  public static TasksSingletonModule_ProvideDocumentWebViewerFeatureFactory create(
      TasksSingletonModule module, Provider<TasksDependency> dependencyProvider) {
    return new TasksSingletonModule_ProvideDocumentWebViewerFeatureFactory(module, dependencyProvider);
  }

  public static DocWebViewerFeature provideDocumentWebViewerFeature(TasksSingletonModule instance,
      TasksDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentWebViewerFeature(dependency));
  }
}
