/*
 * Dagger factory for FacesListMapper, built on top of a FaceItemModelMapper. get asks the mapper
 * provider for a value every time and hands it to newInstance; the class stores only that
 * provider.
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
public final class FacesListMapper_Factory implements Factory<FacesListMapper> {
  private final Provider<FaceItemModelMapper> itemModelMapperProvider;

  public FacesListMapper_Factory(Provider<FaceItemModelMapper> itemModelMapperProvider) {
    this.itemModelMapperProvider = itemModelMapperProvider;
  }

  @Override
  public FacesListMapper get() {
    // FaceItemModelMapper_Factory can serve as this provider, since it implements Factory of that
    // type.
    return newInstance(itemModelMapperProvider.get());
  }

  public static FacesListMapper_Factory create(Provider<FaceItemModelMapper> itemModelMapperProvider) {
    return new FacesListMapper_Factory(itemModelMapperProvider);
  }

  public static FacesListMapper newInstance(FaceItemModelMapper itemModelMapper) {
    return new FacesListMapper(itemModelMapper);
  }
}
