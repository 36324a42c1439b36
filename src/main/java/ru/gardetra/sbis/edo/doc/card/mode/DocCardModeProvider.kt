package ru.gardetra.sbis.edo.doc.card.mode

import androidx.annotation.WorkerThread

/**
 * Предоставляет карточке документа режим работы, предназначенный для запрошенного документа.
 *
 * @see DocCardMode
 */
interface DocCardModeProvider<Doc> {

    /**
     * Предоставляет режим, который необходимо использовать для начального построения карточки документа.
     * Выполняется в фоновом потоке.
     *
     * @return режим карточки документа.
     */
    @WorkerThread
    suspend fun getDocCardMode(): DocCardMode<Doc>?
}
