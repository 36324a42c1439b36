package ru.gardetra.sbis.tasks.impl.tablet

/**
 * Действие (событие), выполняемое из [SidePanelViewModel].
 */
internal sealed class FoldersSidePanelViewModelAction : SidePanelViewModelAction()
