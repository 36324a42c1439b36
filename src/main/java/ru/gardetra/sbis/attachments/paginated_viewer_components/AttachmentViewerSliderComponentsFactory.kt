/*
 * Builds the viewer-slider parts for a list described by DefAttachmentListParams, using four
 * services held by the factory. createViewerArgsMapper() combines those services with the given
 * params. createCollectionFactory() calls it, so the collection factory receives a mapper built
 * for the same params.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Компоненты слайдера просмотра для списка вложений с параметрами [DefAttachmentListParams].
 */
internal class AttachmentViewerSliderComponentsFactory(
    private val allowedActionResolver: AllowedActionResolver,
    private val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
    private val moveService: DefAttachmentMoveService,
    private val deleteService: DefAttachmentDeleteService
) : ViewerSliderComponentsFactory<DefAttachmentListParams> {

    /**
     * A new mapper is built on every call, even for params already seen; nothing is cached.
     */
    override fun createCollectionFactory(params: DefAttachmentListParams): ViewerSliderCollectionFactory =
        AttachmentViewerSliderCollectionFactory(createViewerArgsMapper(params), params)

    /**
     * The four services are shared by every mapper this factory makes; only params differs between
     * calls.
     */
    override fun createViewerArgsMapper(params: DefAttachmentListParams): AttachmentViewerArgsMapper =
        AttachmentViewerArgsMapper(allowedActionResolver, detailsAppliedActions, moveService, deleteService, params)
}
