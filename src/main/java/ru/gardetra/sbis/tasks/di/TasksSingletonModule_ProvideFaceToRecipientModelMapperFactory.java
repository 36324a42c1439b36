/*
 * Supplies a FacesMappers.ToRecipientSelectorItemModel by asking TasksSingletonModule for it,
 * using a ResourceProvider taken from the injected provider. Each get() resolves the
 * ResourceProvider, then passes it with the held module to the static
 * provideFaceToRecipientModelMapper, which rejects a null result. The factory itself caches
 * nothing.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesMappers;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideFaceToRecipientModelMapperFactory implements Factory<FacesMappers.ToRecipientSelectorItemModel> {
  private final TasksSingletonModule module;

  // Resolved anew on each get(); whatever instance this provider hands back is what the module
  // method receives.
  private final Provider<ResourceProvider> resourceProvider;

  public TasksSingletonModule_ProvideFaceToRecipientModelMapperFactory(
      TasksSingletonModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FacesMappers.ToRecipientSelectorItemModel get() {
    return provideFaceToRecipientModelMapper(module, resourceProvider.get());
  }

  public static TasksSingletonModule_ProvideFaceToRecipientModelMapperFactory create(
      TasksSingletonModule module, Provider<ResourceProvider> resourceProvider) {
    return new TasksSingletonModule_ProvideFaceToRecipientModelMapperFactory(module, resourceProvider);
  }

  public static FacesMappers.ToRecipientSelectorItemModel provideFaceToRecipientModelMapper(
      TasksSingletonModule instance, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never see a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideFaceToRecipientModelMapper(resourceProvider));
  }
}
