/*
 * Side panel action that carries a picked Folder as its result.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.tasks.decl.folders.Folder

internal class FolderPicked(val result: Folder) : FoldersSidePanelViewModelAction()
