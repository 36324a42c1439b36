package ru.gardetra.sbis.design_selection.ui.main

/**
 * Ключ сохранения опций выбора.
 */
internal const val SELECTION_OPTIONS_STATE_KEY = "selection_options_state"

/**
 * Ключ реального режима работы СП и Поиска.
 */
internal const val ACTUAL_SELECTION_MODE_KEY = "ACTUAL_SELECTION_MODE_KEY"

/**
 * Задержка сокрытия клавиатуры.
 */
private const val HIDE_KEYBOARD_DELAY_MS = 100L

/**
 * Минимальное количество символов, введенное в поисковую строку.
 */
internal const val MIN_SEARCH_TEXT_COUNT = 1

/**
 * Тэг для поиска сохраненного фрагмента с подсказкой.
 */
private const val FIRST_USE_SUGGESTION_TAG = "FIRST_USE_SUGGESTION_TAG"
