/*
 * Adapts the service wrapper's draft calls to Rx threading. Each call is deferred, so the wrapper
 * is invoked at subscription on the IO scheduler, and results are delivered on the Android main
 * thread.
 */
package ru.gardetra.sbis.message_panel.interactor.draft

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper

/**
 * [MessagePanelDraftInteractor] через сервис сообщений [serviceWrapper]: вызов в фоне, результат - в главном потоке.
 */
class MessagePanelDraftInteractorImpl<DRAFT_RESULT>(
    private val serviceWrapper: MessageServiceWrapper<*, *, DRAFT_RESULT>
) : MessagePanelDraftInteractor<DRAFT_RESULT> {

    /**
     * defer postpones the wrapper call until subscription, so it runs on the IO thread, and every
     * new subscription asks the service again.
     */
    override fun loadDraft(conversationUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out DRAFT_RESULT> =
        Single.defer { serviceWrapper.loadDraft(conversationUuid, documentUuid, clearDraft) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun saveDraft(draft: DraftArguments): Completable =
        Completable.defer { serviceWrapper.saveDraft(draft) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
