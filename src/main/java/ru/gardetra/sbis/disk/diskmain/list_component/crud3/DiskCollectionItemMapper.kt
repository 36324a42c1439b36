/*
 * Turns each backend disk view model into one list item for the disk screen: a header, control or
 * separator decorator, or an attachment model with its view type. The invoke operator tests the
 * union's flags in order and reads the matching field, forcing it non-null, so a flag set without
 * its field throws. File entries are unwrapped from plain, search, tile or row wrappers into one
 * FileInfoViewModel plus a view-type variant, then passed once through the injected attachment
 * mapper. Backend action flags become a UI action set through asUiActions, and any shape no branch
 * covers ends in an IllegalStateException.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.crud3

import dagger.Reusable
import java.util.EnumSet
import javax.inject.Inject
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.ui.AttachmentLocalFeatures
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemColoredCover
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescription
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentParentParams
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentViewType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecoratorControlAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecoratorType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskSearchSectionParams
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskTileSize
import ru.gardetra.sbis.disk.generated.DiskActionsFlags
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.disk.generated.HeaderItem
import ru.gardetra.sbis.disk.generated.HeaderType
import ru.gardetra.sbis.disk.generated.SeparatorType
import ru.gardetra.sbis.disk.generated.TileSize

/** Преобразует ViewModel бэка в [DiskCollectionItem]. */
@Reusable
internal class DiskCollectionItemMapper @Inject constructor(
    private val attachmentModelMapper: NewAttachmentModelFromVMMapper,
) {

    /**
     * Branches are tried top to bottom and the first set flag wins. Each getField call is forced
     * with !!, so a payload flagged as present but left null fails with a NullPointerException
     * rather than falling through to the next branch.
     */
    operator fun invoke(diskViewModel: DiskViewModel): DiskCollectionItem {
        val data = diskViewModel.data
        return when {
            // A header decorator counts as tiled only for the tiled quick-access header type,
            // using the isTile helper below.
            data.isHeaderItem -> data.getFieldHeaderItem()!!.run {
                DiskCollectionDecorator(
                    id = id,
                    type = DiskCollectionDecoratorType.Header(title),
                    isTile = isTile()
                )
            }
            // A control decorator needs its nested header and that header's unitId; if either is
            // missing, mapping fails here instead of producing a control with no target.
            data.isControlItem -> data.getFieldControlItem()!!.run {
                val header = header!!
                val unitId = header.unitId!!
                DiskCollectionDecorator(
                    id = id,
                    type = DiskCollectionDecoratorType.Control(
                        title = title,
                        action = when (header.type) {
                            // This when is used as an expression, so its branches must cover every
                            // HeaderType constant the compiler sees. Both quick-access types open
                            // the root cloud of unitId, while a search header opens the search
                            // section.
                            HeaderType.QUICK_ACCECSS, HeaderType.QUICK_ACCECSS_TILE ->
                                DiskCollectionDecoratorControlAction.OpenRoot(rootCloudId = unitId)
                            // The search section title comes from the nested header's title, not
                            // from the control item's own title used above.
                            HeaderType.SEARCH -> DiskCollectionDecoratorControlAction.OpenSearchSection(
                                DiskSearchSectionParams(header.title, unitId)
                            )
                        }
                    ),
                    isTile = header.isTile()
                )
            }
            // Separators are tiled only for the tiled quick-access separator type; any other
            // separator type gives isTile false.
            data.isSeparatorItem -> data.getFieldSeparatorItem()!!.run {
                DiskCollectionDecorator(
                    id = id,
                    type = DiskCollectionDecoratorType.Separator,
                    isTile = type == SeparatorType.QUICK_ACCECSS_TILE
                )
            }
            // A file entry keeps its own actions and swipe-menu actions, and the nested file union
            // decides which FileInfoViewModel is shown and in which variant.
            data.isDiskFileInfoViewModel -> data.getFieldDiskFileInfoViewModel()!!.run {
                val actions = this.actions
                val swipeMenuActions = this.swipeMenuActions
                file.run {
                    // Declared without a value: each branch below assigns both infoViewModel and
                    // variant, and every remaining case calls error, which returns Nothing, so
                    // both are set before the model is built.
                    var infoViewModel: FileInfoViewModel
                    val variant: DiskAttachmentViewType
                    when {
                        isFileInfoViewModel() -> {
                            infoViewModel = fieldFileInfoViewModel!!
                            variant = DiskAttachmentViewType.Default
                        }
                        isSearchFileInfoViewModel() -> {
                            val searchFileInfoViewModel = fieldSearchFileInfoViewModel!!
                            infoViewModel = searchFileInfoViewModel.file
                            // A search hit carries its order, an optional parent folder and the
                            // section it was found in. Parent params are built only when
                            // parentInfo is present.
                            variant = DiskAttachmentViewType.Search(
                                order = searchFileInfoViewModel.order,
                                parentParams = searchFileInfoViewModel.parentInfo?.run {
                                    DiskAttachmentParentParams(
                                        title = folderName,
                                        rootCloudId = rootCloudId,
                                        folderId = try {
                                            // A folderId that toUuid cannot parse becomes null
                                            // instead of aborting the whole item, so a bad id only
                                            // drops the folder link.
                                            folderId?.toUuid()
                                        } catch (e: Exception) {
                                            null
                                        },
                                        knowledgeEntityUrl = searchFileInfoViewModel.parentInfo?.diskObjectUrl,
                                    )
                                },
                                searchSection = DiskSearchSectionParams("", searchFileInfoViewModel.section)
                            )
                        }
                        isTileViewModel() -> {
                            val tileViewModel = fieldTileViewModel!!
                            // The tile size is read once here and converted by asUiTileSize in
                            // both the file and the folder branches.
                            val size = tileViewModel.size
                            val tileFile = tileViewModel.file

                            when {
                                // A plain file tile has no colored cover and no description; only
                                // its size sets it apart.
                                tileFile.isFileInfoViewModel() -> {
                                    infoViewModel = tileFile.fieldFileInfoViewModel!!
                                    variant = DiskAttachmentViewType.Tile(
                                        size = size.asUiTileSize(),
                                        coloredCoverStyle = null,
                                        description = null
                                    )
                                }
                                tileFile.isFolderInfoViewModel() -> {
                                    val folderInfoViewModel = tileFile.fieldFolderInfoViewModel!!
                                    infoViewModel = folderInfoViewModel.file
                                    // The folder cover preview is written into infoViewModel
                                    // before the attachment mapper runs at the end, so the mapped
                                    // base model shows the cover.
                                    infoViewModel.previewUrl = folderInfoViewModel.coverPreviewUrl
                                    variant = DiskAttachmentViewType.Tile(
                                        size = size.asUiTileSize(),
                                        coloredCoverStyle = AttachmentTilesItemColoredCover.Style.by(
                                            backgroundColorHex = folderInfoViewModel.color,
                                            titleColorHex = folderInfoViewModel.colorTitle
                                        ),
                                        description = AttachmentTilesItemDescription.by(
                                            text = folderInfoViewModel.descriptionShort,
                                            nestedAttachments = folderInfoViewModel.files.take(3).map(attachmentModelMapper::map)
                                        )
                                    )
                                }
                                else -> error(tileFile)
                            }
                        }
                        isRowViewModel() -> {
                            val row = fieldRowViewModel!!
                            // This local data shadows the outer diskViewModel.data for the rest of
                            // the row branch, so the checks below read the row's own union.
                            val data = row.data
                            when {
                                data.isFileInfoViewModel -> {
                                    infoViewModel = data.getFieldFileInfoViewModel()!!
                                    variant = DiskAttachmentViewType.Row(
                                        coloredCover = null,
                                        description = null
                                    )
                                }
                                data.isFolderInfoViewModel -> {
                                    val folderInfoViewModel = data.getFieldFolderInfoViewModel()!!
                                    infoViewModel = folderInfoViewModel.file
                                    // As in the tile branch, the cover preview must be set before
                                    // the final mapping call.
                                    infoViewModel.previewUrl = folderInfoViewModel.coverPreviewUrl
                                    // Unlike a tile, a row folder also gets an abbreviation text
                                    // on its colored cover and previews only its first two nested
                                    // files.
                                    variant = DiskAttachmentViewType.Row(
                                        coloredCover = AttachmentTilesItemColoredCover.by(
                                            text = folderInfoViewModel.abbreviation,
                                            style = AttachmentTilesItemColoredCover.Style.by(
                                                backgroundColorHex = folderInfoViewModel.color,
                                                titleColorHex = folderInfoViewModel.colorTitle
                                            )
                                        ),
                                        description = AttachmentTilesItemDescription.by(
                                            text = folderInfoViewModel.descriptionShort,
                                            nestedAttachments = folderInfoViewModel.files.take(2).map(attachmentModelMapper::map)
                                        )
                                    )
                                }
                                else -> error(data)
                            }
                        }
                        else -> error(file)
                    }

                    // CUT in the actions set depends only on the feature flag. Cutting records
                    // nothing yet, so no item is marked as cut.
                    DiskAttachmentModel(
                        baseModel = attachmentModelMapper.map(infoViewModel),
                        actions = actions.asUiActions(),
                        quickActions = swipeMenuActions,
                        viewType = variant,
                        isCut = false
                    )
                }
            }
            else -> error(diskViewModel)
        }
    }

    /** Заголовок относится к плиточному быстрому доступу. */
    private fun HeaderItem.isTile() = type == HeaderType.QUICK_ACCECSS_TILE

    /**
     * Sizes shift one step on the UI scale: EXTRA_SMALL maps to S, SMALL to M, MEDIUM to L and
     * LARGE to XL. The when is an expression, so it must cover every TileSize constant.
     */
    private fun TileSize.asUiTileSize() = when (this) {
        TileSize.EXTRA_SMALL -> DiskTileSize.S
        TileSize.SMALL -> DiskTileSize.M
        TileSize.MEDIUM -> DiskTileSize.L
        TileSize.LARGE -> DiskTileSize.XL
    }

    /**
     * Shared failure path for unknown union shapes. kotlin.error throws IllegalStateException, and
     * the message embeds the string form of the unmatched model.
     */
    private fun error(model: Any?): Nothing {
        kotlin.error("No models included in $model")
    }
}

/** Преобразовать флаги действий в [EnumSet] UI действий. */
internal fun EnumFlags<DiskActionsFlags>.asUiActions() : EnumSet<DiskAttachmentAction> = EnumSet.noneOf(
    DiskAttachmentAction::class.java
).apply {
    // The set starts empty from noneOf, and each backend flag is checked on its own. For example,
    // flags with only ADD_TO_FAVORITES and RECOVER give a set of exactly those two actions, and no
    // flags give an empty set.
    if (DiskActionsFlags.ADD_TO_FAVORITES in this@asUiActions) {
        add(DiskAttachmentAction.ADD_TO_FAVORITES)
    }
    if (DiskActionsFlags.DELETE_FROM_FAVORITES in this@asUiActions) {
        add(DiskAttachmentAction.DELETE_FROM_FAVORITES)
    }
    // The recent-list pair is handled the same way as favorites; these checks do not keep both
    // flags of a pair from being set together.
    if (DiskActionsFlags.ADD_TO_RECENT in this@asUiActions) {
        add(DiskAttachmentAction.ADD_TO_RECENT)
    }
    if (DiskActionsFlags.DELETE_FROM_RECENT in this@asUiActions) {
        add(DiskAttachmentAction.DELETE_FROM_RECENT)
    }
    // Permanent deletion and recovery come straight from the backend flags, and nothing else here
    // adds them.
    if (DiskActionsFlags.DELETE_PERMANENTLY in this@asUiActions) {
        add(DiskAttachmentAction.DELETE_PERMANENTLY)
    }
    if (DiskActionsFlags.RECOVER in this@asUiActions) {
        add(DiskAttachmentAction.RECOVER)
    }
    // Вырезание доступно всегда, когда включена новая команда
    if (AttachmentLocalFeatures.newCommandEnabled()) {
        // CUT is the one action not driven by any backend flag, so it can appear even when the
        // incoming flags are empty.
        add(DiskAttachmentAction.CUT)
    }
}
