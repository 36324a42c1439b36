/*
 * Opens the days-of-week screen at most once per fragment manager, using the fragment's class name
 * as the tag. With a locator it shows a positioned container built from a parcelable content
 * creator; without one it adds a movable panel whose expanded height fits its content.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

private val SCREEN_TAG = CalendarLunchDaysOfWeekFragment::class.java.name

private fun showInContainer(
    locator: Locator,
    fragmentManager: FragmentManager
) {
    createParcelableFragmentContainer(LunchDaysOfWeekContentCreator(), SCREEN_TAG).show(
        fragmentManager,
        locator.horizontalLocator,
        locator.verticalLocator
    )
}

private fun showInMovablePanel(fragmentManager: FragmentManager) {
    val fragment = ContainerMovableDialogFragment.Builder()
        .instant(true)
        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        .setContentCreator(LunchDaysOfWeekFragmentCreator())
        .build()
    // commitAllowingStateLoss lets the panel be added even after state has been saved, though the
    // transaction can then be lost on restore.
    fragmentManager.beginTransaction().add(fragment, SCREEN_TAG).commitAllowingStateLoss()
}

internal fun showLunchDaysOfWeekFragment(fragmentManager: FragmentManager, locator: Locator?) {
    // Returns early when a fragment with this tag already exists, so repeated calls do not stack
    // screens.
    if (fragmentManager.findFragmentByTag(SCREEN_TAG) != null) {
        return
    }
    if (locator != null) {
        showInContainer(locator, fragmentManager)
    } else {
        showInMovablePanel(fragmentManager)
    }
}
