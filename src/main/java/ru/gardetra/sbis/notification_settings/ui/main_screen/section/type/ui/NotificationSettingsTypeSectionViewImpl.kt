/*
 * Connects the notification-type section's list adapter to MVI: adapter clicks and toggles become
 * Events dispatched from this view, and Models go through a diffing renderer. Properties
 * initialise in declaration order, so both handlers exist before init registers them on the
 * adapter. Init then points the events dispatcher at this view and builds the renderer from
 * diffCommands, passing the adapter, both content callbacks and the dispatcher.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView.Event
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView.Model
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.ViewEventsDispatcher

internal class NotificationSettingsTypeSectionViewImpl(
    adapter: NotificationSettingsTypeSectionAdapter,
    stubContentHandler: (StubViewContent) -> Unit,
    contentHandler: (Int) -> Unit
) : BaseMviView<Model, Event>(), NotificationSettingsTypeSectionView {

    private val eventsDispatcher = ViewEventsDispatcher<Model, Event>()

    /**
     * Only nested-type rows produce an event; toggle rows change their own value locally, and any
     * other item kind is ignored.
     */
    private val itemClickHandler = ItemClickHandler<UniversalBindingItem> { item ->
        when (item) {
            is NotificationSettingsWithNestedVM -> {
                // The `!!` requires item.value to hold a value and throws NullPointerException if
                // it is null.
                val typeData = NotificationTypeData(
                    item.clickAction.typeUuid,
                    item.title,
                    item.value.get()!!,
                    item.isBlocked
                )
                dispatch(Event.TypeClicked(typeData))
            }
            is NotificationSettingsToggleVM -> {
                // Inverts the row's current state, e.g. true becomes false; no Event is dispatched
                // here.
                val isEnabled = !item.value.get()!!
                item.value.set(isEnabled)
            }
            else -> Unit
        }
    }

    /**
     * Only NotificationSettingsTypeAction toggles reach dispatch; any other action type is
     * dropped.
     */
    private val toggleHandler = ToggleHandler { action: NotificationSettingsToggleAction, isEnabled ->
        if (action is NotificationSettingsTypeAction) {
            dispatch(Event.TypeToggleClicked(action.typeUuid, isEnabled))
        }
    }

    /**
     * Assigned once in init because it depends on constructor arguments.
     */
    override val renderer: ViewRenderer<Model>

    init {
        // Set before the renderer is built, so diffCommands receives a dispatcher already pointing
        // at this view.
        eventsDispatcher.dispatcher = this
        adapter.setItemClickHandler(itemClickHandler)
        adapter.setToggleTypeHandler(toggleHandler)
        // diff compares each new Model with the previous one and runs only the commands whose
        // values changed.
        renderer = diff(diffCommands(adapter, stubContentHandler, contentHandler, eventsDispatcher))
    }
}
