package ru.gardetra.sbis.design.tags.picker.ui

/**
 * Минимальная длина тега (кол-во символов)
 */
private const val MIN_LENGTH = 2
