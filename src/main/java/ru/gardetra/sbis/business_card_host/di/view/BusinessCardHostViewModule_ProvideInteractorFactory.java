/*
 * Supplies the host screen's interactor by calling the module's provideInteractor with a command
 * provider drawn from domainProvider. The instance form, get(), pulls a fresh dependency on every
 * call and defers to the static provideInteractor, so the module method runs again each time; this
 * class keeps no instance, and reuse under the named scope is left to whatever holds this factory.
 * A null return from the module method is rejected with a NullPointerException by Dagger's null
 * check instead of being passed on.
 */
package ru.gardetra.sbis.business_card_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider;
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor;

@ScopeMetadata("ru.gardetra.sbis.business_card_host.di.view.BusinessCardHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardHostViewModule_ProvideInteractorFactory implements Factory<BusinessCardHostInteractor> {
  private final BusinessCardHostViewModule module;

  private final Provider<BusinessCardDomainCommandProvider> domainProvider;

  public BusinessCardHostViewModule_ProvideInteractorFactory(BusinessCardHostViewModule module,
      Provider<BusinessCardDomainCommandProvider> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public BusinessCardHostInteractor get() {
    // domainProvider is resolved here, at call time, not when the factory is constructed.
    return provideInteractor(module, domainProvider.get());
  }

  public static BusinessCardHostViewModule_ProvideInteractorFactory create(
      BusinessCardHostViewModule module, Provider<BusinessCardDomainCommandProvider> domainProvider) {
    return new BusinessCardHostViewModule_ProvideInteractorFactory(module, domainProvider);
  }

  public static BusinessCardHostInteractor provideInteractor(BusinessCardHostViewModule instance,
      BusinessCardDomainCommandProvider domainProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(domainProvider));
  }
}
