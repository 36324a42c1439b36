package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Разделитель записей в превью выборки.
 */
object SelectionPreviewDividerItemVm : SelectionPreviewListItemVm
