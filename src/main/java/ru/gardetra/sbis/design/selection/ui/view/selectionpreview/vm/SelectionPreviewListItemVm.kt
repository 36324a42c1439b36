package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Элемент списка превью выборки.
 */
interface SelectionPreviewListItemVm
