/*
 * An exception that carries only a string resource id, with no message or cause.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.utils

import androidx.annotation.StringRes

class ResourceException(@StringRes val textRes: Int) : Exception()
