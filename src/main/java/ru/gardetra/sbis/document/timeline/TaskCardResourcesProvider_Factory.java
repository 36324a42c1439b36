/*
 * Builds TaskCardResourcesProvider objects for Dagger. get() pulls a Context and a
 * ResourceProvider from the two stored providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package ru.gardetra.sbis.document.timeline;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TaskCardResourcesProvider_Factory implements Factory<TaskCardResourcesProvider> {
  // Providers are kept instead of values, so every get() asks them afresh. Whether the context and
  // resources are shared or new each time depends on how the supplied providers are scoped.
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TaskCardResourcesProvider_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskCardResourcesProvider get() {
    // Context is resolved before ResourceProvider, the same order as the constructor arguments.
    return newInstance(contextProvider.get(), resourceProvider.get());
  }

  public static TaskCardResourcesProvider_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TaskCardResourcesProvider_Factory(contextProvider, resourceProvider);
  }

  // Takes ready values rather than providers, so a caller that already holds both objects can
  // build the provider without this factory.
  public static TaskCardResourcesProvider newInstance(Context context,
      ResourceProvider resourceProvider) {
    return new TaskCardResourcesProvider(context, resourceProvider);
  }
}
