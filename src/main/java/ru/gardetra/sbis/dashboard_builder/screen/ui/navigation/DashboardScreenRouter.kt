package ru.gardetra.sbis.dashboard_builder.screen.ui.navigation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardNavigator

/**
 * Роутинг на уровне фрагмента экрана дашборда.
 */
internal interface DashboardScreenRouter : Router<Fragment>, DashboardNavigator {

    /**
     * Вызвать обработку системного нажатия Назад внутри экрана.
     *
     * @return обработано ли событие
     */
    fun handleNestedBackPressed(): Boolean
}
