/*
 * Supplies the executor variant of FacesSelectionLoader, which the stored TasksSingletonModule
 * builds from a FacesMappers.ToRecipientSelectorItemModel mapper. create records the module and
 * the mapper provider. Each get resolves a mapper, then the static helper asks the module for the
 * loader and throws on null. The contractor loader factory has the same inputs and flow; only the
 * module method called and the loader type returned differ.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.ui.faces.common.FacesMappers;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideExecutorsSelectionLoaderFactory implements Factory<FacesSelectionLoader.ForExecutors> {
  private final TasksSingletonModule module;

  private final Provider<FacesMappers.ToRecipientSelectorItemModel> faceToRecipientModelMapperProvider;

  public TasksSingletonModule_ProvideExecutorsSelectionLoaderFactory(TasksSingletonModule module,
      Provider<FacesMappers.ToRecipientSelectorItemModel> faceToRecipientModelMapperProvider) {
    this.module = module;
    this.faceToRecipientModelMapperProvider = faceToRecipientModelMapperProvider;
  }

  @Override
  public FacesSelectionLoader.ForExecutors get() {
    return provideExecutorsSelectionLoader(module, faceToRecipientModelMapperProvider.get());
  }

  public static TasksSingletonModule_ProvideExecutorsSelectionLoaderFactory create(
      TasksSingletonModule module,
      Provider<FacesMappers.ToRecipientSelectorItemModel> faceToRecipientModelMapperProvider) {
    return new TasksSingletonModule_ProvideExecutorsSelectionLoaderFactory(module, faceToRecipientModelMapperProvider);
  }

  public static FacesSelectionLoader.ForExecutors provideExecutorsSelectionLoader(
      TasksSingletonModule instance,
      FacesMappers.ToRecipientSelectorItemModel faceToRecipientModelMapper) {
    // The result type is the nested ForExecutors type, which keeps this binding distinct from the
    // ForContractors loader.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutorsSelectionLoader(faceToRecipientModelMapper));
  }
}
