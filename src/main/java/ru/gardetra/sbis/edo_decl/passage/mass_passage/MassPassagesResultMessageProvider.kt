package ru.gardetra.sbis.edo_decl.passage.mass_passage

/**
 * Поставщик текста итога массового перехода.
 */
interface MassPassagesResultMessageProvider {

    /** Текст итога: [agreedCount] согласовано из [openedCount]. */
    suspend fun getResultMessage(agreedCount: Int, openedCount: Int): String?
}
