/*
 * Declares another file-private constant flag fixed at false.
 */
package ru.gardetra.sbis.calendar.date.days_picker.items

@Suppress("ConstPropertyName")
private const val isInspectMode: Boolean = false
