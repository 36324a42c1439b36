/*
 * Dagger factory that builds the BusinessCardListInteractor for the view scope from a
 * BusinessCardDomainCommandProvider. get() resolves the command provider when it is called and
 * hands it, with the module, to the static provideQueueInteractor helper. That helper calls the
 * module method of the same name. The static helper can also be called directly with a ready
 * command provider, without the Provider step.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider;
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListInteractor;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardListViewModule_ProvideQueueInteractorFactory implements Factory<BusinessCardListInteractor> {
  private final BusinessCardListViewModule module;

  // Read inside get() rather than in the constructor, so the command provider is only resolved
  // when an interactor is requested.
  private final Provider<BusinessCardDomainCommandProvider> domainProviderProvider;

  public BusinessCardListViewModule_ProvideQueueInteractorFactory(BusinessCardListViewModule module, Provider<BusinessCardDomainCommandProvider> domainProviderProvider) {
    this.module = module;
    this.domainProviderProvider = domainProviderProvider;
  }

  @Override
  public BusinessCardListInteractor get() {
    return provideQueueInteractor(module, domainProviderProvider.get());
  }

  public static BusinessCardListViewModule_ProvideQueueInteractorFactory create(BusinessCardListViewModule module, Provider<BusinessCardDomainCommandProvider> domainProviderProvider) {
    return new BusinessCardListViewModule_ProvideQueueInteractorFactory(module, domainProviderProvider);
  }

  public static BusinessCardListInteractor provideQueueInteractor(BusinessCardListViewModule instance, BusinessCardDomainCommandProvider domainProvider) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueInteractor(domainProvider));
  }
}
