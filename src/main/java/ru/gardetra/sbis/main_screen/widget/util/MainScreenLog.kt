package ru.gardetra.sbis.main_screen.widget.util

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import timber.log.Timber

/**
 * Логгер главного экрана: записи помечаются тегом [MainScreenWidget.MAIN_SCREEN_TAG].
 */
internal fun logMainScreen(): Timber.Tree = Timber.tag(MainScreenWidget.MAIN_SCREEN_TAG)

/**
 * Записать в лог состояние [fragmentManager], транзакция которого завершилась ошибкой, для анализа
 * проблемы уничтоженного менеджера фрагментов.
 */
internal fun logFragmentManagerDestroyedIssueAnalytics(fragmentManager: FragmentManager) {
    logMainScreen().e(
        "FragmentManager issue: destroyed=${fragmentManager.isDestroyed}, " +
            "stateSaved=${fragmentManager.isStateSaved}, fragments=${fragmentManager.fragments.map { it.tag }}"
    )
}
