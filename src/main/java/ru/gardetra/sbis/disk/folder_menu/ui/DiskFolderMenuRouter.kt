/*
 * Handles navigation for the folder menu by running actions on a Fragment through BaseRouter's
 * execute. It can close the menu, pop an open child selection screen, or push the sort or
 * view-mode screen. Pushed screens replace the contents of the given container on the child
 * fragment manager and add a back-stack entry.
 */
package ru.gardetra.sbis.disk.folder_menu.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.disk.base_selection.ui.BaseSelectionFragment
import ru.gardetra.sbis.disk.base_selection.ui.close
import ru.gardetra.sbis.disk.sort_selection.ui.DiskSortSelectionArgs
import ru.gardetra.sbis.disk.sort_selection.ui.DiskSortSelectionFragment
import ru.gardetra.sbis.disk.view_mode_selection.ui.DiskViewModeSelectionArgs
import ru.gardetra.sbis.disk.view_mode_selection.ui.DiskViewModeSelectionFragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер меню папки.
 */
internal class DiskFolderMenuRouter(
    @param:IdRes private val fragmentContainerId: Int
) : BaseRouter<Fragment>() {

    /**
     * Закрыть меню.
     */
    fun close() {
        // Delegates to the close extension from the base selection module.
        execute { it.close() }
    }

    /**
     * Закрыть открытый дочерний экран, если у него есть кнопка "назад".
     */
    fun closeChild(): Boolean {
        // Stays false unless the block runs and pops a screen before the return, so the caller
        // sees true only for an actual pop.
        var isClose = false
        execute { fragment ->
            val childFragment = fragment.childFragmentManager.fragments.lastOrNull()
            // Only the last child is checked, and it is popped only if it is a
            // BaseSelectionFragment with a back button; otherwise false lets the caller handle the
            // back press itself.
            if (childFragment is BaseSelectionFragment && childFragment.hasBackButton()) {
                fragment.childFragmentManager.popBackStack()
                isClose = true
            }
        }
        return isClose
    }

    /**
     * Отобразить экран выбора сортировки.
     */
    fun showSortSelectionScreen(args: DiskSortSelectionArgs) {
        // Because the replace is added to the back stack, closeChild's popBackStack returns to the
        // menu; commitAllowingStateLoss still commits after state is saved, but the transaction
        // may be lost on restore.
        execute { fragment ->
            fragment.childFragmentManager.beginTransaction()
                .replace(fragmentContainerId, DiskSortSelectionFragment.newInstance(args))
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Отобразить экран выбора режима просмотра.
     */
    fun showViewModeSelectionScreen(args: DiskViewModeSelectionArgs) {
        // Same flow as the sort screen, but it shows the view-mode selection screen.
        execute { fragment ->
            fragment.childFragmentManager.beginTransaction()
                .replace(fragmentContainerId, DiskViewModeSelectionFragment.newInstance(args))
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }
}
