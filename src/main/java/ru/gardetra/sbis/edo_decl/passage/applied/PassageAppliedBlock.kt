package ru.gardetra.sbis.edo_decl.passage.applied

/**
 * Прикладной блок панели перехода: фрагмент, который сохраняет свои данные перед переходом.
 */
interface PassageAppliedBlock {

    /** Передать блоку контекст перехода. */
    fun onPassageContext(context: PassageAppliedBlockContext)

    /** Сохранить данные блока перед переходом. */
    suspend fun save(): PassageAppliedBlockSaveResult
}
