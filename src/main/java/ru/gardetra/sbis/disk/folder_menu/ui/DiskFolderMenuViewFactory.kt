package ru.gardetra.sbis.disk.folder_menu.ui

import android.view.View

/** SelfDocumented */
interface DiskFolderMenuViewFactory : (View) -> DiskFolderMenuView
