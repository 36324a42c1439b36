/*
 * Produces FreeFactory objects around a FreeHolder drawn from the stored provider. Each get call
 * asks the provider for a holder and feeds it to newInstance, which just runs the constructor.
 * This class keeps no instance between calls; FragmentScope is only recorded as metadata.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.FreeHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreeFactory_Factory implements Factory<FreeFactory> {
  private final Provider<FreeHolder> holderProvider;

  public FreeFactory_Factory(Provider<FreeHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public FreeFactory get() {
    return newInstance(holderProvider.get());
  }

  // Only stores the provider; no holder is requested until get runs.
  public static FreeFactory_Factory create(Provider<FreeHolder> holderProvider) {
    return new FreeFactory_Factory(holderProvider);
  }

  public static FreeFactory newInstance(FreeHolder holder) {
    return new FreeFactory(holder);
  }
}
