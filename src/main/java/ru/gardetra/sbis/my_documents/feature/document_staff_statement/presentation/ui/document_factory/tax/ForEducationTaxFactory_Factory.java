/*
 * Turns a provider of ForEducationTaxHolder into ForEducationTaxFactory objects for Dagger. The
 * provider is stored once through the constructor or create, and each get resolves a holder from
 * it and passes that holder through newInstance to the factory's constructor, so the factory
 * always receives whatever holder the provider returns at that moment.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForEducationTaxHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForEducationTaxFactory_Factory implements Factory<ForEducationTaxFactory> {
  private final Provider<ForEducationTaxHolder> holderProvider;

  public ForEducationTaxFactory_Factory(Provider<ForEducationTaxHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ForEducationTaxFactory get() {
    // Nothing is cached here; two calls give two distinct factories, though they may share a
    // holder if the provider returns the same one.
    return newInstance(holderProvider.get());
  }

  public static ForEducationTaxFactory_Factory create(
      Provider<ForEducationTaxHolder> holderProvider) {
    return new ForEducationTaxFactory_Factory(holderProvider);
  }

  public static ForEducationTaxFactory newInstance(ForEducationTaxHolder holder) {
    return new ForEducationTaxFactory(holder);
  }
}
