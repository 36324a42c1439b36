package ru.gardetra.sbis.crypto_common.models

/**
 * Интерфейс аргумента.
 */
interface Option
