package ru.gardetra.sbis.crud4

/**
 * Стейт для Swipe-Refresh элемента UI.
 */
data class CollectionSwipeRefreshState(
    /**
     * Доступно ли Swipe-Refresh действие.
     */
    val isAvailable: Boolean = true,
    /**
     * Находится ли UI в состоянии обновления посредством Swipe-Refresh.
     */
    val isRefreshing: Boolean = false
)
