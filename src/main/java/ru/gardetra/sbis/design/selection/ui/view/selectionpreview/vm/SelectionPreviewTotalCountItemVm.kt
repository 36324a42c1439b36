package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm

/**
 * Вью-модель элемента превью с общим количеством выбранных записей.
 *
 * @property titleWithCount заголовок с количеством.
 * @property onClick действие по нажатию на элемент.
 */
data class SelectionPreviewTotalCountItemVm(
    val titleWithCount: String,
    val onClick: (() -> Unit)?
) : SelectionPreviewListItemVm
