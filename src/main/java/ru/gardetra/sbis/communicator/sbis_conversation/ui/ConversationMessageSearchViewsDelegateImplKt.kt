package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlin.text.Regex

/**
 * Паттерн для числа в начале строки
 */
internal val REGEX_NUMBER_AT_START: Regex = Regex("^(\\d+)")

/**
 * Паттерн для числа в конце строки
 */
internal val REGEX_NUMBER_AT_END: Regex = Regex("(\\d+)$")
