/*
 * Builds the business card list component from three objects supplied from outside. factory()
 * yields a Factory with no state, and create checks each argument for null before wrapping the
 * three in BusinessCardListComponentImpl. The component creates nothing itself: its three getters
 * return exactly the instances passed to create, so every caller of one component shares those
 * objects.
 */
package ru.gardetra.sbis.business_card_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider;
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerBusinessCardListComponent {
    private DaggerBusinessCardListComponent() {
    }

    /**
     * Each call returns a new Factory, but it holds no state, so any instance behaves the same.
     */
    public static BusinessCardListComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements BusinessCardListComponent.Factory {
        private Factory() {
        }

        @Override
        public BusinessCardListComponent create(ResourceProvider resourceProvider,
                BusinessCardDomainCommandProvider domainProvider, BusinessCardListDependency dependency) {
            // Checked in this order; the first null argument throws NullPointerException, and no
            // component is built.
            Preconditions.checkNotNull(resourceProvider);
            Preconditions.checkNotNull(domainProvider);
            Preconditions.checkNotNull(dependency);
            return new BusinessCardListComponentImpl(resourceProvider, domainProvider, dependency);
        }
    }

    public static final class BusinessCardListComponentImpl implements BusinessCardListComponent {
        private final BusinessCardDomainCommandProvider domainProvider;

        private final ResourceProvider resourceProvider;

        private final BusinessCardListDependency dependency;

        private final BusinessCardListComponentImpl businessCardListComponentImpl = this;

        @Override
        public ResourceProvider getResourceProvider() {
            // Returns the same stored instance on every call; nothing is copied or created lazily.
            return resourceProvider;
        }

        @Override
        public BusinessCardDomainCommandProvider getDomainProvider() {
            return domainProvider;
        }

        @Override
        public BusinessCardListDependency getDependency() {
            return dependency;
        }

        /**
         * Private, so instances come only from Factory.create, which has already rejected nulls.
         */
        private BusinessCardListComponentImpl(ResourceProvider resourceProvider,
                BusinessCardDomainCommandProvider domainProvider, BusinessCardListDependency dependency) {

            this.dependency = dependency;
            this.domainProvider = domainProvider;
            this.resourceProvider = resourceProvider;
        }
    }
}
