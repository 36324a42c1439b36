/*
 * Connects the section adapter to the MVI store by turning item clicks and switch changes into
 * view events. The constructor installs two handlers on the adapter. Each adapter callback then
 * branches on the item or action type and calls dispatch, so the events reach whatever subscribes
 * to this view. Items and actions it does not recognise produce no event.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationGroupAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsStablePushAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotifyVideoCallAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter.NotificationSettingsMainSectionAdapter

internal class NotificationSettingsMainSectionViewImpl(
    adapter: NotificationSettingsMainSectionAdapter,
) : BaseMviView<NotificationSettingsMainSectionView.Model, NotificationSettingsMainSectionView.Event>(),
    NotificationSettingsMainSectionView {

    /**
     * Clicks on any item type other than these two fall through the when and dispatch nothing. The
     * anchor tag that is sent is the item's type id.
     */
    private val itemClickHandler: ItemClickHandler<UniversalBindingItem> = ItemClickHandler { item ->
        when (item) {
            is NotificationSettingsTimeIntervalVM -> {
                dispatch(NotificationSettingsMainSectionView.Event.NotifyIntervalClicked(item.getItemTypeId()))
            }
            is NotificationSettingsToggleVM -> {
                // Compares against the NotifyVideoCallAction object. A tap on the video-call row
                // is reported to the store instead of flipping the switch locally.
                if (item.action == NotifyVideoCallAction) {
                    dispatch(NotificationSettingsMainSectionView.Event.VideoCallClicked(item.getItemTypeId()))
                } else {
                    // Other toggle rows flip their own bound value in place and send no event from
                    // here. The value must be non-null, or the !! throws.
                    with(item) { value.set(!value.get()!!) }
                }
            }
        }
    }

    /**
     * Maps each switch change to an event factory by action type, then calls that factory with the
     * switch's new state.
     */
    private val toggleHandler: ToggleHandler =
        ToggleHandler { action: NotificationSettingsToggleAction, value: Boolean ->
            val event = getEvent(action)
            if (event != null) {
                dispatch(event(value))
            }
        }

    /**
     * Attaching the handlers here routes every adapter callback from construction onward into
     * dispatch.
     */
    init {
        adapter.setClickHandler(itemClickHandler)
        adapter.setToggleHandler(toggleHandler)
    }

    /**
     * Returns an event constructor, or null for a null or unknown action. For example,
     * NotificationGroupAction with true yields GroupToggleClicked(true), while the stable-push
     * factory ignores its argument.
     */
    private fun getEvent(
        action: NotificationSettingsToggleAction?,
    ): ((Boolean) -> NotificationSettingsMainSectionView.Event)? =
        when (action) {
            is NotifyVideoCallAction -> NotificationSettingsMainSectionView.Event::VideoCallToggleClicked
            is NotificationGroupAction -> NotificationSettingsMainSectionView.Event::GroupToggleClicked
            is NotificationSettingsStablePushAction -> { _: Boolean -> NotificationSettingsMainSectionView.Event.StableToggleClicked }
            else -> null
        }
}
