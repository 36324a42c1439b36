/*
 * Wires the business card domain layer into one object graph that exposes a
 * BusinessCardDomainCommandWrapper. The graph is a chain: a manager dependency provider feeds the
 * repository, and the repository feeds the command wrapper. Every link is wrapped in DoubleCheck,
 * so each object is built once per component instance and then reused. Both builder().build() and
 * create() give the component a fresh BusinessCardDomainModule, so this caching is per component,
 * not global.
 */
package ru.gardetra.sbis.business_card_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.business.card.mobile.generated.BusinessCardManager;
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper;
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBusinessCardDomainComponent {
  private DaggerBusinessCardDomainComponent() {
  }

  public static BusinessCardDomainComponent.Builder builder() {
    return new Builder();
  }

  public static BusinessCardDomainComponent create() {
    return new Builder().build();
  }

  public static final class BusinessCardDomainComponentImpl implements BusinessCardDomainComponent {
    private final BusinessCardDomainComponentImpl businessCardDomainComponentImpl = this;

    private Provider<DependencyProvider<BusinessCardManager>> provideManager$business_card_domain_releaseProvider;

    private Provider<BusinessCardDomainRepository> provideRepository$business_card_domain_releaseProvider;

    private Provider<BusinessCardDomainCommandWrapper> provideBusinessCardDomainCommandWrapper$business_card_domain_releaseProvider;

    private BusinessCardDomainComponentImpl(BusinessCardDomainModule businessCardDomainModuleParam) {

      initialize(businessCardDomainModuleParam);

    }

    /**
     * Order matters here, because each provider is passed the field assigned on the line before.
     * Moving a line up would hand the next factory a null provider. Nothing is constructed at this
     * point, only wired, because the providers run lazily.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BusinessCardDomainModule businessCardDomainModuleParam) {
      this.provideManager$business_card_domain_releaseProvider = DoubleCheck.provider(BusinessCardDomainModule_ProvideManager$business_card_domain_releaseFactory.create(businessCardDomainModuleParam));
      this.provideRepository$business_card_domain_releaseProvider = DoubleCheck.provider(BusinessCardDomainModule_ProvideRepository$business_card_domain_releaseFactory.create(businessCardDomainModuleParam, provideManager$business_card_domain_releaseProvider));
      this.provideBusinessCardDomainCommandWrapper$business_card_domain_releaseProvider = DoubleCheck.provider(BusinessCardDomainModule_ProvideBusinessCardDomainCommandWrapper$business_card_domain_releaseFactory.create(businessCardDomainModuleParam, provideRepository$business_card_domain_releaseProvider));
    }

    /**
     * The first call builds the manager, repository and wrapper in turn, and later calls return
     * that same cached wrapper. This holds across threads too, since DoubleCheck locks around the
     * first creation.
     */
    @Override
    public BusinessCardDomainCommandWrapper getWrapper() {
      return provideBusinessCardDomainCommandWrapper$business_card_domain_releaseProvider.get();
    }
  }

  public static final class Builder implements BusinessCardDomainComponent.Builder {
    private Builder() {
    }

    @Override
    public BusinessCardDomainComponent build() {
      return new BusinessCardDomainComponentImpl(new BusinessCardDomainModule());
    }
  }
}
