package ru.gardetra.sbis.business_card_list.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Синглтон-компонент списка визиток.
 */
@Component
interface BusinessCardListComponent {

    /** Провайдер ресурсов. */
    val resourceProvider: ResourceProvider

    /** Доменные команды визиток. */
    val domainProvider: BusinessCardDomainCommandProvider

    /** Внешние зависимости списка. */
    val dependency: BusinessCardListDependency

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            @BindsInstance resourceProvider: ResourceProvider,
            @BindsInstance domainProvider: BusinessCardDomainCommandProvider,
            @BindsInstance dependency: BusinessCardListDependency
        ): BusinessCardListComponent
    }
}
