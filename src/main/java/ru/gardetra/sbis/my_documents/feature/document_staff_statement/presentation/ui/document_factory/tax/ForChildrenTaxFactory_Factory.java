/*
 * Builds ForChildrenTaxFactory objects for Dagger: get pulls a ForChildrenTaxHolder from the
 * stored provider and hands it to newInstance, which calls the factory's constructor. create is
 * the static entry point that wraps a provider, and newInstance can also build a factory directly
 * from a holder without any provider.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForChildrenTaxHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForChildrenTaxFactory_Factory implements Factory<ForChildrenTaxFactory> {
  private final Provider<ForChildrenTaxHolder> holderProvider;

  public ForChildrenTaxFactory_Factory(Provider<ForChildrenTaxHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ForChildrenTaxFactory get() {
    // A new factory is constructed on every call; this class keeps no instance of its own, so
    // reuse depends on how the provider and scope are wired.
    return newInstance(holderProvider.get());
  }

  public static ForChildrenTaxFactory_Factory create(
      Provider<ForChildrenTaxHolder> holderProvider) {
    return new ForChildrenTaxFactory_Factory(holderProvider);
  }

  public static ForChildrenTaxFactory newInstance(ForChildrenTaxHolder holder) {
    return new ForChildrenTaxFactory(holder);
  }
}
