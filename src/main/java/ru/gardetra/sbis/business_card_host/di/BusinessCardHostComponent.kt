package ru.gardetra.sbis.business_card_host.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency

/**
 * Синглтон-компонент хоста визиток.
 */
@Component
interface BusinessCardHostComponent {

    /** Внешние зависимости хоста. */
    val dependency: BusinessCardHostDependency

    /** Доменные команды визиток. */
    val domainProvider: BusinessCardDomainCommandProvider

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            @BindsInstance domainProvider: BusinessCardDomainCommandProvider,
            @BindsInstance dependency: BusinessCardHostDependency
        ): BusinessCardHostComponent
    }
}
