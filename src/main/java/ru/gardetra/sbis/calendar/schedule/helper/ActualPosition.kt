/*
 * Screen rectangle plus drawing order computed for one schedule event.
 */
package ru.gardetra.sbis.calendar.schedule.helper

import android.graphics.Rect

data class ActualPosition(var bounds: Rect,
                          var zIndex: Int)
