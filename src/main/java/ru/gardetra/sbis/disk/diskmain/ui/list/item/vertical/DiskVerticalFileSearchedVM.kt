/*
 * Builds the display state of one file row in search results from a disk attachment model, its
 * default attachment state and its parent folder parameters. Title, signs, attributes and preview
 * are computed once in the constructor with the themed context, so a changed model needs a new
 * instance. The preview gets real content only for image files, and only when the builder returns
 * some; every file also gets a placeholder icon keyed by its extension. Signs and attributes are
 * flagged hidden when their text is blank. Clicks on the row, the parent folder name and the signs
 * go through interface delegation to the handlers passed in, together with the model or parent
 * parameters held here.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.signs
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiAttributes
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiTitle
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.iconDrawable
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentParentParams
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskAttachmentParentFolderClickHandler
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Вьюмодель элемента файла при поиске.
 */
internal class DiskVerticalFileSearchedVM(
    val model: DiskAttachmentModel,
    defaultState: AttachmentState.Default,
    private val parentParams: DiskAttachmentParentParams,
    val swipeMenu: List<SwipeMenuItem>,
    themedContext: SbisThemedContext,
    previewContentBuilder: AttachmentPreviewContentBuilder,
    clickHandler: AttachmentClickHandler,
    stateProvider: AttachmentStateProvider,
    searchedClickHandler: DiskAttachmentParentFolderClickHandler,
    signsClickHandler: AttachmentSignsClickHandler
) : ComparableItem<DiskVerticalFileSearchedVM>,
    AttachmentClickHandler by clickHandler,
    AttachmentStateProvider by stateProvider,
    DiskAttachmentParentFolderClickHandler by searchedClickHandler,
    AttachmentSignsClickHandler by signsClickHandler {

    /** Наименование файла. */
    val title = model.uiTitle(themedContext)

    /** Наименование родительской папки. */
    val parentTitle = parentParams.title

    /** Перечень типов файлов, для которых отображается превью. */
    private val supportedPreviewTypes = EnumSet.of(FileUtil.FileType.IMAGE)

    /** Информация по превью файла. */
    val preview = AttachmentPreviewViewModel(
        id = AttachmentPreviewId(model.id.id.toString(), model.id.id.toString()),
        placeholder = AttachmentPreviewPlaceholder.ByDrawable(
            id = model.extension,
            drawable = model.iconDrawable(themedContext)
        ),
        content = model.takeIf { supportedPreviewTypes.contains(it.type) }
            ?.let { previewContentBuilder.buildOrNull(it) }
    )

    /** Метки файла. */
    val signs = defaultState.signs(themedContext)

    /** Аттрибуты файла. */
    val attributes = defaultState.uiAttributes(themedContext)

    /** Видимость меток. */
    val isSignsVisible = signs.isNotBlank()

    /** Видимость аттрибутов. */
    val isAttributesVisible = attributes.isNotBlank()

    /**
     * Forwards to the attachment click handler given to the constructor and passes the whole
     * model.
     */
    fun onClick() = onAttachmentClick(model)

    /**
     * Passes the full stored parent parameters rather than just the text shown in parentTitle, so
     * the handler gets everything it needs for the parent folder.
     */
    fun onParentFolderClick() = onParentFolderClicked(parentParams)

    /**
     * Identity is by model id only, so an item whose title, signs or preview changed is still
     * matched to the same row.
     */
    override fun areTheSame(otherItem: DiskVerticalFileSearchedVM): Boolean = model.id == otherItem.model.id

    /**
     * This version takes no arguments, so the call resolves to the overload that takes the model,
     * supplied by the signs click handler delegate, and does not recurse.
     */
    fun onSignsClick() = onSignsClick(model)
}
