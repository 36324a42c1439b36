/*
 * Parcelable recipe the movable panel uses to create the folder-menu fragment, carrying the menu
 * args through parceling.
 */
package ru.gardetra.sbis.disk.folder_menu.ui

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class DiskFolderMenuMovablePanelContentCreator(
    private val args: DiskFolderMenuArgs
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = DiskFolderMenuFragment.newInstance(args)
}
