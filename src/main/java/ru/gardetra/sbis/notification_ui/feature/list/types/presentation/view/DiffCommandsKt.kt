package ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView.Model
import ru.gardetra.sbis.notification_ui.feature.list.types.store.Intent
import ru.gardetra.sbis.notification_ui.util.updateState
import ru.gardetra.sbis.notification_ui.util.updateTitleColorByEnableState
import ru.gardetra.sbis.sbis_switch.Switch

/**
 * Задаёт команды для обновления UI
 *
 * @param navigationView - View верхней навигации
 * @param switchView - View переключателя
 * @param eventDispatcher - диспетчер событий на View
 *
 * @return команды управления UI
 */
internal fun diffCommands(
    navigationView: SbisTopNavigationView,
    switchView: Switch,
    eventDispatcher: ViewEventsDispatcher<Model, Intent>,
): DiffBuilder<Model>.() -> Unit =
    {
        diff(
            get = Model::isOn,
            set = { isOn ->
                navigationView.updateTitleColorByEnableState(isOn)
                switchView.updateState(isOn) { switchState ->
                    eventDispatcher.dispatch(Intent.ToolbarToggleAction(switchState))
                }
            }
        )
    }
