package ru.gardetra.sbis.call_history.generated

/**
 * Тип фрагмента.
 */
enum class SearchSpanType {

    /**
     * нет.
     */

    NONE,

    /**
     * телефон.
     */

    PHONE,

    /**
     * Last constant, ordinal 2; adding constants above it shifts that ordinal.
     */
    NAME;
}
