/*
 * Creates a TaskCardResourcesProvider by taking an Android Context and a ResourceProvider from
 * their providers and passing both to DocumentModule.provideTaskCardResourcesProvider.
 * Construction only stores the three collaborators. All lookups and the module call happen in
 * get(), again on every call.
 */
package ru.gardetra.sbis.document.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideTaskCardResourcesProviderFactory implements Factory<TaskCardResourcesProvider> {
  private final DocumentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DocumentModule_ProvideTaskCardResourcesProviderFactory(DocumentModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskCardResourcesProvider get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // ResourceProvider provider. A failure in the first means the second is never asked.
    return provideTaskCardResourcesProvider(module, contextProvider.get(), resourceProvider.get());
  }

  public static DocumentModule_ProvideTaskCardResourcesProviderFactory create(DocumentModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    return new DocumentModule_ProvideTaskCardResourcesProviderFactory(module, contextProvider, resourceProvider);
  }

  public static TaskCardResourcesProvider provideTaskCardResourcesProvider(DocumentModule instance,
      Context context, ResourceProvider resourceProvider) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskCardResourcesProvider(context, resourceProvider));
  }
}
