/*
 * Supplies BaseDocs by calling provideBaseDocsInstance on the stored TasksSingletonModule, which
 * takes no other dependency. get forwards the module to the static helper, which throws if the
 * module returns null.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.BaseDocs;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideBaseDocsInstanceFactory implements Factory<BaseDocs> {
  // Held because the provide method is an instance method; create stores the same module object
  // the component passes in.
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideBaseDocsInstanceFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public BaseDocs get() {
    return provideBaseDocsInstance(module);
  }

  public static TasksSingletonModule_ProvideBaseDocsInstanceFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideBaseDocsInstanceFactory(module);
  }

  public static BaseDocs provideBaseDocsInstance(TasksSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseDocsInstance());
  }
}
