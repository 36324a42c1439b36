/*
 * Supplies the DependencyProvider<BusinessCardManager> binding by calling
 * BusinessCardDomainModule.provideManager. The binding has no dependencies, so the factory holds
 * only the module instance. get delegates to the static method, which rejects a null result
 * through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.business_card_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.business.card.mobile.generated.BusinessCardManager;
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
public final class BusinessCardDomainModule_ProvideManager$business_card_domain_releaseFactory implements Factory<DependencyProvider<BusinessCardManager>> {
  private final BusinessCardDomainModule module;

  public BusinessCardDomainModule_ProvideManager$business_card_domain_releaseFactory(BusinessCardDomainModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<BusinessCardManager> get() {
    // Each get calls the module method again. The module passes BusinessCardManager.instance to
    // DependencyProvider.create as a lambda and does not call it directly in its own body.
    return provideManager$business_card_domain_release(module);
  }

  public static BusinessCardDomainModule_ProvideManager$business_card_domain_releaseFactory create(BusinessCardDomainModule module) {
    return new BusinessCardDomainModule_ProvideManager$business_card_domain_releaseFactory(module);
  }

  public static DependencyProvider<BusinessCardManager> provideManager$business_card_domain_release(BusinessCardDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$business_card_domain_release());
  }
}
