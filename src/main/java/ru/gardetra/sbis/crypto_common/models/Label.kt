package ru.gardetra.sbis.crypto_common.models

/**
 * Интерфейс действия для нотификации подписчиков.
 */
interface Label
