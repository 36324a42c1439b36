/*
 * Forwards year, profile UUID and customized string to CalendarYearFragment.createBundle; JvmName
 * fixes the class name Java callers see for this function.
 */
@file:JvmName("CalendarYearFragmentKt")

package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment

import android.os.Bundle
import java.util.UUID

/**
 * All three arguments pass through unchanged, and a null profileUuid is handed on as is.
 */
internal fun createYearScreenBundle(year: Int, profileUuid: UUID?, customized: String): Bundle =
    CalendarYearFragment.createBundle(year, profileUuid, customized)
