package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Заголовок подсказок в превью выборки.
 */
object SelectionSuggestionHeaderItemVm : SelectionPreviewListItemVm
