package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model

/**
 * Запись выбора, отображаемая в превью выборки.
 */
interface SelectionPreviewItem
