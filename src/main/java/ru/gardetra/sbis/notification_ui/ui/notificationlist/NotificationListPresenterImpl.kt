package ru.gardetra.sbis.notification_ui.ui.notificationlist

// Размер страницы списка
private const val PAGE_SIZE = 25
// Резерв элементов списка
private const val ITEMS_RESERVE = PAGE_SIZE - 11
