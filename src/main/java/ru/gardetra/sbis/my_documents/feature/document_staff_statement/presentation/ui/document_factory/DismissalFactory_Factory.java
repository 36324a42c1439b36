/*
 * Supplies DismissalFactory objects, each wrapping a DismissalHolder obtained from the stored
 * provider. get fetches a holder and routes it through newInstance to the constructor, so every
 * get call makes a new object; nothing here caches it despite the FragmentScope marker.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.DismissalHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DismissalFactory_Factory implements Factory<DismissalFactory> {
  // Fixed at construction and queried once per get call.
  private final Provider<DismissalHolder> holderProvider;

  public DismissalFactory_Factory(Provider<DismissalHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public DismissalFactory get() {
    return newInstance(holderProvider.get());
  }

  public static DismissalFactory_Factory create(Provider<DismissalHolder> holderProvider) {
    return new DismissalFactory_Factory(holderProvider);
  }

  // Static, so callers that already have a holder can skip the provider.
  public static DismissalFactory newInstance(DismissalHolder holder) {
    return new DismissalFactory(holder);
  }
}
