package ru.gardetra.sbis.business_card_domain.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.business.card.mobile.generated.BusinessCardManager
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapperImpl
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainRepository
import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/** Модуль зависимостей [BusinessCardDomainComponent]. */
@Module
class BusinessCardDomainModule {

    /** Менеджер визиток нативной библиотеки, получаемый при первом обращении. */
    @Singleton
    @Provides
    @JvmName("provideManager\$business_card_domain_release")
    internal fun provideManager(): DependencyProvider<BusinessCardManager> =
        DependencyProvider.create { BusinessCardManager.instance() }

    /** @SelfDocumented */
    @Singleton
    @Provides
    @JvmName("provideRepository\$business_card_domain_release")
    internal fun provideRepository(
        manager: DependencyProvider<BusinessCardManager>
    ): BusinessCardDomainRepository = BusinessCardDomainRepositoryImpl(manager)

    /** @SelfDocumented */
    @Singleton
    @Provides
    @JvmName("provideBusinessCardDomainCommandWrapper\$business_card_domain_release")
    internal fun provideBusinessCardDomainCommandWrapper(
        repository: BusinessCardDomainRepository
    ): BusinessCardDomainCommandWrapper = BusinessCardDomainCommandWrapperImpl(repository)
}
