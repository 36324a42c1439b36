package ru.gardetra.sbis.edo_decl.passage.applied

/**
 * Результат сохранения прикладного блока перед переходом.
 */
sealed interface PassageAppliedBlockSaveResult {

    /** Сохранено, переход можно выполнять. */
    object Success : PassageAppliedBlockSaveResult

    /** Ошибка сохранения, переход не выполняется. */
    object Error : PassageAppliedBlockSaveResult
}
