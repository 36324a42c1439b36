package ru.gardetra.sbis.disk.folder_menu.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View меню папки.
 */
interface DiskFolderMenuView : MviView<DiskFolderMenuViewModel, DiskFolderMenuViewEvent>
