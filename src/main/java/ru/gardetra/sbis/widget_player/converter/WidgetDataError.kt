package ru.gardetra.sbis.widget_player.converter

/**
 * Ошибка получения данных виджета.
 *
 * @property errorText Текст ошибки.
 */
class WidgetDataError(val errorText: String)
