/*
 * Produces ProfDeductionTaxFactory objects for Dagger from a provider of ProfDeductionTaxHolder.
 * The provider is fixed at construction or through create; get resolves a holder from it on demand
 * and passes it through newInstance, whose only work is calling the factory's constructor, so
 * newInstance can also be used directly with a ready holder.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ProfDeductionTaxHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfDeductionTaxFactory_Factory implements Factory<ProfDeductionTaxFactory> {
  private final Provider<ProfDeductionTaxHolder> holderProvider;

  public ProfDeductionTaxFactory_Factory(Provider<ProfDeductionTaxHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ProfDeductionTaxFactory get() {
    // Resolves the holder afresh for each request and never stores the resulting factory, so
    // repeated calls give separate factories.
    return newInstance(holderProvider.get());
  }

  public static ProfDeductionTaxFactory_Factory create(
      Provider<ProfDeductionTaxHolder> holderProvider) {
    return new ProfDeductionTaxFactory_Factory(holderProvider);
  }

  public static ProfDeductionTaxFactory newInstance(ProfDeductionTaxHolder holder) {
    return new ProfDeductionTaxFactory(holder);
  }
}
