/*
 * Supplies BuyingHomeTaxFactory objects to Dagger by asking the held provider for a
 * BuyingHomeTaxHolder and passing it to the factory's constructor. create wraps a provider in this
 * class, get resolves the holder and builds the factory, and newInstance is the bare constructor
 * call that get delegates to.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.BuyingHomeTaxHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyingHomeTaxFactory_Factory implements Factory<BuyingHomeTaxFactory> {
  private final Provider<BuyingHomeTaxHolder> holderProvider;

  public BuyingHomeTaxFactory_Factory(Provider<BuyingHomeTaxHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public BuyingHomeTaxFactory get() {
    // Each call resolves the holder again and builds a fresh factory; any reuse of the holder
    // depends on the provider, not on this class.
    return newInstance(holderProvider.get());
  }

  public static BuyingHomeTaxFactory_Factory create(
      Provider<BuyingHomeTaxHolder> holderProvider) {
    return new BuyingHomeTaxFactory_Factory(holderProvider);
  }

  public static BuyingHomeTaxFactory newInstance(BuyingHomeTaxHolder holder) {
    return new BuyingHomeTaxFactory(holder);
  }
}
