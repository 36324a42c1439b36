/*
 * Opens the calendar picker in one of two hosts: a container positioned by a Locator when one is
 * given, otherwise a movable dialog panel. Both paths get the same argument bundle and a tag equal
 * to the fragment class name, the string also exposed as EVENT_CALENDARS_SELECTION_FRAGMENT_TAG
 * for lookups.
 */
@file:JvmName("EventCalendarsSelectionFragmentKt")

package ru.gardetra.sbis.calendar.events.calendarsselection

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

val EVENT_CALENDARS_SELECTION_FRAGMENT_TAG: String = EventCalendarsSelectionFragment::class.java.name

internal fun showEventCalendarsSelectionFragment(
        profileUUID: UUID,
        eventType: EventType,
        fragmentManager: FragmentManager,
        locator: Locator?
) {
    // isModalWindow is true exactly when a locator exists; without one, maxHeight falls back to
    // WRAP_CONTENT.
    val args = EventCalendarsSelectionFragment.createArgs(
            profileUUID = profileUUID,
            eventType = eventType,
            isModalWindow = locator != null,
            maxHeight = locator?.maxHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val tag = EventCalendarsSelectionFragment::class.java.name
    if (locator != null) {
        showEventCalendarsSelectionInContainer(fragmentManager, locator, args, tag)
    } else {
        showEventCalendarsSelectionInMovablePanel(fragmentManager, args, tag)
    }
}

/**
 * Wraps the arguments in a content creator and shows the container anchored by the locator's
 * horizontal and vertical locators.
 */
private fun showEventCalendarsSelectionInContainer(
        fragmentManager: FragmentManager,
        locator: Locator,
        args: Bundle,
        tag: String
) {
    val contentCreator = EventCalendarsSelectionContentCreator(args)
    createParcelableFragmentContainer(contentCreator, tag)
            .show(fragmentManager, locator.horizontalLocator, locator.verticalLocator)
}

private fun showEventCalendarsSelectionInMovablePanel(
        fragmentManager: FragmentManager,
        args: Bundle,
        tag: String
) {
    // commitAllowingStateLoss lets the panel be added even after the manager saved its state, at
    // the risk of losing that transaction if the state is later restored.
    ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setContentCreator(EventCalendarsSelectionFragmentCreator(args))
            .setIgnoreLock(true)
            .build()
            .also { fragmentManager.beginTransaction().add(it, tag).commitAllowingStateLoss() }
}
