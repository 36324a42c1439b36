package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model

import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.listener.SelectionPreviewActionListener

/**
 * Модель для отображения в виде списка с записями выбора в предпросмотре
 *
 * @param items список записей выбора.
 * @param maxDisplayedEntries максимально доступное количество отображаемых записей выбора.
 * @param actionListener колбэк действий с записями.
 */
data class SelectionPreviewListData<PREVIEW_ITEM : SelectionPreviewItem> @JvmOverloads constructor(
    val items: List<PREVIEW_ITEM>,
    val actionListener: SelectionPreviewActionListener<PREVIEW_ITEM>,
    val maxDisplayedEntries: Int = 3
) : SelectionPreviewData()
