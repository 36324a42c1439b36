package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Результат обновлённого списка папок.
 * @property items - список папок.
 */
internal data class FoldersUpdateSuccess(
        val items: List<FolderItemViewModel>
) : Success()
