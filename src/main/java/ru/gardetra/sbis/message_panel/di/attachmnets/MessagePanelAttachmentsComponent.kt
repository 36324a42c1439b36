package ru.gardetra.sbis.message_panel.di.attachmnets

import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

/**
 * DI-компонент вложений панели сообщений для каталога вложений.
 */
@Subcomponent(modules = [MessagePanelAttachmentsModule::class])
interface MessagePanelAttachmentsComponent {

    /** Интерактор вложений. */
    val interactor: MessagePanelAttachmentsInteractor

    /**
     * Фабрика компонента.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Создать компонент для каталога [catalogParams] (по умолчанию "FileSD").
         */
        fun create(
            @BindsInstance @Named("ATTACHMENTS_CATALOG_DATA")
            catalogParams: AttachmentCatalogParams = AttachmentCatalogParams("FileSD")
        ): MessagePanelAttachmentsComponent
    }
}
