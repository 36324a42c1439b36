package ru.gardetra.sbis.design.view.input.base

/**
 * Варианты отображения текста для полей ввода.
 *
 */
enum class InputViewReadOnlyViewMode{
    /**
     * Текст отображается простым текстом.
     */
    TEXT,
    /**
     * Текст отображается в виде поля ввода.
     */
    FIELD
}
