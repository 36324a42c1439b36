package ru.gardetra.sbis.tasks.impl.tablet

/**
 * Действие, сигнализирующее о необходимости показа диалога для ввода имени папки.
 *
 */
internal class FolderNamePickerDialog(
    /** Наименование папки по умолчанию. */
    val name: String
) : FoldersSidePanelViewModelAction()
