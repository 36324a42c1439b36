/*
 * Sends a user action on a news item to the feed controller and, when the action is HIDE, also
 * blocks that item locally through the optional blocking service. There are three entry points
 * that do the same two steps: an RxJava Single that returns the controller's command status, a
 * Completable built on the asynchronous controller call, and a suspend function that runs on the
 * IO dispatcher. In each one the controller call comes before the local block. If the controller
 * call throws, the block is skipped and the item stays visible locally.
 */
package ru.gardetra.sbis.news.data.interactor

import android.annotation.SuppressLint

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Обработчик событий новости.
 */
internal class NewsActionHandlerImpl(
    private val controller: DependencyProvider<FeedController>,
    private val blockingService: NewsBlockingService?
) : BaseInteractor(), NewsActionHandler {

    @SuppressLint("CheckResult")
    override fun getActionSingle(objectUuid: String, actionType: ActionOnNews): Single<CommandStatus> {
        return Single
                .fromCallable {
                    // The status is captured before performBlockAction runs and returned after it,
                    // so the Single emits the controller's result even when a HIDE also blocks the
                    // item.
                    val status = controller.get().takeAction(
                            UUIDUtils.fromString(objectUuid),
                            actionType)
                    performBlockAction(objectUuid, actionType)
                    status
                }
                .compose(getSingleBackgroundSchedulers())
    }

    override fun getAsyncAction(objectUuid: String, actionType: ActionOnNews): Completable {
        return Completable
                .fromAction {
                    // No status is read from takeActionAsync. The Completable completes once this
                    // call and the local block have returned without throwing.
                    controller.get().takeActionAsync(
                            UUIDUtils.fromString(objectUuid),
                            actionType)
                    performBlockAction(objectUuid, actionType)
                }
                .compose(getCompletableBackgroundSchedulers())
    }

    override suspend fun runAsyncAction(objectUuid: String, actionType: ActionOnNews) {
        // Both the controller call and the blocking-service call run on the IO dispatcher instead
        // of the caller's thread. The suspend function resumes only after both have finished.
        withContext(Dispatchers.IO) {
            controller.get().takeActionAsync(
                UUIDUtils.fromString(objectUuid),
                actionType)
            performBlockAction(objectUuid, actionType)
        }
    }

    // Скрытая новость блокируется локально
    private fun performBlockAction(objectUuid: String, actionType: ActionOnNews) {
        // Only HIDE leads to a local block. When blockingService is null, the action is still sent
        // to the controller but nothing is blocked locally.
        if (actionType == ActionOnNews.HIDE) {
            blockingService?.blockNews(objectUuid)
        }
    }

}
