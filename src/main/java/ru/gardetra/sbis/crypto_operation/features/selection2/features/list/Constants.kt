package ru.gardetra.sbis.crypto_operation.features.selection2.features.list

/**
 * Длина списка заглушек
 */
internal const val PLACEHOLDER_COUNT = 2
