package ru.gardetra.sbis.common.files_selection_pane.listener

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Слушатель нажатий на выбираемые превью.
 */
internal interface CheckablePreviewClickListener {

    /**
     * Превью на позиции [position] источника [id] нажато, [isChecked] - новое состояние отметки.
     *
     * @return номер превью в порядке выбора или 0, если оно не выбрано.
     */
    fun updateCheckStateOnClick(position: Int, id: FilesSelectionSource, isChecked: Boolean): Int
}
