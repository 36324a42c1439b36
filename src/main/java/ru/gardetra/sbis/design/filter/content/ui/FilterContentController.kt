package ru.gardetra.sbis.design.filter.content.ui

/** Ключ для результата, по которому принимается новое значение фильтра */
private const val FILTER_CHANGED_VALUE_RESULT_KEY: String = "CHANGED_VALUE_RESULT_KEY"

/**
 * Ключ для значения измененного фильтра.
 */
const val FILTER_CHANGED_VALUE_BUNDLE_KEY: String = "CHANGED_VALUE_BUNDLE_KEY"

/**
 * Ключ для ключа измененного фильтра.
 */
const val FILTER_CHANGED_KEY_BUNDLE_KEY: String = "CHANGED_KEY_BUNDLE"

/**
 * Ключ закрытия вложенного фильтра.
 */
private const val FILTER_CLOSED_NESTED_KEY = "FILTER_CLOSED_NESTED_KEY"

/**
 * Ключ применения значения фильтра.
 */
const val FILTER_APPLY_VALUE_KEY = "APPLY_VALUE_KEY"

/**
 * Ключ сброса значения фильтра.
 */
const val FILTER_RESET_VALUE_KEY = "RESET_VALUE_KEY"

/**
 * Ключ экрана фильтра для восстановления заголовка.
 */
const val FILTER_HEADER_TITLE_RESTORE_KEY = "HEADER_TITLE_RESTORE_KEY"
