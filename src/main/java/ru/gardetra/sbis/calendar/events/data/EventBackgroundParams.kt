package ru.gardetra.sbis.calendar.events.data

import androidx.annotation.ColorInt

/**
 * Data-класс для хранения цветовых данных события.
 */
data class EventBackgroundParams(
    /**
     * Цвет фона события.
     */
    @ColorInt
    val backgroundColor: Int,
    /**
     * Цвет фона события при нажатии.
     */
    @ColorInt
    val hoverBackgroundColor: Int,
    /**
     * цвет маркера события.
     */
    @ColorInt
    val eventMarkColor: Int
)
