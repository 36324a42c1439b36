/*
 * Stateless side panel action, a single shared object, signalling confirmed folder removal.
 */
package ru.gardetra.sbis.tasks.impl.tablet

internal object FolderRemoveConfirmed : FoldersSidePanelViewModelAction()
