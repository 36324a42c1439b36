package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Элемент «ещё» подсказок в превью выборки.
 */
object SelectionSuggestionMoreItemVm : SelectionPreviewListItemVm
