package ru.gardetra.sbis.design.view.input.text.utils.model

/**
 * Элемент справа от последней строки многострочного поля ввода: иконка [MultilineRightIcon]
 * или View [MultilineRightView].
 */
sealed interface MultilineRightAccessory
