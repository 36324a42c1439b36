/*
 * Opens the calendar settings screen, either in a tablet container dialog with the given visual
 * params or in a movable panel. Both paths wrap the same CalendarSettingsFragment.Creator and
 * register the dialog under SCREEN_TAG. showCalendarSettingsFragment checks for that tag first, so
 * a call while the screen is already registered does nothing. The file also defines the result key
 * for display type changes.
 */
@file:JvmName("CalendarSettingsFragmentKt")

package ru.gardetra.sbis.calendar.settings

import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.calendar.settings.CalendarSettingsFragment.Companion.SCREEN_TAG
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Ключ результата изменения типа отображения календаря.
 */
const val CALENDAR_SETTINGS_DISPLAY_TYPE_RESULT_KEY = "CALENDAR_SETTINGS_DISPLAY_TYPE_RESULT_KEY"

/**
 * Функция для открытия фрагмента настроек календаря.
 *
 * @param profileUuid идентификатор участника событий календаря.
 * @param fragmentManager инстанс [FragmentManager].
 * @param tabletVisualParams параметры отображения на планшете.
 */
fun showCalendarSettingsFragment(
    profileUuid: UUID?,
    fragmentManager: FragmentManager,
    tabletVisualParams: VisualParams?
) {
    // Duplicate guard: a fragment already registered under SCREEN_TAG blocks a second one, for
    // example after a quick double tap.
    if (fragmentManager.findFragmentByTag(SCREEN_TAG) == null) {
        val factory = CalendarSettingsFragment.Creator(profileUuid)
        // Null visual params select the movable panel. Any non-null params select the tablet
        // container.
        when (tabletVisualParams) {
            null -> showSettingsInMovablePanel(factory, fragmentManager)
            else -> showSettingsInContainer(factory, tabletVisualParams, fragmentManager)
        }
    }
}

private fun showSettingsInContainer(
    creator: ContentCreatorParcelable,
    visualParams: VisualParams,
    fragmentManager: FragmentManager
) {
    TabletContainerDialogFragment()
        .setVisualParams(visualParams)
        .setInstant(true)
        .setContentCreator(creator)
        .show(fragmentManager, SCREEN_TAG)
}

private fun showSettingsInMovablePanel(
    creator: ContentCreatorParcelable,
    fragmentManager: FragmentManager
) {
    // The expanded height fits the content, the panel takes the end half of the width in
    // landscape, and the ignore-lock and instant flags are set.
    ContainerMovableDialogFragment.Builder()
        .instant(true)
        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        .setPanelWidthForLandscape(PanelWidth.END_HALF)
        .setContentCreator(creator)
        .setIgnoreLock(true)
        .build()
        .apply {
            // The panel is added in its own transaction with commitAllowingStateLoss. The commit
            // goes through even after the manager has saved its state, but the dialog can then be
            // missing after a restore.
            fragmentManager.beginTransaction()
                .add(this, SCREEN_TAG)
                .commitAllowingStateLoss()
        }
}
