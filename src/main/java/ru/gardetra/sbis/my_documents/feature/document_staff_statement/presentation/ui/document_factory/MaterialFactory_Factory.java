/*
 * Makes MaterialFactory objects, each built on a MaterialHolder taken from the stored provider.
 * get obtains a holder and passes it to newInstance, which calls the constructor, so two get calls
 * give two distinct MaterialFactory objects. Scoping to FragmentScope is not done by this class.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.MaterialHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaterialFactory_Factory implements Factory<MaterialFactory> {
  private final Provider<MaterialHolder> holderProvider;

  public MaterialFactory_Factory(Provider<MaterialHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public MaterialFactory get() {
    return newInstance(holderProvider.get());
  }

  public static MaterialFactory_Factory create(Provider<MaterialHolder> holderProvider) {
    return new MaterialFactory_Factory(holderProvider);
  }

  // Direct construction path, used by get and open to callers that already hold a holder.
  public static MaterialFactory newInstance(MaterialHolder holder) {
    return new MaterialFactory(holder);
  }
}
