package ru.gardetra.sbis.main_screen_decl.env

/**
 * Значения счётчиков пункта меню.
 *
 * @property name имя счётчика.
 * @property unreadCounter количество непрочитанного.
 * @property unviewedCounter количество непросмотренного.
 * @property totalCounter общее количество.
 */
data class MenuCounters(
    val name: String,
    val unreadCounter: Int,
    val unviewedCounter: Int,
    val totalCounter: Int
)
