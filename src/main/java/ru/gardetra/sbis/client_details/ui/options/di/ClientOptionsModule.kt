/*
 * Supplies the options screen's scoped bindings: an Android MVI store factory, a router, an
 * attachment viewer tied to the client's folder, the screen's store factory built from these, and
 * an additional fields component from the plugin. Each is created at most once per component
 * instance.
 */
package ru.gardetra.sbis.client_details.ui.options.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudFolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsRouter
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStoreFactory
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль для [ClientOptionsScope]
 * */
@Module
internal class ClientOptionsModule {

    @Provides
    @ClientOptionsScope
    fun provideDefaultStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @ClientOptionsScope
    fun provideRouter(): ClientOptionsRouter = ClientOptionsRouter()

    /**
     * The viewer comes from the plugin's factory and has its catalog set before this method
     * returns it.
     */
    @Provides
    @ClientOptionsScope
    fun provideAttachmentsViewer(params: ClientsTransitionOpenMode.Options): AttachmentCardListViewer = ClientDetailsPlugin.attachmentListViewerFactory.get()
        .createAttachmentCardListViewer().also {
            // The client id serves as the document id and, as text, as the cloud folder name; for
            // id 42 the folder is "42".
            it.setCatalogParams(DocumentParams("FileSD", params.client.id, CloudFolder(params.client.id.toString())))
        }

    /**
     * The viewer arrives as a Provider, so the store factory fetches it on demand, and since it is
     * scoped each get returns the same instance.
     */
    @Provides
    @ClientOptionsScope
    fun provideStoreFactory(
        storeFactory: StoreFactory,
        params: ClientsTransitionOpenMode.Options,
        attachmentsViewer: Provider<AttachmentCardListViewer>,
        networkUtils: NetworkUtils
    ): ClientOptionsStoreFactory =
        ClientOptionsStoreFactory(storeFactory, attachmentsViewer, params, networkUtils)

    /**
     * The fragment is passed as both arguments of getOrCreateComponent.
     */
    @Provides
    @ClientOptionsScope
    fun provideAdditionalFieldsComponent(fragment: ClientOptionsFragment): AdditionalFieldsComponent =
        ClientDetailsPlugin.additionalFieldsComponentFactoryProvider.get().getOrCreateComponent(fragment, fragment)

}
