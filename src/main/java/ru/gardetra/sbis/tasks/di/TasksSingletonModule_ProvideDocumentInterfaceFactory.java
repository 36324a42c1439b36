/*
 * Supplies a DocumentInterface that the stored TasksSingletonModule obtains from a
 * TasksDependency. get resolves the dependency provider, then the static helper calls the module
 * with it and rejects a null result. Nothing is cached here, so each get repeats both steps.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.document.DocumentInterface;
import ru.gardetra.sbis.tasks.contract.TasksDependency;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideDocumentInterfaceFactory implements Factory<DocumentInterface> {
  private final TasksSingletonModule module;

  // The web viewer feature factory takes the same type, since the module also derives that feature
  // from a TasksDependency.
  private final Provider<TasksDependency> dependencyProvider;

  public TasksSingletonModule_ProvideDocumentInterfaceFactory(TasksSingletonModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocumentInterface get() {
    return provideDocumentInterface(module, dependencyProvider.get());
  }

  public static TasksSingletonModule_ProvideDocumentInterfaceFactory create(
      TasksSingletonModule module, Provider<TasksDependency> dependencyProvider) {
    return new TasksSingletonModule_ProvideDocumentInterfaceFactory(module, dependencyProvider);
  }

  public static DocumentInterface provideDocumentInterface(TasksSingletonModule instance,
      TasksDependency dependency) {
    // A null DocumentInterface from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentInterface(dependency));
  }
}
