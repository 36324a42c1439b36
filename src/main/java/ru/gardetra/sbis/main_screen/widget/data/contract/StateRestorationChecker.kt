package ru.gardetra.sbis.main_screen.widget.data.contract

import androidx.lifecycle.SavedStateHandle

/**
 * Проверка наличия восстановленной информации.
 */
internal interface StateRestorationChecker {

    /**
     * Проверяет наличие восстановленной информации.
     *
     * @return true если информация была восстановлена, false в противном случае.
     */
    fun isStateRestored(stateHandle: SavedStateHandle): Boolean
}
