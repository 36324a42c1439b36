/*
 * Supplies an AdditionalFieldFormatter that the TasksSingletonModule instance builds from a
 * ResourceProvider. Unlike the static TasksModule methods, the provide method here is an instance
 * method. The factory therefore keeps the module object passed to create and hands it, with the
 * resolved ResourceProvider, to the static helper. Each get resolves the ResourceProvider anew and
 * calls the module again.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter;

/**
 * PerApp scope is recorded as metadata only; caching across the app is left to whoever calls get.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideAdditionalFieldFormatterFactory implements Factory<AdditionalFieldFormatter> {
  private final TasksSingletonModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public TasksSingletonModule_ProvideAdditionalFieldFormatterFactory(TasksSingletonModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdditionalFieldFormatter get() {
    return provideAdditionalFieldFormatter(module, resourceProvider.get());
  }

  public static TasksSingletonModule_ProvideAdditionalFieldFormatterFactory create(
      TasksSingletonModule module, Provider<ResourceProvider> resourceProvider) {
    return new TasksSingletonModule_ProvideAdditionalFieldFormatterFactory(module, resourceProvider);
  }

  public static AdditionalFieldFormatter provideAdditionalFieldFormatter(
      TasksSingletonModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldFormatter(resourceProvider));
  }
}
