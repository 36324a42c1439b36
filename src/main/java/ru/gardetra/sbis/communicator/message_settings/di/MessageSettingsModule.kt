/*
 * Dagger bindings for the message settings screen, each held once per MessageSettingsScope
 * component. The list pipeline runs from the ViewModelStoreOwner, mapper and stub factory into the
 * list view model, which the collection contract then wraps. Separately, the interactor reaches
 * MessageConfigurationController through a DependencyProvider, and the module also supplies the
 * MVIKotlin StoreFactory. Because the view model needs the bound ViewModelStoreOwner, these
 * bindings resolve only inside a component made with that owner.
 */
package ru.gardetra.sbis.communicator.message_settings.di

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationAnchor
import ru.gardetra.sbis.communicator.generated.MessageConfigurationController
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsInteractor
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsInteractorImpl
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsRouter
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsRouterImpl
import ru.gardetra.sbis.communicator.message_settings.ui.list.MessageSettingsCollectionContractProviderImpl
import ru.gardetra.sbis.communicator.message_settings.ui.list.MessageSettingsMapperImpl
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модуль даггер.
 */
@Module
internal class MessageSettingsModule {

    /**
     * The controller is reached through MessageConfigurationController.instance() inside a
     * DependencyProvider rather than injected directly, and the interactor receives that provider.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageConfigurationControllerProvider(): DependencyProvider<MessageConfigurationController> =
        DependencyProvider.create { MessageConfigurationController.instance() }

    /**
     * Wraps the list view model so the component can expose it as a CollectionContract with
     * MessageConfigurationAnchor as its anchor type.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageSettingsCollectionContractProvider(viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>): CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor> {
        return MessageSettingsCollectionContractProviderImpl(viewModel)
    }

    /**
     * Gets the same scoped controller provider as any other consumer in this component.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageSettingsInteractor(messageConfigurationControllerProvider: DependencyProvider<MessageConfigurationController>): MessageSettingsInteractor =
        MessageSettingsInteractorImpl(messageConfigurationControllerProvider)

    /**
     * Supplies the mapper that the list view model uses to turn decorated MessageConfiguration
     * records into RecyclerView items.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageSettingsItemMapper(): ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple1<String>> =
        MessageSettingsMapperImpl()

    /**
     * The mapper and stub factory are already built by Dagger when this runs, so the lazy wrappers
     * only adapt them to the parameter types and defer nothing.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageSettingsListComponentVM(
        viewModelStoreOwner: ViewModelStoreOwner,
        mapper: ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple1<String>>,
        stubFactory: StubFactory
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> =
        createListComponentViewViewModel(
            owner = viewModelStoreOwner,
            mapper = lazy { mapper },
            stubFactory = lazy { stubFactory }
        )

    /**
     * The router has no dependencies, so one plain instance serves the component.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageSettingsRouter(): MessageSettingsRouter =
        MessageSettingsRouterImpl()

    /**
     * The list view model receives this default stub content factory.
     */
    @Provides
    @MessageSettingsScope
    fun provideMessageSettingsStubFactory(): StubFactory = DefaultStubViewContentFactory()

    /**
     * Wraps MVIKotlin's DefaultStoreFactory in AndroidStoreFactory; because it is scoped, every
     * injection of StoreFactory in this component gets the same instance.
     */
    @Provides
    @MessageSettingsScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
}
