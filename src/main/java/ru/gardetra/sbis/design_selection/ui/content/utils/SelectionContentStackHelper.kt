package ru.gardetra.sbis.design_selection.ui.content.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem

/**
 * Навигация назад по стеку папок экрана выбора.
 */
class SelectionContentStackHelper(
    private val fragment: Fragment,
    private val folderItem: SelectionFolderItem?
) {

    /** true, если экран показывает корень. */
    val isRoot: Boolean get() = folderItem == null

    /** Вернуться к родительской папке; false - это корень, возвращаться некуда. */
    fun back(): Boolean =
        !isRoot && fragment.parentFragmentManager.popBackStackImmediate()
}
