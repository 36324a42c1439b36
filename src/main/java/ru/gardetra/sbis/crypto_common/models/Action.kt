package ru.gardetra.sbis.crypto_common.models

/**
 * Интерфейс действия.
 */
interface Action
