package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель для отображения счётчика, содержащего только непрочитанное количество.
 *
 * @param unreadCount непрочитанное количество.
 *
 */
data class UnreadCounterModel(
    val unreadCount: Int
)
