package ru.gardetra.sbis.e_signatures.details.presentation

/**
 * Количество кликов по заголовку.
 */
private const val TARGET_TITLE_CLICK_COUNT = 10
