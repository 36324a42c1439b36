/*
 * Builds the two parts a paginated file viewer needs, using one fixed set of list parameters,
 * actions and services. The filter factory receives only the list parameters. The interactor
 * receives the controller provider, actions, delete service and resource provider, but not the
 * parameters; those reach it later through its list and refresh calls. Each create call returns a
 * new instance, and neither method uses the Context argument.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import android.content.Context

import java.util.EnumSet

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Реализация фабрики компонентов постраничного просмотра файла.
 * @param controllerProvider провайдер контроллера вложений
 * @param params параметры списка вложений
 * @param allowedActions доступные действия
 * @param detailsAppliedActions доступные действия в детальном просмотре
 * @param deleteService сервис удаления
 * @param resourceProvider провайдер ресурсов
 */
internal class AttachmentPaginatedViewerComponentsFactory(
        private val controllerProvider: DependencyProvider<AttachmentController>,
        private val params: DefAttachmentListParams,
        private val allowedActions: EnumSet<AttachmentActionType>,
        private val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
        private val deleteService: DefAttachmentDeleteService,
        private val resourceProvider: ResourceProvider
) : PaginatedViewerComponentsFactory<DefAttachmentListParams, ViewerArgs> {

    /**
     * The returned filter factory hands back the same params for every page, direction and current
     * index, so no paging position is encoded in the filter at this level.
     */
    override fun createFilterFactory(context: Context): PaginatedSliderFilterFactory<DefAttachmentListParams, ViewerArgs> {
        return AttachmentPaginatedViewerFilterFactory(params)
    }

    /**
     * No move service is passed on here, so the viewer arguments the interactor builds for loaded
     * pages carry no move screen intent factory.
     */
    override fun createInteractor(context: Context): PaginatedSliderInteractor<DefAttachmentListParams, ViewerArgs> {
        // The list parameters are deliberately absent: the interactor takes them per request, so
        // one interactor can serve whatever filter the slider supplies.
        return AttachmentPaginatedViewerInteractor(
                controllerProvider = controllerProvider,
                allowedActions = allowedActions,
                detailsAppliedActions = detailsAppliedActions,
                deleteService = deleteService,
                resourceProvider = resourceProvider,
        )
    }

}
