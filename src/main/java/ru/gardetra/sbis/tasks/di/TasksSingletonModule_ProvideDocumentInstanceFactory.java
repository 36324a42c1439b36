/*
 * Supplies a Document by calling provideDocumentInstance on the stored TasksSingletonModule, with
 * no further dependencies. get forwards to the static helper, which returns the module's result or
 * throws if it is null.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.Document;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideDocumentInstanceFactory implements Factory<Document> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideDocumentInstanceFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public Document get() {
    return provideDocumentInstance(module);
  }

  public static TasksSingletonModule_ProvideDocumentInstanceFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideDocumentInstanceFactory(module);
  }

  // Static, so code that already holds the module can obtain the Document without creating this
  // factory.
  public static Document provideDocumentInstance(TasksSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentInstance());
  }
}
