/*
 * Holds the activity list split three ways: main, work and all activity.
 */
package ru.gardetra.sbis.calendar.screens.common.data

data class ActivityListUI2(
    val mainActivity: ActivityUI2,
    val workActivity: ActivityUI2,
    val allActivity: ActivityUI2
)
