package ru.gardetra.sbis.business_card_list.di.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.business.card.mobile.generated.BusinessCardAnchor
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListInteractor
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListRouter
import ru.gardetra.sbis.business_card_list.domain.BusinessCardListInteractorImpl
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListMapper
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListObserver
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListStubFactory
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListWrapper
import ru.gardetra.sbis.business_card_list.presentation.router.BusinessCardListRouterImpl
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Модуль зависимостей [BusinessCardListViewComponent].
 */
@Module
internal class BusinessCardListViewModule {

    /** @SelfDocumented */
    @Provides
    @BusinessCardListViewScope
    @JvmName("provideStoreFactory\$business_card_list_release")
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /** Фильтр списка визиток сотрудника [personUUID]. */
    @Provides
    @BusinessCardListViewScope
    fun provideBusinessCardListFilter(personUUID: UUID): BusinessCardListFilter = BusinessCardListFilter(personUUID)

    /** @SelfDocumented */
    @Provides
    @BusinessCardListViewScope
    fun provideBusinessCardListWrapper(
        filter: BusinessCardListFilter
    ): Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<BusinessCard>, BusinessCard> =
        BusinessCardListWrapper(filter)

    /** @SelfDocumented */
    @Provides
    @BusinessCardListViewScope
    fun provideClicksWrapper(): ClicksWrapper = ClicksWrapper()

    /** @SelfDocumented */
    @Provides
    @BusinessCardListViewScope
    fun provideBusinessCardListMapper(clicksWrapper: ClicksWrapper): BusinessCardListMapper =
        BusinessCardListMapper(clicksWrapper)

    /** @SelfDocumented */
    @Provides
    @BusinessCardListViewScope
    fun provideStubFactory(resourceProvider: ResourceProvider): BusinessCardListStubFactory =
        BusinessCardListStubFactory(resourceProvider)

    /**
     * Вьюмодель списка, хранимая в [viewModelStoreOwner]. The list's item type is widened to the
     * holder type the injected classes use.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    @BusinessCardListViewScope
    fun provideBusinessCardListComponentViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<BusinessCard>, BusinessCard>,
        itemMapper: BusinessCardListMapper,
        stubFactory: BusinessCardListStubFactory
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard> =
        createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { collectionWrapper },
            lazy { itemMapper },
            lazy { stubFactory }
        ) as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>

    /** @SelfDocumented */
    @Provides
    @BusinessCardListViewScope
    fun provideQueueInteractor(domainProvider: BusinessCardDomainCommandProvider): BusinessCardListInteractor =
        BusinessCardListInteractorImpl(domainProvider.wrapper)

    /** Роутер, открывающий визитку в контейнере [nestedContainerId]. */
    @Provides
    @BusinessCardListViewScope
    @JvmName("provideRouter\$business_card_list_release")
    internal fun provideRouter(
        dependency: BusinessCardListDependency,
        nestedContainerId: Int
    ): BusinessCardListRouter = BusinessCardListRouterImpl(dependency, nestedContainerId)
}
