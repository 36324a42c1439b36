package ru.gardetra.sbis.design.navigation.view.model

/**
 * Значения сервисного счётчика.
 *
 * @property name название счётчика.
 * @property unreadCounter количество непрочитанных.
 * @property unviewedCounter количество непросмотренных.
 * @property totalCounter общее количество.
 */
data class NavigationCounters(
    val name: String,
    val unreadCounter: Int,
    val unviewedCounter: Int,
    val totalCounter: Int
)
