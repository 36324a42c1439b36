/*
 * Given a DefAttachmentListParams, produces either a components factory that loads viewer pages or
 * a mapper that turns one AttachmentModel into viewer arguments. Both get the same allowed
 * actions, detail actions and delete service, so an attachment opened either way offers the same
 * actions. The move service goes only to the mapper, and the resource provider only to the
 * components factory.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import java.util.EnumSet

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.PaginatedViewerComponentsProvider
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Реализация провайдера фабрик компонентов постраничного просмотра файла.
 * @param controllerProvider провайдер контроллера вложений
 * @param allowedActions доступные действия
 * @param detailsAppliedActions доступные действия в детальном просмотре
 * @param moveService сервис перемещения
 * @param deleteService сервис удаления
 * @param resourceProvider провайдер ресурсов
 */
internal class AttachmentPaginatedViewerComponentsProvider(
        private val controllerProvider: DependencyProvider<AttachmentController>,
        private val allowedActions: EnumSet<AttachmentActionType>,
        private val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
        private val moveService: DefAttachmentMoveService,
        private val deleteService: DefAttachmentDeleteService,
        private val resourceProvider: ResourceProvider
) : PaginatedViewerComponentsProvider<DefAttachmentListParams, ViewerArgs> {

    /**
     * A new factory is created on every call and bound to the given params, so each list gets its
     * own filter factory and interactor.
     */
    override fun createComponentsFactory(params: DefAttachmentListParams): PaginatedViewerComponentsFactory<DefAttachmentListParams, ViewerArgs> {
        // moveService is intentionally not forwarded; the factory's constructor has no slot for
        // it.
        return AttachmentPaginatedViewerComponentsFactory(
                controllerProvider = controllerProvider,
                params = params,
                allowedActions = allowedActions,
                detailsAppliedActions = detailsAppliedActions,
                deleteService = deleteService,
                resourceProvider = resourceProvider,
        )
    }

    /**
     * The mapper binds params as listParams. It uses them both for blObjectName in each id and to
     * request a move screen intent factory from moveService.
     */
    override fun createViewerArgsMapper(params: DefAttachmentListParams): ViewerArgsMapper<ViewerArgs> {
        return RegularAttachmentViewerArgsMapper(
                allowedActions = allowedActions,
                detailsAppliedActions = detailsAppliedActions,
                listParams = params,
                moveService = moveService,
                deleteService = deleteService,
        )
    }

}
