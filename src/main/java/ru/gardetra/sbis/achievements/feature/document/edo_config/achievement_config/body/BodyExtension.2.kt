package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body

/**
 * Задержка перед передачей изменения основного комментария.
 */
const val MAIN_COMMENT_CHANGED_DEBOUNCE = 100L


/**
 * Задержка перед передачей изменения поля ввода вознаграждения.
 */
private const val REWARD_INPUT_DEBOUNCE = 100L


/**
 * Позиция после блока с дополнительными полями.
 */
private const val ORDER_AFTER_ADDITIONAL_FIELDS = 151
