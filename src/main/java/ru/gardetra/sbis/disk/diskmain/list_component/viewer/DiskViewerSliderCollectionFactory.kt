/*
 * Builds the paged collection that the attachment viewer slider walks through for a disk list.
 * createCollection gets the DI component from DiskPlugin on each call. It narrows the list params
 * to the opened attachment with validateParams and turns that attachment into a pagination anchor
 * with createAnchorVariant. It then maps the slider direction onto the request direction and
 * passes all of this, with componentKey, to the injected creator. Only listParams and componentKey
 * are parcelled; the dependencies are looked up when createCollection runs.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.isSearching
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskRootParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskSearchSectionParams
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases
import ru.gardetra.sbis.disk.generated.AnchorVariant
import ru.gardetra.sbis.disk.generated.SearchAnchor
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика создания коллекции вложений для слайдера просмотра.
 */
@Parcelize
internal class DiskViewerSliderCollectionFactory(
    private val listParams: DiskListParams,
    private val componentKey: String
) : ViewerSliderCollectionFactory {

    override fun createCollection(
        anchor: ViewerArgs?,
        itemsOnPage: Long,
        direction: ViewerSliderDirection
    ): ViewerSliderCollection {
        val component = DiskPlugin.diComponent
        val creator = component.diskViewerSliderCollectionFactory
        // The collection may be built for other params than the list holds, such as a search
        // section or a root folder for the opened attachment.
        val params = validateParams(component.diskRootUseCases, anchor, listParams)
        val anchorVariant = createAnchorVariant(anchor)
        val requestDirection = when (direction) {
            ViewerSliderDirection.FORWARD -> DirectionType.FORWARD
            ViewerSliderDirection.BACKWARD -> DirectionType.BACKWARD
            ViewerSliderDirection.BOTH_WAY -> DirectionType.BOTHWAY
        }
        // If the args are not disk attachment args or have no usable key, anchorVariant is null
        // and goes into the pagination as it is.
        val pagination = Pagination(anchorVariant, requestDirection, itemsOnPage)
        return creator.create(params, pagination, componentKey)
    }

    /**
     * If the args are not disk args, the section id is null, or the catalog id or its root is
     * null, this returns the params unchanged.
     */
    fun validateParams(
        rootUseCase: DiskRootUseCases,
        viewerArgs: ViewerArgs?,
        params: DiskListParams
    ): DiskListParams {
        val args = viewerArgs as? DiskAttachmentViewerArgs ?: return params
        val searchFilter = params.searchFilter
        return if (params.isSearching && searchFilter != null) {
            // поиск -> открываем раздел поиска, к которому относится вложение
            DiskSearchSectionParams(
                name = "",
                root = params.root,
                searchFilter = searchFilter,
                sectionId = args.searchSectionId ?: return params
            )
        } else if (params is DiskQuickAccessParams) {
            // быстрый доступ -> открываем нужный root
            val requiredRoot = args.attachmentParams.attachmentId.catalogId
                ?.let { rootUseCase.getRootSync(it) } ?: return params
            // The slider then pages within the root found for the attachment's catalog instead of
            // the quick access list.
            DiskRootParams(requiredRoot)
        } else {
            params
        }
    }

    /**
     * Search mode here depends only on listParams.searchFilter, not on isSearching, and a search
     * anchor needs both order and localUuid. A return null inside apply exits the whole function
     * and drops the half-filled AnchorVariant.
     */
    fun createAnchorVariant(viewerAnchor: ViewerArgs?): AnchorVariant? {
        val args = viewerAnchor as? DiskAttachmentViewerArgs ?: return null
        val attachmentId = args.attachmentParams.attachmentId
        return AnchorVariant().apply {
            if (listParams.searchFilter != null) {
                val filePath = attachmentId.localUuid ?: return null
                fieldSearchAnchor = SearchAnchor(args.order ?: return null, filePath)
            } else {
                val localKey = attachmentId.localId
                // A localId of 0 counts as no local key, so no anchor is built.
                if (localKey == 0L) {
                    return null
                } else {
                    fieldAttachAnchor = AttachAnchor(localKey)
                }
            }
        }
    }
}
