package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель для отображения счётчика "Суммарное и непрочитанное количество".
 *
 * @param unreadCount непрочитанное количество.
 * @param totalCount суммарное количество.
 * @param unseenCount непросмотренное количество.
 * @param counterName название счетчика.
 */
data class UnreadAndTotalCounterModel(
    val unreadCount: Int,
    val totalCount: Int,
    val unseenCount: Int = 0,
    val counterName: String = ""
)
