package ru.gardetra.sbis.design.tags.picker.ui

/**
 * Минимальная длина тега (кол-во символов)
 */
private const val MIN_TAG_NAME_LENGTH = 2

/**
 * Длительность анимации (мс)
 */
private const val SHOW_ANIMATION_DURATION = 150L
