/*
 * Exposes the settings screen tag and a content creator factory; JvmName fixes the Java class name
 * that holds them.
 */
@file:JvmName("CalendarSettingsFragmentKt")

package ru.gardetra.sbis.calendar.settings.ui

import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Fully qualified class name of the fragment.
 */
val SETTINGS_SCREEN_TAG: String = CalendarSettingsFragment::class.java.name

/**
 * Возвращает реализацию интерфейса [ContentCreator] для создания плагина.
 */
fun createCalendarSettingsContentCreator(profileUUID: UUID? = null): ContentCreator {
    return CalendarSettingsFragment.Creator(profileUUID)
}
