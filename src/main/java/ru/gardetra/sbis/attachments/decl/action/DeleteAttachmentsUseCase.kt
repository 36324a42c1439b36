/*
 * Declares how attachments are removed: deletion from a document, in Rx or coroutine form, plus a
 * local removal that can also cancel pending additions.
 */
package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Completable
import io.reactivex.annotations.CheckReturnValue

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * The Long and AttachmentId overloads of delete both take the document id; only deleteLocal works
 * without one.
 */
interface DeleteAttachmentsUseCase : Feature {

    /**
     * Удаление вложений
     */
    @CheckReturnValue
    fun delete(documentId: String, text: List<Long>): Completable

    /**
     * Удаление вложений
     */
    suspend fun delete(documentId: String, text: List<AttachmentId>)

    /**
     * Локальное удаление или отмена добавления вложений
     */
    @CheckReturnValue
    fun deleteLocal(text: List<Long>): Completable
}
