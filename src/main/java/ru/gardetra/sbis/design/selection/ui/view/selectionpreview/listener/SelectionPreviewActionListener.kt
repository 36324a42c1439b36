package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.listener

import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model.SelectionPreviewItem

/**
 * Колбэк действий с записями выбора в превью.
 *
 * @param PREVIEW_ITEM тип записи выбора.
 */
interface SelectionPreviewActionListener<PREVIEW_ITEM : SelectionPreviewItem>
