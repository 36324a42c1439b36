/*
 * Feeds ForTreatmentTaxFactory objects to Dagger by resolving a ForTreatmentTaxHolder from the
 * stored provider and passing it to the factory's constructor via newInstance. create builds this
 * class around a provider, and get is the per-request path; newInstance works on its own when the
 * holder already exists.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForTreatmentTaxHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForTreatmentTaxFactory_Factory implements Factory<ForTreatmentTaxFactory> {
  private final Provider<ForTreatmentTaxHolder> holderProvider;

  public ForTreatmentTaxFactory_Factory(Provider<ForTreatmentTaxHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ForTreatmentTaxFactory get() {
    // Every call returns a newly constructed factory; the scope recorded above is metadata for
    // Dagger and causes no caching inside this class.
    return newInstance(holderProvider.get());
  }

  public static ForTreatmentTaxFactory_Factory create(
      Provider<ForTreatmentTaxHolder> holderProvider) {
    return new ForTreatmentTaxFactory_Factory(holderProvider);
  }

  public static ForTreatmentTaxFactory newInstance(ForTreatmentTaxHolder holder) {
    return new ForTreatmentTaxFactory(holder);
  }
}
