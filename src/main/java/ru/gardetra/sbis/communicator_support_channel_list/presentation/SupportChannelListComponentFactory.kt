/*
 * Builds the crud list component for the support channel list by passing the view's inject call a
 * data wrapper, a mapper and a stub factory, and keeps the latest result for get. The wrapper and
 * mapper are already built and are only wrapped in lazy, while the ChannelsStubFactory is created
 * when its lazy is first read.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.communicator_support_channel_list.data.ChannelCollectionCrud3ServiceWrapperImpl
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChannelsMapper
import ru.gardetra.sbis.consultations.generated.SupportChatsListFilter
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.list.view.item.Item

/**
 * Key given to inject for this component.
 */
private const val SUPPORT_CHANNEL_LIST = "SUPPORT_CHANNEL_LIST"

/**
 * Фабрика для создание crud компонента.
 */
class SupportChannelListComponentFactory @Inject constructor() {

    /**
     * Null until create runs; each create call overwrites it.
     */
    private var listComponent: ListComponent<SupportChatsListFilter, SupportChatsViewModel, Item<*, RecyclerView.ViewHolder>>? = null

    /**
     * Создать crud компонент.
     */
    fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        view: ListComponentView,
        wrapper: ChannelCollectionCrud3ServiceWrapperImpl,
        mapper: SupportChannelsMapper,
        isSabyGet: Boolean
    ): ListComponent<SupportChatsListFilter, SupportChatsViewModel, Item<*, RecyclerView.ViewHolder>> {
        return view.inject(
            viewModelStoreOwner,
            lazy { wrapper },
            lazy { mapper },
            lazy { ChannelsStubFactory(isSabyGet) },
            key = SUPPORT_CHANNEL_LIST
        ).also { listComponent = it }
    }

    /**
     * Returns null if create was never called on this factory.
     */
    fun get(): ListComponent<SupportChatsListFilter, SupportChatsViewModel, Item<*, RecyclerView.ViewHolder>>? {
        return listComponent
    }
}
