package ru.gardetra.sbis.files_selection_pane_decl.data

import androidx.fragment.app.Fragment

/**
 * Запуск экрана выбора файлов источника.
 */
interface ActivityLauncher {

    /**
     * Запустить экран из [fragment], результат придёт в onActivityResult с кодом [resultCode].
     */
    fun startActivityForResult(fragment: Fragment, resultCode: Int)
}
