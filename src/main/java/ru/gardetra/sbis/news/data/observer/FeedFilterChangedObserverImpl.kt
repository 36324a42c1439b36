/*
 * Publishes the current news feed filter as NewsFilterInfo to subscribers. Controller feed
 * updates, subscribed on an io thread at construction, trigger a reload marked changed, while
 * counter events trigger an unmarked reload only when canReadAll flips. Each reload reads the
 * filter in the background and pushes it into one shared subject. dispose tears everything down,
 * and a lock on this instance keeps a late controller subscription from surviving it.
 */
package ru.gardetra.sbis.news.data.observer

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.OnFeedUpdateCallback

internal class FeedFilterChangedObserverImpl(
    private val context: Context,
    private val feedController: DependencyProvider<FeedController>,
    private val filterController: DependencyProvider<FeedFilterController>,
    newsCounterProvider: NewsCounterProvider
) : BaseCommand(), FeedFilterChangedObserver {
    /**
     * Stays null until the first reload delivers a result, so counter events are ignored before
     * any filter has been read.
     */
    private var currentCanReadAll: Boolean? = null
    private var subscription: Subscription? = null
    private var disposed = false
    private val subject: PublishSubject<NewsFilterInfo> = PublishSubject.create()
    private val readDisposable = SerialDisposable()
    private val listenDisposable: Disposable = Completable.fromAction {
        val newSubscription = feedController.get().onFeedUpdate().subscribe(object : OnFeedUpdateCallback() {
            override fun onEvent(params: HashMap<String, String>) {
                reloadFilter(true)
            }
        })
        // The controller subscription is made on an io thread, so dispose may already have run; in
        // that case it is disabled at once instead of being stored.
        synchronized(this@FeedFilterChangedObserverImpl) {
            if (disposed) newSubscription.disable() else subscription = newSubscription
        }
    }.subscribeOn(Schedulers.io()).subscribe(Functions.EMPTY_ACTION)
    private val counterDisposable: Disposable

    private fun readFilterAsync(): Observable<NewsFilterInfo> {
        return Observable.fromCallable { readFilterSync() }
            .compose(getObservableBackgroundSchedulers())
    }

    private fun readFilterSync(): NewsFilterInfo {
        // Picks the first selected logical filter by its display name; if none is selected, the
        // current channel name is used.
        val filterList = filterController.get().refreshLogicalFilter(1)
        val canReadAll = filterController.get().canReadAll()

        for (i in filterList) {
            if (i.selected) return NewsFilterInfo(NewsUtil.getFilterName(context, i.type), canReadAll = canReadAll)
        }

        return NewsFilterInfo(filterController.get().getCurrentChannelName(), canReadAll = canReadAll)
    }

    private fun reloadFilter(changed: Boolean) {
        val disposable = performAction(readFilterAsync()).subscribe { info: NewsFilterInfo ->
            currentCanReadAll = info.canReadAll
            info.changed = changed
            subject.onNext(info)
        }
        // SerialDisposable.set disposes the previous read, so a newer reload cancels one still in
        // flight and only the latest result is emitted.
        readDisposable.set(disposable)
    }

    override fun dispose() {
        listenDisposable.dispose()
        synchronized(this) {
            disposed = true
            subscription?.disable()
            subscription = null
        }
        counterDisposable.dispose()
        readDisposable.dispose()
    }

    override fun getFeedFilterChangedObservable(): Observable<NewsFilterInfo> {
        // The subject does not replay values, so each new subscriber triggers a fresh read unless
        // one is already loading.
        return subject.doOnSubscribe {
            if (!isLoading) {
                reloadFilter(false)
            }
        }
    }

    init {
        // The first counter event is skipped, and a reload runs only when canReadAll differs from
        // the last known value, e.g. stored false and now true.
        counterDisposable =
            newsCounterProvider.counterEventObservable.subscribeOn(Schedulers.io()).skip(1.toLong())
                .map { filterController.get().canReadAll() }.subscribe { b: Boolean ->
                    if (currentCanReadAll != null && currentCanReadAll != b) {
                        currentCanReadAll = b
                        reloadFilter(false)
                    }
                }
    }
}
