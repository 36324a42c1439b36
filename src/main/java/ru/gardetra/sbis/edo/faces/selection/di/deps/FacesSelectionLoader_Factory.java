/*
 * Dagger factory for FacesSelectionLoader, which depends on a FaceItemModelMapper just like
 * FacesListMapper. Each get resolves the mapper provider and constructs a new loader through
 * newInstance; create and the constructor only store the provider.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionLoader_Factory implements Factory<FacesSelectionLoader> {
  private final Provider<FaceItemModelMapper> itemModelMapperProvider;

  public FacesSelectionLoader_Factory(Provider<FaceItemModelMapper> itemModelMapperProvider) {
    this.itemModelMapperProvider = itemModelMapperProvider;
  }

  @Override
  public FacesSelectionLoader get() {
    return newInstance(itemModelMapperProvider.get());
  }

  public static FacesSelectionLoader_Factory create(Provider<FaceItemModelMapper> itemModelMapperProvider) {
    return new FacesSelectionLoader_Factory(itemModelMapperProvider);
  }

  // Callers that already hold a mapper can build the loader here without any provider.
  public static FacesSelectionLoader newInstance(FaceItemModelMapper itemModelMapper) {
    return new FacesSelectionLoader(itemModelMapper);
  }
}
