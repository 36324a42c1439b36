/*
 * Each store message becomes a new immutable state: the previous state is copied with one field
 * replaced.
 */
package ru.gardetra.sbis.attachments.details.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** Редьюсер событий модуля деталей вложения*/
internal class AttachmentDetailsReducer:
    Reducer<AttachmentDetailsStore.State, AttachmentDetailsStore.Message> {
    /**
     * Each branch sets only its own field, so ErrorOccurred, for example, keeps the loaded model
     * and data. The when has no else branch, so a new Message subtype won't compile until it is
     * handled here.
     */
    override fun AttachmentDetailsStore.State.reduce(msg: AttachmentDetailsStore.Message): AttachmentDetailsStore.State = when (msg) {
        is AttachmentDetailsStore.Message.AttachmentModelChanged -> copy(attachmentModel = msg.attachmentModel)
        is AttachmentDetailsStore.Message.AppliedActionsLoaded -> copy(appliedActions = msg.appliedActions)
        is AttachmentDetailsStore.Message.AttachmentDetailsDataChanged -> copy(data = msg.data)
        is AttachmentDetailsStore.Message.ErrorOccurred -> copy(error = msg.error)
    }
}
