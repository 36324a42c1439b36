package ru.gardetra.sbis.dashboard_builder.screen.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * MVI Store для дашборда
 */
internal interface DashboardScreenStore :
    Store<DashboardScreenStore.Intent, DashboardScreenStore.State, DashboardScreenStore.Label> {

    /**
     * Данные состояния экрана дашборда.
     *
     * @property source настройки отображаемого дашборда. См. [WidgetSource].
     * @property swipeBackAvailable флаг, отвечающий за возможность свайпа "назад" на текущем экране.
     */
    data class State(
        val source: WidgetSource = WidgetSource.Body(null),
        val swipeBackAvailable: Boolean = true
    )

    /**
     * Intents with the same overlay count are equal as data classes, so consumers cannot tell
     * repeated updates apart by value.
     */
    sealed interface Intent {
        /**
         * Вызывается при обновлении закрытости текущего экрана перекрытиями
         * @property overlayNavigationCount кол-во открытых поверх экрана перекрытий
         */
        data class UpdateSwipeBackAvailability(
            val overlayNavigationCount: Int
        ) : Intent

        /**
         * Вызывается для прокрутки экрана наверх
         */
        data object ScrollToTop : Intent
    }

    /**
     * A label is a one-off event and is not kept in State, so a late subscriber does not receive
     * an earlier scroll.
     */
    sealed interface Label {
        /**
         * Экран скроллит к верху
         */
        data object ScrollToTop : Label
    }
}
