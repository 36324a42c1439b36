package ru.gardetra.sbis.crypto_common.models

/**
 * Интерфейс намерения.
 */
interface Intent
