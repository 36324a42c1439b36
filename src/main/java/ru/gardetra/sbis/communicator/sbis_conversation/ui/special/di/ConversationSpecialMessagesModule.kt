/*
 * Provides the Dagger graph for the special-messages screen, with every binding scoped to
 * ConversationSpecialMessagesScope so that one component shares a single instance of each. Data
 * flows from the scenario bound in the component factory. The scenario configures the filter and
 * selects the list component, and that list component is wrapped with the pinned storage. The same
 * list component goes to the view factory, while the store factory receives the scenario together
 * with the interactor and the theme controller provider. The complain service and the message view
 * components factory are taken from static members of CommunicatorSbisConversationPlugin rather
 * than built here.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di

import android.view.View

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListSizeSettings
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.PinnedMessagesCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractorImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentProvider
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStoreFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesStorage
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationSpecialMessagesFragmentBinding
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesViewImpl
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модуль для создания зависимостей, необходимых для работы со специальными сообщениями.
 *
 */
@Module
internal class ConversationSpecialMessagesModule {

    @Provides
    @ConversationSpecialMessagesScope
    fun provideComplainService(): ComplainService? {
        // Every link in the chain is a safe call, so this returns null when the plugin dependency,
        // its complain service provider or the service itself is missing; consumers must accept a
        // nullable ComplainService.
        return CommunicatorSbisConversationPlugin.communicatorSbisConversationDependency?.complainServiceProvider?.complainService
    }

    /**
     * Получить компонент для работы со списком закрепленных сообщений
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideConversationPinnedMessagesListComponentImpl(
        scenario: ConversationSpecialMessagesScenario,
        viewModelStoreOwner: ViewModelStoreOwner,
        listComponentProvider: ConversationSpecialMessagesListComponentProvider,
        storage: ConversationPinnedMessagesStorage
    ): ConversationPinnedMessagesListComponentImpl {
        // ConversationSpecialMessagesListComponentModule adds a map entry only for
        // ConversationPinnedMessagesScenario, so this cast assumes the provider returns the
        // pinned-messages view model. Generic arguments are erased at runtime, which means only
        // the raw ListComponentViewViewModel class is checked here, and a mismatch in type
        // parameters would surface later at the use site.
        val listComponent = listComponentProvider.get(scenario, viewModelStoreOwner) as ListComponentViewViewModel<
            ItemWithSection<Item<*, *>>,
            ConversationPinnedMessagesFilter,
            Message,
            PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>,
            ParcelableTuple2<UUID, Boolean>>
        // Because this binding is scoped, the view factory and any other consumer in the same
        // component get this one wrapper around the same list component and storage.
        return ConversationPinnedMessagesListComponentImpl(listComponent, storage)
    }

    /**
     * Получить фильтр для списка закрепленных сообщений.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideConversationSpecialMessagesFilter(
        scenario: ConversationSpecialMessagesScenario
    ): ConversationPinnedMessagesFilter {
        // The filter starts from the shared ConversationListSizeSettings.listSize, and each setter
        // then copies one scenario field into it. This way the list query reflects the group flag,
        // the conversation UUID and the anchor that the screen was opened with.
        return ConversationPinnedMessagesFilter(ConversationListSizeSettings.listSize).apply {
            setIsGroupConversation(scenario.isGroupConversation)
            setThemeUuid(scenario.conversationUuid)
            // anchorMessage defaults to null in ConversationPinnedMessagesScenario, so the filter
            // must accept a null anchor when no message position was requested.
            setAnchorMessage(scenario.anchorMessage)
        }
    }

    /**
     * Получить фабрику Store для спец сообщений.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideConversationSpecialMessagesStoreFactory(
        factory: StoreFactory,
        scenario: ConversationSpecialMessagesScenario,
        pinnedMessagesInteractor: PinnedMessagesInteractor,
        themeControllerProvider: DependencyProvider<ThemeController>
    ): ConversationSpecialMessagesStoreFactory = ConversationSpecialMessagesStoreFactory(
        factory,
        scenario,
        pinnedMessagesInteractor,
        themeControllerProvider
    )

    /**
     * Получить фабрику View.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideViewFactory(
        scenario: ConversationSpecialMessagesScenario,
        listComponentImpl: ConversationPinnedMessagesListComponentImpl
    ): (View) -> ConversationSpecialMessagesView = { view ->
        ConversationSpecialMessagesViewImpl(
            CommunicatorSbisConversationSpecialMessagesFragmentBinding.bind(view),
            scenario,
            listComponentImpl
        )
    }

    /**
     * Получить фабрику создания View для ячеек списка сообщений.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideMessageViewComponentsFactory(): MessageViewComponentsFactory =
        CommunicatorSbisConversationPlugin.messageViewComponentsFactory.get()

    /**
     * Получить [PinnedMessagesCollectionStorageProvider] для списка сообщений.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun providePinnedMessagesCollectionStorageProvider():
            DependencyProvider<PinnedMessagesCollectionStorageProvider> = DependencyProvider.create {
        // The instance() lookup is passed to DependencyProvider.create as a lambda, so when it
        // actually runs is decided by DependencyProvider rather than by this method.
        PinnedMessagesCollectionStorageProvider.instance()
    }

    /**
     * Получить [PinnedMessagesInteractor] для списка сообщений.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun providePinnedMessagesInteractor(): PinnedMessagesInteractor {
        // A fresh implementation is created per component, and scoping makes the store factory and
        // any other consumer in that component share it.
        return PinnedMessagesInteractorImpl()
    }

    /**
     * Получить фабрику Store для реализации MVI.
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Получить [ThemeController] для управления тематиком переписки и сообщений.
     *
     */
    @Provides
    @ConversationSpecialMessagesScope
    fun provideThemeController(): DependencyProvider<ThemeController> = DependencyProvider.create {
        // As with the storage provider, the singleton lookup is wrapped in a lambda, and the
        // resulting DependencyProvider is what provideConversationSpecialMessagesStoreFactory
        // receives.
        ThemeController.instance()
    }
}
