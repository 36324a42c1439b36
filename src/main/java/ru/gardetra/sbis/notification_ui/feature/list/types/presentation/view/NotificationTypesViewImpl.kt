/*
 * Puts an on/off switch into the right side of the top navigation bar and renders Model onto it.
 * Rendering goes through MVIKotlin's diff, so the navigation title and the switch are touched only
 * when isOn changes. Toggles made on the switch go through eventDispatcher and come back out as
 * ToolbarToggleAction intents.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view

import android.view.View
import androidx.core.view.updateLayoutParams
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView.Model
import ru.gardetra.sbis.notification_ui.feature.list.types.store.Intent
import ru.gardetra.sbis.sbis_switch.Switch

internal class NotificationTypesViewImpl(
    navigationView: SbisTopNavigationView,
    eventDispatcher: ViewEventsDispatcher<Model, Intent> = ViewEventsDispatcher()
) : BaseMviView<Model, Intent>(), NotificationTypesView {

    /**
     * Starts hidden; whether it is shown later depends on what updateState does with isOn.
     */
    private val switchView: Switch = Switch(navigationView.context).apply { visibility = View.GONE }

    /**
     * diff calls the setter on the first render and then only when isOn differs from the last
     * rendered value.
     */
    override val renderer: ViewRenderer<Model> = diff(
        diffCommands(
            navigationView = navigationView,
            switchView = switchView,
            eventDispatcher = eventDispatcher
        )
    )

    init {
        // Hands this view to the dispatcher, so that the switch callback built in diffCommands can
        // emit intents through it.
        eventDispatcher.dispatcher = this
        navigationView.rightActions = listOf(SbisTopNavigationActionItem.CustomView(switchView))
        // Runs only when the right button container exists; the padding is set on the navigation
        // view itself.
        navigationView.rightBtnContainer?.updateLayoutParams {
            navigationView.setRightPadding(Offset.XS.getDimenPx(navigationView.context))
        }
    }
}
