/*
 * Holds a BusinessCardDomainCommandProvider and a BusinessCardHostDependency handed in from
 * outside and returns them unchanged from its getters. This lets the host feature reach the domain
 * commands and the host dependency through one component. The only way in is factory().create,
 * which rejects null for either argument before building the component.
 */
package ru.gardetra.sbis.business_card_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider;
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBusinessCardHostComponent {
  private DaggerBusinessCardHostComponent() {
  }

  public static BusinessCardHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class BusinessCardHostComponentImpl implements BusinessCardHostComponent {
    private final BusinessCardHostComponentImpl businessCardHostComponentImpl = this;

    private final BusinessCardHostDependency dependency;

    private final BusinessCardDomainCommandProvider domainProvider;

    private BusinessCardHostComponentImpl(BusinessCardDomainCommandProvider domainProvider,
        BusinessCardHostDependency dependency) {
      this.dependency = dependency;
      this.domainProvider = domainProvider;
    }

    @Override
    public BusinessCardHostDependency getDependency() {
      return dependency;
    }

    @Override
    public BusinessCardDomainCommandProvider getDomainProvider() {
      return domainProvider;
    }
  }

  public static final class Factory implements BusinessCardHostComponent.Factory {
    private Factory() {
    }

    @Override
    public BusinessCardHostComponent create(BusinessCardDomainCommandProvider domainProvider,
        BusinessCardHostDependency dependency) {
      // Both checks throw NullPointerException at creation time. Because the fields are final and
      // checked here, the getters cannot return null later, and code reading them does not need to
      // check.
      Preconditions.checkNotNull(domainProvider);
      Preconditions.checkNotNull(dependency);
      return new BusinessCardHostComponentImpl(domainProvider, dependency);
    }
  }
}
