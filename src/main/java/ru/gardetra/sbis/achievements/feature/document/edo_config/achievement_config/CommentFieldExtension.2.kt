package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config

/**
 * Порядковый номер расширения поля комментария. Располагаем после хедера
 */
private const val ORDER_AFTER_HEADER: Int = 149
