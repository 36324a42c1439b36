package ru.gardetra.sbis.e_signatures.screens.web.domain

/**
 * Ключ, в котором хранится название действия.
 */
internal const val ACTION = "action"

/**
 * Ключ, в котором хранится значение.
 */
internal const val VALUE = "value"
