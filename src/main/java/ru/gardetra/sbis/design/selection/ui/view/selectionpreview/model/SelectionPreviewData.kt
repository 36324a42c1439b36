package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model

/**
 * Данные для отображения в превью выборки.
 */
abstract class SelectionPreviewData
