/*
 * Supplies the list component with what it needs to show message configurations: the view model,
 * the starting query settings and the storage provider to load from. The list machinery calls
 * these methods and decides their order. The view model is created elsewhere and handed in, and
 * every call returns that same instance.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationAnchor
import ru.gardetra.sbis.communicator.generated.MessageConfigurationCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Реализация [CollectionContract] для работы с провайдером.
 */
internal class MessageSettingsCollectionContractProviderImpl(
    private val viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>
) : CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor> {

    /**
     * The owner is ignored. The view model passed to the constructor is returned on each call, so
     * its state follows this object rather than the owner's store.
     */
    override fun createViewModel(owner: ViewModelStoreOwner): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> = viewModel

    override fun createInitialData(): InitialSettings<ParcelableTuple1<String>,
        MessageConfigurationAnchor,
        MessageConfigurationFilter> {
        // Both nullable arguments stay null, the filter is a fresh default
        // MessageConfigurationFilter, and loading goes FORWARD. The 30L matches DEFAULT_PAGE_SIZE
        // but is a separate literal, so changing one leaves the other as it is.
        return InitialSettings(null,
            MessageConfigurationFilter(),
            null,
            DirectionType.FORWARD,
            30L)
    }

    override fun createStorageProvider(): CollectionStorageProvider<MessageConfiguration,
        ParcelableTuple1<String>,
        MessageConfigurationFilter, MessageConfigurationAnchor> {
        // The result of instance() is returned as is, and this contract keeps no provider state of
        // its own.
        return MessageConfigurationCollectionStorageProvider.instance()
    }
}
