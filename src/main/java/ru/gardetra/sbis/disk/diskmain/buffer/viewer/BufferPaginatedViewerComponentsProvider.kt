/*
 * Provides the paginated viewer of buffer attachments with two things: a components factory, which
 * supplies the filter factory and the interactor, and a mapper from single attachment models to
 * viewer arguments. Both methods ignore their BufferListParams argument and build new objects.
 * Those objects share the controller provider and delete service passed to this provider. Also
 * declares bufferAllowedActions, which the mapper and the interactor use as the allowed-actions
 * set.
 */
package ru.gardetra.sbis.disk.diskmain.buffer.viewer

import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.PaginatedViewerComponentsProvider
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.buffer.BufferAttachmentDeleteService
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика SDK-компонентов для открытия активных вложений из буфера.
 *
 * @param controllerProvider провайдер контроллера буфера
 * @param deleteService сервис удаления вложений буфера
 */
class BufferPaginatedViewerComponentsProvider(
    private val controllerProvider: DependencyProvider<BufferController>,
    private val deleteService: BufferAttachmentDeleteService
) : PaginatedViewerComponentsProvider<BufferListParams, ViewerArgs> {

    /**
     * Returns a new factory on every call, whatever params are passed.
     */
    override fun createComponentsFactory(
        params: BufferListParams
    ): PaginatedViewerComponentsFactory<BufferListParams, ViewerArgs> {
        return BufferPaginatedViewerComponentsFactory(controllerProvider, deleteService)
    }

    /**
     * The mapper needs only the delete service, not the controller provider.
     */
    override fun createViewerArgsMapper(
        params: BufferListParams
    ): ViewerArgsMapper<ViewerArgs> {
        return BufferAttachmentViewerArgsMapper(deleteService)
    }

}

/**
 * Created with noneOf, so it contains no AttachmentActionType values. Every viewer argument built
 * in this package uses this same instance.
 */
internal val bufferAllowedActions = EnumSet.noneOf(AttachmentActionType::class.java)
