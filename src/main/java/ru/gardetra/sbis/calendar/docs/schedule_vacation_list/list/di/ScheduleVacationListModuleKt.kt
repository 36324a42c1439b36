package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di

// ключ, определяющий сервис данных и соответствующий подписчик для Списка
const val LEGEND_OBSERVER_LIST = "legend_observer_list"

// ключ, определяющий сервис данных и соответствующий подписчик для Таймлайна
const val LEGEND_OBSERVER_GRID = "legend_observer_grid"
