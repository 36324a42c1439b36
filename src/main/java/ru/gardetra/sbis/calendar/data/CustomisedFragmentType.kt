/*
 * Names three kinds of customised fragment: events, activity and other activity.
 */
package ru.gardetra.sbis.calendar.data

/**
 * Тип кастомизированного фрагмента
 */
enum class CustomisedFragmentType {
    EVENTS,
    ACTIVITY,
    OTHER_ACTIVITY
}
