/*
 * Creates ArbitraryFactory objects, each built around one ArbitraryHolder taken from a provider.
 * get asks the provider for a holder and passes it to newInstance, which calls the constructor.
 * Every get call therefore yields a fresh factory object: the scope annotation only records
 * FragmentScope, and this class keeps no cached instance.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ArbitraryHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArbitraryFactory_Factory implements Factory<ArbitraryFactory> {
  private final Provider<ArbitraryHolder> holderProvider;

  public ArbitraryFactory_Factory(Provider<ArbitraryHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ArbitraryFactory get() {
    return newInstance(holderProvider.get());
  }

  public static ArbitraryFactory_Factory create(Provider<ArbitraryHolder> holderProvider) {
    return new ArbitraryFactory_Factory(holderProvider);
  }

  // Usable without a provider when a holder is already at hand.
  public static ArbitraryFactory newInstance(ArbitraryHolder holder) {
    return new ArbitraryFactory(holder);
  }
}
