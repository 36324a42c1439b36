/*
 * Supplies the screen's scoped objects to the component. The interactor is built from the screen
 * data, and the router is assembled from the data, the person card provider, the files picker and
 * features read from ConversationFilesPlugin. The module also provides an MVIKotlin store factory.
 * Required plugin providers are read with get() and cast to the expected interface, while optional
 * features use ?.get() and become null when the plugin holds no provider. Because every binding
 * here is scoped, the router and any other consumer inside one component share one
 * PersonCardProvider and one SbisFilesPicker.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di

import androidx.lifecycle.ViewModelStoreOwner

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationInteractor
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationInteractorImpl
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationRouter
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationRouterImpl
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * Dagger-модуль для Информации о диалоге/чате.
 */
@Module
internal class ConversationInformationModule {

    /**
     * The interactor receives only conversationUuid and isChat from the screen data. The activity
     * status subscription initializer comes from the common component.
     */
    @Provides
    @ConversationInformationScope
    fun provideConversationInformationInteractor(
        conversationInformationData: ConversationInformationData,
        activityStatusSubscription: CommunicatorActivityStatusSubscriptionInitializer
    ): ConversationInformationInteractor {
        return ConversationInformationInteractorImpl(
            conversationUuid = conversationInformationData.conversationUuid,
            isChat = conversationInformationData.isChat,
            activityStatusSubscription = activityStatusSubscription
        )
    }

    /**
     * Unlike the interactor, the router gets the whole ConversationInformationData object as its
     * dependencies.
     */
    @Provides
    @ConversationInformationScope
    fun provideConversationInformationRouter(
        conversationInformationData: ConversationInformationData,
        personCardProvider: PersonCardProvider,
        filesPicker: SbisFilesPicker
    ): ConversationInformationRouter {
        val plugin = ConversationFilesPlugin
        // The unchecked as cast on recipientSelectionProvider fails with an exception at runtime
        // if the plugin yields another type. The three feature arguments are nullable, so the
        // router must cope with absent features.
        return ConversationInformationRouterImpl(
            dependencies = conversationInformationData,
            personCardProvider = personCardProvider,
            filesPicker = filesPicker,
            recipientSelectionProvider = plugin.recipientSelectionProvider.get() as RecipientSelectionProvider,
            dialogTasksFeature = plugin.dialogTasksFeatureProvider?.get(),
            tasksCreateFeature = plugin.tasksCreateFeatureProvider?.get(),
            callActivityProvider = plugin.callActivityProviderFeature?.get()
        )
    }

    /**
     * Because this binding is scoped, the instance injected into the router above is created once
     * per component.
     */
    @Provides
    @ConversationInformationScope
    fun providePersonCardProvider(): PersonCardProvider {
        return ConversationFilesPlugin.personCardProvider.get() as PersonCardProvider
    }

    /**
     * The result manager comes from the same plugin provider type that the router receives, read
     * again from the plugin on first request.
     */
    @Provides
    @ConversationInformationScope
    fun provideRecipientSelectionManager(): RecipientSelectionResultManager {
        return (ConversationFilesPlugin.recipientSelectionProvider.get() as RecipientSelectionProvider)
            .recipientSelectionResultManager
    }

    /**
     * The picker is created with the ViewModelStoreOwner bound in Factory.create, and only once
     * per component.
     */
    @Provides
    @ConversationInformationScope
    fun provideSbisFilesPicker(viewModelStoreOwner: ViewModelStoreOwner): SbisFilesPicker {
        return (ConversationFilesPlugin.filesPickerFactoryProvider.get() as SbisFilesPickerFactory)
            .createSbisFilesPicker(viewModelStoreOwner)
    }

    /**
     * The AndroidStoreFactory wraps a DefaultStoreFactory, and a single instance is kept per
     * component.
     */
    @Provides
    @ConversationInformationScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory(DefaultStoreFactory())
    }
}
