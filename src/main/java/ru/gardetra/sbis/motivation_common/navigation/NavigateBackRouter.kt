package ru.gardetra.sbis.motivation_common.navigation

import androidx.activity.OnBackPressedDispatcher

/**
 * Роутер, обеспечивающий переход назад по навигации
 *
 * @property onBackPressedDispatcher диспетчер для обработки события нажатия "Back" в текущей Activity или Fragment
 */
class NavigateBackRouter(private val onBackPressedDispatcher: OnBackPressedDispatcher) {

    /**
     * Переместиться назад в бэк-стеке навигации
     */
    fun navigateBack() {
        // Registered back callbacks receive the event first; with none enabled, the activity's
        // default back handling runs.
        onBackPressedDispatcher.onBackPressed()
    }
}
