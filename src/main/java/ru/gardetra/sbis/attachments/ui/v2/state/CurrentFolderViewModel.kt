package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Состояние текущей папки списка вложений.
 */
interface CurrentFolderViewModel {

    /** Название текущей папки; null в корне списка. */
    val currentFolderTitleState: StateFlow<String?>

    /** Нажатие на текущую папку. */
    fun onCurrentFolderClicked()
}
