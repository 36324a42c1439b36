package ru.gardetra.sbis.edo.doc.card.mode.edit.launcher

/**
 * Инициатор перехода в режим редактирования.
 */
fun interface DocCardEditModeLauncher {

    /**
     * Запустить режим редактирования.
     */
    fun launchEditMode()
}
