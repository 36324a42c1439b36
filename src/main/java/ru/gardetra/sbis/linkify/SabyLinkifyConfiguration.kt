package ru.gardetra.sbis.linkify

/**
 * Конфигурация стилизации ссылок
 */
data class SabyLinkifyConfiguration(
    /**
     * Пользоваться ли стандартным цветом ссылок
     */
    val hasColor: Boolean,
    /**
     * Нужно ли подчёркивание ссылки
     */
    val hasUnderline: Boolean
)
