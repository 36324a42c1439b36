package ru.gardetra.sbis.motivation.feature.common.view

/**
 * Задержка перед отображением прогресс-бара - 2s.
 */
const val DEFAULT_DELAY_FOR_SHOW_PROGRESS = 2_000L
