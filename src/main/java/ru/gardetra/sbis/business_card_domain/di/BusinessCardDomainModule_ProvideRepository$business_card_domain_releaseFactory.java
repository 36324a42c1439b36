/*
 * Supplies the BusinessCardDomainRepository binding by passing the
 * DependencyProvider<BusinessCardManager> from managerProvider to
 * BusinessCardDomainModule.provideRepository, which builds a BusinessCardDomainRepositoryImpl from
 * it. In the module this repository is in turn the input of the command wrapper's provide method.
 * It therefore sits between the manager binding and the wrapper binding.
 */
package ru.gardetra.sbis.business_card_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.business.card.mobile.generated.BusinessCardManager;
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardDomainModule_ProvideRepository$business_card_domain_releaseFactory implements Factory<BusinessCardDomainRepository> {
  private final BusinessCardDomainModule module;

  private final Provider<DependencyProvider<BusinessCardManager>> managerProvider;

  public BusinessCardDomainModule_ProvideRepository$business_card_domain_releaseFactory(BusinessCardDomainModule module, Provider<DependencyProvider<BusinessCardManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BusinessCardDomainRepository get() {
    // The manager provider is resolved before the module call on each get. The repository receives
    // the DependencyProvider wrapper, not a BusinessCardManager itself.
    return provideRepository$business_card_domain_release(module, managerProvider.get());
  }

  public static BusinessCardDomainModule_ProvideRepository$business_card_domain_releaseFactory create(BusinessCardDomainModule module, Provider<DependencyProvider<BusinessCardManager>> managerProvider) {
    return new BusinessCardDomainModule_ProvideRepository$business_card_domain_releaseFactory(module, managerProvider);
  }

  // Static so the module method can be invoked directly with a given module and manager.
  public static BusinessCardDomainRepository provideRepository$business_card_domain_release(BusinessCardDomainModule instance, DependencyProvider<BusinessCardManager> manager) {
    // A null from the module method fails here with an exception instead of being handed to the
    // wrapper factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$business_card_domain_release(manager));
  }
}
