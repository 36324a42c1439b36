package ru.gardetra.sbis.penalty.impl.push

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel

/**
 * Диспетчер для позиционирования и открытия экрана с документом.
 *
 * @param docOpener указатель на api открытия документов.
 *
 * @exclude
 */
internal class PenaltyScreenDispatcher(private val docOpener: DocOpener) {

    /**
     * Получение интента для открытия документа.
     *
     * @param context           - контекст приложения.
     * @param documentUuid      - идентификатор документа.
     *
     * @return интент для перехода на документ.
     */
    fun createScreenIntent(context: Context, documentUuid: UUID): Intent {
        // The model holds only the document id and the fixed "DocFine" type. docOpener chooses the
        // screen for it.
        val docModel = DefaultDocModel(documentUuid, "DocFine", null, "")
        return docOpener.createOpenIntent(context, OpenDocByModelRequest(docModel))
    }

}
