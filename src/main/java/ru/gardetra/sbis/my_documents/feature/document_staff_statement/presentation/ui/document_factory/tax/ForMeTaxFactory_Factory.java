/*
 * Creates ForMeTaxFactory objects for Dagger from a ForMeTaxHolder provider. create stores the
 * provider in a new instance of this class; get resolves the holder and forwards it to
 * newInstance, which only invokes the factory's constructor and can be called directly when a
 * holder is already at hand.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForMeTaxHolder;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForMeTaxFactory_Factory implements Factory<ForMeTaxFactory> {
  private final Provider<ForMeTaxHolder> holderProvider;

  public ForMeTaxFactory_Factory(Provider<ForMeTaxHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ForMeTaxFactory get() {
    // The holder is fetched on each call, so get never hands back a previously built factory.
    return newInstance(holderProvider.get());
  }

  public static ForMeTaxFactory_Factory create(Provider<ForMeTaxHolder> holderProvider) {
    return new ForMeTaxFactory_Factory(holderProvider);
  }

  public static ForMeTaxFactory newInstance(ForMeTaxHolder holder) {
    return new ForMeTaxFactory(holder);
  }
}
