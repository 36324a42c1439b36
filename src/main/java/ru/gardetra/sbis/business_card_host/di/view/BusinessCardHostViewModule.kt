package ru.gardetra.sbis.business_card_host.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostRouter
import ru.gardetra.sbis.business_card_host.domain.BusinessCardHostInteractorImpl
import ru.gardetra.sbis.business_card_host.presentation.router.BusinessCardHostRouterImpl

/**
 * Модуль зависимостей [BusinessCardHostViewComponent].
 */
@Module
internal class BusinessCardHostViewModule {

    /** @SelfDocumented */
    @Provides
    @BusinessCardHostViewScope
    @JvmName("provideStoreFactory\$business_card_host_release")
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /** @SelfDocumented */
    @Provides
    @BusinessCardHostViewScope
    fun provideInteractor(domainProvider: BusinessCardDomainCommandProvider): BusinessCardHostInteractor =
        BusinessCardHostInteractorImpl(domainProvider.wrapper)

    /** Роутер, открывающий экраны в контейнере [nestedContainerId]. */
    @Provides
    @BusinessCardHostViewScope
    @JvmName("provideRouter\$business_card_host_release")
    internal fun provideRouter(
        dependency: BusinessCardHostDependency,
        nestedContainerId: Int
    ): BusinessCardHostRouter = BusinessCardHostRouterImpl(dependency, nestedContainerId)
}
