/*
 * Supplies the BusinessCardDomainCommandWrapper binding of the domain graph. get first resolves a
 * repository from repositoryProvider and then calls the static provide method, which calls
 * BusinessCardDomainModule.provideBusinessCardDomainCommandWrapper. That module method wraps the
 * repository in a BusinessCardDomainCommandWrapperImpl. The Singleton scope metadata only records
 * the binding's scope: get caches nothing itself and calls the module again on each call.
 */
package ru.gardetra.sbis.business_card_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper;
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardDomainModule_ProvideBusinessCardDomainCommandWrapper$business_card_domain_releaseFactory implements Factory<BusinessCardDomainCommandWrapper> {
  private final BusinessCardDomainModule module;

  private final Provider<BusinessCardDomainRepository> repositoryProvider;

  public BusinessCardDomainModule_ProvideBusinessCardDomainCommandWrapper$business_card_domain_releaseFactory(BusinessCardDomainModule module, Provider<BusinessCardDomainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessCardDomainCommandWrapper get() {
    // The repository is resolved before the module call, so each get also runs the repository
    // binding's provider.
    return provideBusinessCardDomainCommandWrapper$business_card_domain_release(module, repositoryProvider.get());
  }

  public static BusinessCardDomainModule_ProvideBusinessCardDomainCommandWrapper$business_card_domain_releaseFactory create(BusinessCardDomainModule module, Provider<BusinessCardDomainRepository> repositoryProvider) {
    return new BusinessCardDomainModule_ProvideBusinessCardDomainCommandWrapper$business_card_domain_releaseFactory(module, repositoryProvider);
  }

  // Static so the module method can be called with an explicit module and repository, without a
  // factory instance.
  public static BusinessCardDomainCommandWrapper provideBusinessCardDomainCommandWrapper$business_card_domain_release(BusinessCardDomainModule instance, BusinessCardDomainRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null wrapper never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCardDomainCommandWrapper$business_card_domain_release(repository));
  }
}
