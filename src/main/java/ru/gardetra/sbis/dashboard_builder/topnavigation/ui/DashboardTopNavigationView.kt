package ru.gardetra.sbis.dashboard_builder.topnavigation.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

/** Интерфейс представления верхней навигации дашборда. */
internal interface DashboardTopNavigationView : MviView<DashboardTopNavigationView.Model, DashboardTopNavigationView.Event> {

    /** Фабрика для создания [DashboardTopNavigationView]. */
    interface Factory : (View) -> DashboardTopNavigationView

    /** Состояние представления. */
    data class Model(
        /** Содержимое верхней навигации. */
        val content: SbisTopNavigationContent,
        /** Состояние синхронизации */
        val syncState: SbisTopNavigationSyncState,
    )

    /** События, которые отправляет [view][DashboardTopNavigationView]. */
    sealed interface Event {
        /** Событие нажатия на кнопку возврата. */
        data object NavigateBackClick : Event
    }
}
