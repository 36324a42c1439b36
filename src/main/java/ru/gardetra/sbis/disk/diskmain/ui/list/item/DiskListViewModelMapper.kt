/*
 * Turns each disk list entry into a list `Item`, choosing the view model, layout and sub-mapper by
 * the entry's kind and view type. Attachment models branch on `viewType`. `Default` goes straight
 * to the table mapper. `Search`, `Tile` and `Row` go through `extract`, which splits folders,
 * finished files and uploading files. Decorators become `AttachmentBindingItem`s with fixed
 * layouts and `Options`. The lazily built sub-mappers all share `swipeMenuConfig`, which calls
 * back into `provideSwipeMenuItems`, so every swipe menu is built from the model's `quickActions`
 * flags. The class also passes itself to the table mapper as the unaccented-effect provider.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentUnaccentedEffectProvider
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableViewPools
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileCompositeMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileWithTitleMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileWithTitleViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileWithTitleViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder.AttachmentCardFolderMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder.AttachmentCardFolderView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder.AttachmentCardFolderViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder.AttachmentCardFolderViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder.AttachmentRowFolderMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder.AttachmentRowFolderViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder.AttachmentRowFolderViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder.AttachmentRowFolderViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge.AttachmentRowKnowledgeMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge.AttachmentRowKnowledgeViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge.AttachmentRowKnowledgeViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge.AttachmentRowKnowledgeViewPool
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.toSwipeMenuItem
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentViewType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecoratorType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskTileSize
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskAttachmentActionHandler
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskAttachmentParentFolderClickHandler
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskDecoratorClickHandler
import ru.gardetra.sbis.disk.diskmain.ui.list.item.tile.DiskTileStubItemVM
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalControlVM
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalHeaderVM
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalSeparatorVM
import ru.gardetra.sbis.disk.generated.DiskSwipeMenuActionsFlags
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Mapper для диска, поддерживающий преобразование [DiskCollectionItem] и [DiskCollectionDecorator] в [Item].
 *
 */
internal class DiskListViewModelMapper(
    private val context: SbisThemedContext,
    private val controlHandler: DiskDecoratorClickHandler,
    private val attachmentClickHandler: AttachmentClickHandler,
    private val uploadFileClickHandler: UploadFileClickHandler,
    private val stateProvider: AttachmentStateProvider,
    private val searchedAttachmentHandler: DiskAttachmentParentFolderClickHandler,
    private val swipeItemClickHandler: AttachmentSwipeItemClickHandler,
    private val actionHandler: DiskAttachmentActionHandler,
    private val tableViewPools: AttachmentTableViewPools,
    private val rowFolderViewPool: AttachmentRowFolderViewPool,
    private val rowKnowledgeViewPool: AttachmentRowKnowledgeViewPool,
    private val cardDefFileViewPool: AttachmentCardDefFileViewPool,
    private val cardDefFileWithTitleViewPool: AttachmentCardDefFileWithTitleViewPool,
    private val cardFolderViewPools: Map<AttachmentCardFolderView.Size, AttachmentCardFolderViewPool>,
    private val previewContentBuilder: AttachmentPreviewContentBuilder,
    private val signsClickHandler: AttachmentSignsClickHandler
) : ItemMapper<DiskCollectionItem, Item<*, *>>, AttachmentUnaccentedEffectProvider {

    /** @SelfDocumented */
    private val swipeMenuConfig by lazy { AttachmentSwipeConfig.Custom(::provideSwipeMenuItems) }

    /** @SelfDocumented */
    private val tableMapper by lazy {
        // The table mapper receives `this` as its `AttachmentUnaccentedEffectProvider`, so
        // `isUnaccentedEffectEnabled` below answers for table items. The table mapper is the
        // fallback target in several branches of `map`: the `Default` view type, search results
        // without parent params, and uploading files in every view type.
        AttachmentTableMapper(
            context,
            previewContentBuilder,
            tableViewPools,
            attachmentClickHandler,
            uploadFileClickHandler,
            signsClickHandler,
            stateProvider,
            swipeMenuConfig,
            this
        )
    }

    /** @SelfDocumented */
    private val rowFolderMapper by lazy {
        // Folder rows are built from two parts. A view holder helper gets the state provider,
        // click handler and row folder pool. A view model mapper gets the context, the shared
        // swipe config and the preview builder.
        AttachmentRowFolderMapper(
            AttachmentRowFolderViewHolderHelper(stateProvider, attachmentClickHandler, rowFolderViewPool),
            AttachmentRowFolderViewModelMapper(context, swipeMenuConfig, previewContentBuilder)
        )
    }

    /** @SelfDocumented */
    private val rowKnowledgeMapper by lazy {
        // The same two-part layout is used for knowledge rows. In `map`, these rows are used for
        // files (not folders) when the view type is `Row`.
        AttachmentRowKnowledgeMapper(
            AttachmentRowKnowledgeViewHolderHelper(stateProvider, attachmentClickHandler, rowKnowledgeViewPool),
            AttachmentRowKnowledgeViewModelMapper(context, swipeMenuConfig, previewContentBuilder)
        )
    }

    /** @SelfDocumented */
    private val tileFolderMapper by lazy {
        // The mapper receives the whole map of folder card pools keyed by size. The size for each
        // item is chosen in `map` from the tile's `DiskTileSize`.
        AttachmentCardFolderMapper(
            AttachmentCardFolderViewModelMapper(context, swipeMenuConfig, previewContentBuilder),
            stateProvider,
            attachmentClickHandler,
            cardFolderViewPools
        )
    }

    /** @SelfDocumented */
    private val tileFileMapper by lazy {
        // A single view model mapper instance is shared by both card file mappers below, so plain
        // cards and titled cards get their view models from the same object.
        val mapper = AttachmentCardDefFileViewModelMapper(context, swipeMenuConfig, previewContentBuilder)
        // Wraps a plain card mapper and a card-with-title mapper. The choice between them for a
        // given item is made by the composite, not in this class.
        AttachmentCardDefFileCompositeMapper(
            AttachmentCardDefFileMapper(
                AttachmentCardDefFileViewHolderHelper(stateProvider, attachmentClickHandler, cardDefFileViewPool),
                mapper
            ),
            AttachmentCardDefFileWithTitleMapper(
                AttachmentCardDefFileWithTitleViewHolderHelper(stateProvider, attachmentClickHandler, cardDefFileWithTitleViewPool),
                mapper
            )
        )
    }

    /** @SelfDocumented */
    private fun DiskAttachmentViewType.Tile.asCardItemParams() = AttachmentCardItemParams(coloredCoverStyle, description)

    /** @SelfDocumented */
    private fun DiskAttachmentViewType.Row.asRowItemParams() = AttachmentRowItemParams(coloredCover, description)

    /** @SelfDocumented */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun extract(
        model: DiskAttachmentModel,
        folder: (AttachmentState.Default) -> Item<*, *>,
        file: (AttachmentState.Default) -> Item<*, *>,
        uploadingFile: (AttachmentState.Uploading) -> Item<*, *>
    ): Item<*, *> =
        when {
            // Folders are checked before the state. A folder's state is cast to `Default`, so
            // folders must never be in `Uploading` state, or the cast throws `ClassCastException`.
            // For files, the inner `when` is an expression without `else`, so `Default` and
            // `Uploading` are the only state subtypes it accepts.
            model.isFolder -> folder(model.state as AttachmentState.Default)
            else -> when (val state = model.state) {
                is AttachmentState.Default -> file(state)
                is AttachmentState.Uploading -> uploadingFile(state)
            }
        }

    /** @SelfDocumented */
    private fun mapControl(model: DiskCollectionDecorator, type: DiskCollectionDecoratorType.Control) =
        DiskVerticalControlVM(model, controlHandler, type.title).run {
            // The same view model instance fills both leading arguments of the binding item.
            // Clicks on the control go to `controlHandler`, and the title comes from the decorator
            // type. This item passes ten positional `Options` values, unlike the six used by
            // headers and separators.
            AttachmentBindingItem(
                this,
                this,
                R.layout.docview_vertical_control_item,
                options = Options(null, null, 0, false, false, true, false, false, false, true)
            )
        }

    /** @SelfDocumented */
    private fun mapHeader(model: DiskCollectionDecorator, type: DiskCollectionDecoratorType.Header) =
        DiskVerticalHeaderVM(model, type.title).run {
            // A header carries only the decorator and its title and has no click handler.
            AttachmentBindingItem(
                this,
                this,
                R.layout.docview_vertical_header_item,
                options = Options(null, null, 0, false, false, true)
            )
        }

    /** @SelfDocumented */
    private fun mapSearchedFile(
        model: DiskAttachmentModel,
        defaultState: AttachmentState.Default,
        viewType: DiskAttachmentViewType.Search
    ): Item<*, *> {
        // `parentParams` decides the layout. When present, the result uses the searched-file
        // layout. When null, the file falls back to a table item.
        val params = viewType.parentParams
        return if (params != null) {
            // Swipe items are computed here at mapping time by calling `provideSwipeMenuItems`
            // directly, rather than through `swipeMenuConfig`. The menu therefore reflects the
            // model's `quickActions` as they are when the item is mapped.
            DiskVerticalFileSearchedVM(
                model,
                defaultState,
                params,
                provideSwipeMenuItems(model),
                context,
                previewContentBuilder,
                attachmentClickHandler,
                stateProvider,
                searchedAttachmentHandler,
                signsClickHandler,
            ).run {
                // Binds the searched-file view model to its dedicated layout with six `Options`
                // values.
                AttachmentBindingItem(
                    this,
                    this,
                    R.layout.docview_vertical_item_file_searched,
                    options = Options(null, null, 0, false, false, true)
                )
            }
        } else {
            // Без родительской папки отображается обычным табличным элементом
            tableMapper.mapItem(model)
        }
    }

    /** @SelfDocumented */
    private fun mapSearchedFolder(
        model: DiskAttachmentModel,
        viewType: DiskAttachmentViewType.Search
    ): Item<*, *> {
        // This mirrors `mapSearchedFile`, but the folder view model receives neither a
        // `defaultState` nor `signsClickHandler`.
        val params = viewType.parentParams
        return if (params != null) {
            DiskVerticalFolderSearchedVM(
                model,
                params,
                context,
                provideSwipeMenuItems(model),
                attachmentClickHandler,
                stateProvider,
                searchedAttachmentHandler
            ).run {
                // Binds the searched-folder view model to its own layout, with the same six
                // `Options` values as a searched file.
                AttachmentBindingItem(
                    this,
                    this,
                    R.layout.docview_vertical_item_folder_searched,
                    options = Options(null, null, 0, false, false, true)
                )
            }
        }
        else {
            // Без родительской папки отображается обычным табличным элементом
            tableMapper.mapItem(model)
        }
    }

    /** @SelfDocumented */
    private fun mapSeparator(model: DiskCollectionDecorator) =
        DiskVerticalSeparatorVM(model).run {
            // A separator needs only the decorator itself.
            AttachmentBindingItem(
                this,
                this,
                R.layout.docview_vertical_separator_item,
                options = Options(null, null, 0, false, false, true)
            )
        }

    /**
     * Tile stub placeholder: the decorator is bound to the stub layout with seven `Options`
     * values.
     */
    private fun mapStubItem(model: DiskCollectionDecorator): Item<*, *> =
        DiskTileStubItemVM(model).run {
            // The same view model serves as both leading arguments, as in the other decorator
            // items.
            AttachmentBindingItem(
                this,
                this,
                R.layout.docview_tile_stub_item,
                options = Options(null, null, 0, false, false, true, true)
            )
        }

    /**
     * Builds the swipe menu for one model. The order of the checks below is the order of the items
     * in the menu. Any model that is not a `DiskAttachmentModel` gets an empty list. For example,
     * `quickActions` holding `DOWNLOAD` and `REMOVE` yields two items, `DOWNLOAD` then `DELETE`.
     */
    private fun provideSwipeMenuItems(model: AttachmentModel): List<SwipeMenuItem> = mutableListOf<SwipeMenuItem>().apply {
        if (model is DiskAttachmentModel) {
            val quickActions = model.quickActions
            // `VIEW_LINK` maps to the shared `COPY_URL` type, which is handled by
            // `swipeItemClickHandler`.
            if (quickActions.contains(DiskSwipeMenuActionsFlags.VIEW_LINK)) addDefaultSwipeItem(model, AttachmentSwipeItemType.COPY_URL)
            if (quickActions.contains(DiskSwipeMenuActionsFlags.RECOVER)) {
                // `RECOVER` has no shared swipe type, so it is built as a disk item with its own
                // icon and style. Its clicks go to `actionHandler`.
                addDiskSwipeItem(model, DiskAttachmentAction.RECOVER, SabyIcon.Icon.turnL, SwipeItemStyle.BLUE)
            }
            // `DOWNLOAD` uses the shared swipe type and its handler.
            if (quickActions.contains(DiskSwipeMenuActionsFlags.DOWNLOAD)) addDefaultSwipeItem(model, AttachmentSwipeItemType.DOWNLOAD)
            // Removing from favorites is a disk-only action, shown in orange.
            if (quickActions.contains(DiskSwipeMenuActionsFlags.DELETE_FROM_FAVORITES)) {
                addDiskSwipeItem(model, DiskAttachmentAction.DELETE_FROM_FAVORITES, SabyIcon.Icon.favorite, SwipeItemStyle.ORANGE)
            }
            // Removing from recent is also disk-only and orange, with a different icon.
            if (quickActions.contains(DiskSwipeMenuActionsFlags.DELETE_FROM_RECENT)) {
                addDiskSwipeItem(model, DiskAttachmentAction.DELETE_FROM_RECENT, SabyIcon.Icon.erase, SwipeItemStyle.ORANGE)
            }
            // `REMOVE` maps to the shared `DELETE` type.
            if (quickActions.contains(DiskSwipeMenuActionsFlags.REMOVE)) addDefaultSwipeItem(model, AttachmentSwipeItemType.DELETE)
            // `VIEW_DETAILS` maps to the shared `MORE` type and is always last when present.
            if (quickActions.contains(DiskSwipeMenuActionsFlags.VIEW_DETAILS)) addDefaultSwipeItem(model, AttachmentSwipeItemType.MORE)
        }
    }

    /**
     * Shared swipe types are turned into menu items by `toSwipeMenuItem`, which binds them to
     * `model` and `swipeItemClickHandler`.
     */
    private fun MutableList<SwipeMenuItem>.addDefaultSwipeItem(model: AttachmentModel, type: AttachmentSwipeItemType) {
        add(type.toSwipeMenuItem(model, swipeItemClickHandler))
    }

    /**
     * Builds an icon-only item for actions that go through the disk action handler rather than the
     * shared swipe handler.
     */
    private fun MutableList<SwipeMenuItem>.addDiskSwipeItem(
        model: AttachmentModel,
        action: DiskAttachmentAction,
        icon: SabyFontIcon,
        style: SwipeItemStyle
    ) {
        // On click, every open swipe menu is closed before the action is forwarded. The cast to
        // `DiskAttachmentModel` holds because this helper is called only from inside the `is
        // DiskAttachmentModel` branch of `provideSwipeMenuItems`.
        add(
            IconItem(
                icon = SwipeIcon(icon),
                style = style,
                clickAction = {
                    SwipeHelper.closeAll()
                    actionHandler.onActionClick(model as DiskAttachmentModel, action)
                }
            )
        )
    }

    /**
     * Returns true only for disk models with `isCut` set. Any other model type returns false.
     */
    override fun isUnaccentedEffectEnabled(model: AttachmentModel): Boolean =
        model is DiskAttachmentModel && model.isCut

    /**
     * Entry point of `ItemMapper`. Attachments dispatch on `viewType` and decorators on their
     * `type`. Both `when` expressions have no `else`, so each sealed subtype must have its own
     * branch. In search mode, an uploading file first reports an `IllegalStateException` via
     * `safeThrow`. If that call returns, the file falls back to a table item. Uploading files in
     * tile and row modes always become table items.
     */
    override fun map(
        item: DiskCollectionItem,
        defaultClickAction: (DiskCollectionItem) -> Unit
    ): Item<*, *> =
        when (item) {
            is DiskAttachmentModel -> when (val viewType = item.viewType) {
                is DiskAttachmentViewType.Default -> tableMapper.mapItem(item)
                is DiskAttachmentViewType.Search -> extract(
                    item,
                    folder = { mapSearchedFolder(item, viewType) },
                    file = { mapSearchedFile(item, it, viewType) },
                    uploadingFile = {
                        IllegalStateException("Uploading file in search").safeThrow()
                        tableMapper.mapItem(item)
                    }
                )
                is DiskAttachmentViewType.Tile -> extract(
                    item,
                    folder = {
                        tileFolderMapper.map(
                            item,
                            viewType.asCardItemParams(),
                            when (viewType.size) {
                                // Each `DiskTileSize` maps one-to-one onto a card folder size. The
                                // folder mapper then uses that size as the key into
                                // `cardFolderViewPools`. For example, `DiskTileSize.M` selects the
                                // pool stored under `Size.M`.
                                DiskTileSize.S -> AttachmentCardFolderView.Size.S
                                DiskTileSize.M -> AttachmentCardFolderView.Size.M
                                DiskTileSize.L -> AttachmentCardFolderView.Size.L
                                DiskTileSize.XL -> AttachmentCardFolderView.Size.XL
                            }
                        )
                    },
                    file = { tileFileMapper.map(item, viewType.asCardItemParams()) },
                    uploadingFile = { tableMapper.mapItem(item) }
                )
                is DiskAttachmentViewType.Row -> extract(
                    item,
                    folder = { rowFolderMapper.map(item, viewType.asRowItemParams()) },
                    file = { rowKnowledgeMapper.map(item, viewType.asRowItemParams()) },
                    uploadingFile = { tableMapper.mapItem(item) }
                )
            }
            is DiskCollectionDecorator -> when (val type = item.type) {
                is DiskCollectionDecoratorType.Control -> mapControl(item, type)
                is DiskCollectionDecoratorType.Header -> mapHeader(item, type)
                is DiskCollectionDecoratorType.Separator -> mapSeparator(item)
                is DiskCollectionDecoratorType.StubAttachment -> mapStubItem(item)
            }
        }
}
