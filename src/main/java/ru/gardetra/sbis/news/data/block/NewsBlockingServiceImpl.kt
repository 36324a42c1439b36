/*
 * Blocks news by id in the current account's storage. When a complaint service is given, news by
 * persons blocked there also counts as blocked. Change events come from a local subject.
 */
package ru.gardetra.sbis.news.data.block

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.news.data.block.store.BlockingStorageProvider

/**
 * Блокирует новости в хранилище текущей учётной записи; авторов проверяет по сервису жалоб, если он есть.
 */
class NewsBlockingServiceImpl(
    private val storageProvider: BlockingStorageProvider,
    private val complainServiceProvider: ComplainService.Provider?
) : NewsBlockingService {

    private val newsBlockedSubject = PublishSubject.create<Unit>()

    override fun blockNews(newsUuid: String) {
        storageProvider.getStorage()?.add(newsUuid)
        newsBlockedSubject.onNext(Unit)
    }

    /**
     * True if the id string is stored or a non-null author is blocked; a missing storage or
     * complaint service makes that side false.
     */
    override fun isNewsBlocked(newsId: UUID, author: UUID?): Boolean =
        storageProvider.getStorage()?.contains(newsId.toString()) == true ||
            author != null && complainServiceProvider?.complainService?.isPersonBlocked(author) == true

    override fun getBlockedListChangedObservable(): Observable<Unit> {
        // Without a complaint service, only blockNews events are emitted.
        val complainService = complainServiceProvider?.complainService ?: return newsBlockedSubject
        return newsBlockedSubject.mergeWith(complainService.blockedListChangedFlow.asObservable())
    }
}
