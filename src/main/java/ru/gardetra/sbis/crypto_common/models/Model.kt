package ru.gardetra.sbis.crypto_common.models

/**
 * Интерфейс модели.
 */
interface Model
