package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Вью-модель записи выбора в превью.
 *
 * @property title заголовок записи.
 * @property isMarkIconVisible видна ли отметка выбора.
 * @property isRemoveIconVisible видна ли иконка удаления.
 * @property onClick действие по нажатию на запись.
 * @property onRemoveClick действие по нажатию на иконку удаления.
 */
data class SelectionPreviewItemVm(
    val title: String,
    val isMarkIconVisible: Boolean,
    val isRemoveIconVisible: Boolean,
    val onClick: (() -> Unit)?,
    val onRemoveClick: (() -> Unit)?
) : SelectionPreviewListItemVm
