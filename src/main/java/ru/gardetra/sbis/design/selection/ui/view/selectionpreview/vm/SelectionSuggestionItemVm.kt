package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Подсказка в превью выборки.
 */
object SelectionSuggestionItemVm : SelectionPreviewListItemVm
