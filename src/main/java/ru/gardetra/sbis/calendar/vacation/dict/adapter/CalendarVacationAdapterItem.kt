/*
 * Marker type shared by every row model that the vacation adapter displays.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter

interface CalendarVacationAdapterItem
