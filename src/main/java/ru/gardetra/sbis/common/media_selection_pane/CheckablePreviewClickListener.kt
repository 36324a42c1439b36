package ru.gardetra.sbis.common.media_selection_pane

/**
 * Слушатель нажатий на выбираемые превью вложений.
 */
interface CheckablePreviewClickListener {

    /**
     * Превью на позиции [position] нажато, [nextSelected] - его новое состояние отметки.
     *
     * @param performAction выполнять ли действие над выбором.
     * @return принято ли новое состояние отметки.
     */
    fun updateCheckStateOnClick(position: Int, performAction: Boolean, nextSelected: Boolean): Boolean
}
