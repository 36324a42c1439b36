/*
 * The two states the folder menu renders: loading, or main with optional icons, where a null icon
 * means the item is hidden.
 */
package ru.gardetra.sbis.disk.folder_menu.ui

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

sealed interface DiskFolderMenuViewModel {

    data object Loading : DiskFolderMenuViewModel

    data class Main(
        val sortIcon: SabyFontIcon?,
        val viewModeIcon: SabyFontIcon?
    ) : DiskFolderMenuViewModel
}
