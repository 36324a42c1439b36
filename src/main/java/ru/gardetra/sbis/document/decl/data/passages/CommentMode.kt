package ru.gardetra.sbis.document.decl.data.passages

/**
 * Признак отображения/заполнения комментария для прохождения.
 */
enum class CommentMode {
    /**
     * Entries run from least to most demanding, so ordinal order follows strictness.
     */
    NOT_NEEDED, // нет, не надо
    ALLOWED,    // можно заполнить
    REQUIRED    // для продолжения процесса прохождения обязательно
}
