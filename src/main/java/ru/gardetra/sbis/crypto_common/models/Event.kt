package ru.gardetra.sbis.crypto_common.models

/**
 * Интерфейс события.
 */
interface Event
