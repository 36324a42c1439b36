package ru.gardetra.sbis.tasks.impl.tablet

/**
 * Действие, сигнализирующее о подтверждении имени папки.
 *
 */
internal class FolderNamePicked(
    /** Наименование папки. */
    val name: String
) : FoldersSidePanelViewModelAction()
