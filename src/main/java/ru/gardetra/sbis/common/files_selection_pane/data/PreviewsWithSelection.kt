package ru.gardetra.sbis.common.files_selection_pane.data

import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Превью источника и выбранные среди них.
 *
 * @property files файлы превью.
 * @property selectedIndices позиции выбранных превью в порядке выбора.
 */
internal class PreviewsWithSelection(
    val files: List<SbisFile>,
    val selectedIndices: MutableList<Int> = mutableListOf()
)
