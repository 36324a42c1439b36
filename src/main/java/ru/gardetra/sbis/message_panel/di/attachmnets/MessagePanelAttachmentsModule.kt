/*
 * Builds the message panel's attachments interactor for Dagger. provideSingleAttachmentController
 * binds a DependencyProvider for AttachmentController. provideDefaultAttachmentsInteractor passes
 * that provider to DefaultMessagePanelAttachmentsInteractor, together with an AttachmentDataSource
 * provider, the panel dependency and the catalog params qualified as "ATTACHMENTS_CATALOG_DATA".
 * The same MessagePanelDependency object fills two consecutive constructor arguments.
 */
package ru.gardetra.sbis.message_panel.di.attachmnets

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.DefaultMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

/**
 * DI-модуль для предоставления интерактора вложений.
 */
@Module
class MessagePanelAttachmentsModule {

    /**
     * Предоставить [MessagePanelAttachmentsInteractor].
     *
     * @param attachmentProvider провайдер контроллера вложений.
     * @param controllerProvider провайдер контроллера.
     * @param dependency зависимости модуля сообщения.
     * @param params параметры для вызова каталога вложений.
     */
    @Provides
    fun provideDefaultAttachmentsInteractor(
        attachmentProvider: DependencyProvider<AttachmentDataSource>,
        controllerProvider: DependencyProvider<AttachmentController>,
        dependency: MessagePanelDependency,
        @Named("ATTACHMENTS_CATALOG_DATA") params: AttachmentCatalogParams
    ): MessagePanelAttachmentsInteractor =
        DefaultMessagePanelAttachmentsInteractor(
            attachmentProvider,
            controllerProvider,
            dependency,
            dependency,
            params
        )

    /**
     * The call to AttachmentController.instance() sits in a lambda passed to
     * DependencyProvider.create, not run here. This binding satisfies the controllerProvider
     * parameter above. Other modules in the component must bind the AttachmentDataSource provider,
     * the dependency and the named params.
     */
    @Provides
    fun provideSingleAttachmentController(): DependencyProvider<AttachmentController> =
        DependencyProvider.create { AttachmentController.instance() }
}
