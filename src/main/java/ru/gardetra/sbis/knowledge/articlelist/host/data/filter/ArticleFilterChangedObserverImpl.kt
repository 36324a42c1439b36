/*
 * Publishes the user's selected article filter for one knowledge base through a PublishSubject.
 * Creating the object starts a background subscription to the controller's article-update events.
 * Each event re-reads the filter list and emits the result with changed set to true. Each new
 * subscriber starts a read with changed set to false, but only when isLoading is false. dispose
 * cancels the start-up work and the current read, then disables the update subscription.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.data.filter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.ArticleFilterType
import ru.gardetra.sbis.wiki.generated.OnArticleUpdateCallback

/**
 * Реализация интерфейса [ArticleFilterChangedObserver].
 *
 * @see BaseCommand
 *
 */
internal class ArticleFilterChangedObserverImpl(
    private val articleController: DependencyProvider<ArticleController>,
    /**
     * UUID базы знаний.
     */
    private val baseUuid: UUID
) : BaseCommand(), ArticleFilterChangedObserver {

    private var subscription: Subscription? = null
    private var disposed = false
    private val subject = PublishSubject.create<ArticleFilterInfo>()
    private val readDisposable = SerialDisposable()
    /**
     * This runs on the io scheduler, so the subscription can arrive after dispose. The disposed
     * flag and the lock below handle that race.
     */
    private val listenDisposable = Completable.fromAction {
        val newSubscription = articleController.get().onArticleUpdate().subscribe(object : OnArticleUpdateCallback() {
            override fun onEvent(params: HashMap<String, String>?) = reloadFilter(true)
        })
        synchronized(this@ArticleFilterChangedObserverImpl) {
            // If dispose has already run, the new subscription is disabled at once instead of
            // being stored, so it cannot stay live.
            if (disposed) newSubscription.disable() else subscription = newSubscription
        }
    }.subscribeOn(Schedulers.io()).subscribe()

    /**
     * Получает текущий выбранный пользователем фильтр статей.
     */
    private fun readFilterAsync(): Observable<ArticleFilterInfo> =
        Observable.fromCallable { readFilterSync() }.compose(getObservableBackgroundSchedulers())

    /**
     * Получает текущий выбранный пользователем фильтр статей синхронно.
     * Читать его лучше в фоновом потоке
     */
    private fun readFilterSync(): ArticleFilterInfo =
        articleController.get().getFilterList(baseUuid).firstOrNull { it.selected && it.type != ArticleFilterType.ALL }?.run {
            // The first filter that is selected and is not ALL wins. If only ALL is selected, the
            // result is ArticleFilterInfo(null).
            ArticleFilterInfo(title)
        } ?: ArticleFilterInfo(null)

    /**
     * Прочитать и опубликовать фильтр статей
     */
    internal fun reloadFilter(changed: Boolean) {
        // SerialDisposable.set disposes the previous read, so a newer reload cancels an older one
        // that is still running.
        readDisposable.set(performAction(readFilterAsync()).subscribe {
            it.changed = changed
            subject.onNext(it)
        })
    }

    override fun dispose() {
        listenDisposable.dispose()
        readDisposable.dispose()
        synchronized(this) {
            disposed = true
            subscription?.disable()
            subscription = null
        }
    }

    /**
     * A PublishSubject does not replay values, so this read is what gives a new subscriber the
     * current filter. Every existing subscriber receives it too.
     */
    override fun getArticleFilterChangedObservable(): Observable<ArticleFilterInfo> = subject.doOnSubscribe {
        if (!isLoading) {
            reloadFilter(false)
        }
    }
}
