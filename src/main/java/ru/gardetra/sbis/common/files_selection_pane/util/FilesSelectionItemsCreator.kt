/*
 * Turns the ordered list of selection sources into pane list items. Each source yields a menu
 * item. A source whose entry in previewsWithSelection has files also yields an attachments block,
 * placed above or below its menu item. Once any preview is selected, the menu item switches to a
 * pluralised file-count label with no icon. The selection order stored in PreviewsWithSelection
 * drives the number shown on each checkable attachment.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.data.PreviewsWithSelection
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.AttachmentsItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.MenuItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

/**
 * Элементы списка панели: пункт каждого источника и, если у источника загружены превью, блок превью
 * над или под пунктом. Пункт источника с выбранными превью предлагает выбрать их (без иконки).
 *
 * @param previewsWithSelection загруженные превью источников с выбором.
 * @param isSingleChoice выбирается ли один файл.
 * @param resourceProvider провайдер ресурсов.
 * @param expandedPreviewItemId источник, блок превью которого развёрнут.
 */
internal fun List<SelectionDataProvider>.createFilesSelectionItems(
    previewsWithSelection: Map<FilesSelectionSource, PreviewsWithSelection>,
    isSingleChoice: Boolean,
    resourceProvider: ResourceProvider,
    expandedPreviewItemId: FilesSelectionSource?
): List<FilesSelectionPaneItem> = flatMapIndexed { index, provider ->
    val previews = previewsWithSelection[provider.id]?.takeIf { it.files.isNotEmpty() }
    // An entry with an empty file list counts as no entry, so that source gets a count of 0 and
    // only the plain menu item.
    val selectedCount = previews?.selectedIndices?.size ?: 0
    // Example: with selectedIndices [3, 0], selectedCount is 2, and the plural resource uses 2 as
    // both quantity and format argument. Only this branch can mark the item activated, when it is
    // the expanded source. hasDivider is false just for the last source.
    val menuItem = if (selectedCount > 0) {
        MenuItem(
            id = provider.id,
            name = resourceProvider.getQuantityString(R.plurals.files_selection_pane_choose_n_files, selectedCount, selectedCount),
            iconText = "",
            isActivated = provider.id == expandedPreviewItemId,
            hasDivider = index != lastIndex
        )
    } else {
        // Without a selection, the title and icon come from the provider's string resources, and
        // isActivated keeps MenuItem's default.
        MenuItem(
            id = provider.id,
            name = resourceProvider.getString(provider.title),
            iconText = resourceProvider.getString(provider.icon),
            hasDivider = index != lastIndex
        )
    }
    // A source without previews contributes exactly one item.
    if (previews == null) return@flatMapIndexed listOf(menuItem)
    val isClipboard = provider.id == FilesSelectionSource.BUFFER
    // Each badge number is selectedIndices.indexOf(value) + 1. A value absent from the list gives
    // 0; otherwise the number is its 1-based selection order. For example, with [4, 1], value 1
    // gives 2 and value 4 gives 1. The BUFFER source uses its own top and bottom margin
    // dimensions.
    val attachmentsItem = AttachmentsItem(
        attachments = previews.files.createCheckableAttachments { previews.selectedIndices.indexOf(it) + 1 },
        hasDivider = true,
        id = provider.id,
        marginTop = if (isClipboard) R.dimen.files_selection_pane_clipboard_attachments_margin_top
        else R.dimen.files_selection_pane_attachments_margin_vertical,
        marginBottom = if (isClipboard) R.dimen.files_selection_pane_clipboard_attachments_margin_bottom
        else R.dimen.files_selection_pane_attachments_margin_vertical,
        isSingleChoice = isSingleChoice
    )
    // Any position other than BOTTOM, including a null previewConfig, places the previews above
    // the menu item.
    if (provider.previewConfig?.position == FilesSelectionPreviewPosition.BOTTOM) {
        listOf(menuItem, attachmentsItem)
    } else {
        listOf(attachmentsItem, menuItem)
    }
}
