package ru.gardetra.sbis.message_panel.interactor.draft

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.message_panel.decl.DraftArguments

/**
 * Загрузка и сохранение черновика панели.
 */
interface MessagePanelDraftInteractor<DRAFT_RESULT> {

    /** Черновик переписки [conversationUuid] (документа [documentUuid]); [clearDraft] - начать с пустого. */
    fun loadDraft(conversationUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out DRAFT_RESULT>

    /** Сохранить черновик [draft]. */
    fun saveDraft(draft: DraftArguments): Completable
}
