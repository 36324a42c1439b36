/*
 * Drives the single-article toolbar. The base card presenter loads toolbar content through the
 * interactor, and an article-head update callback triggers a reload on the UI thread. A tap on the
 * right panel looks up the article's knowledge base id and routes there. The router is attached
 * before, and detached before, the base class's own view attach and detach.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui

import io.reactivex.disposables.SerialDisposable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.KnowledgeBaseIdProvider
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarContentInteractor
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router.SingleArticleRouter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.wiki.generated.OnArticleHeadUpdateCallback

/**
 * Реализация [BaseCardPresenter] для экрана отдельной статьи.
 * По [contentUuid] статьи определяется её база знаний.
 *
 * @property toolbarContentInteractor интерактор для обновления заголовка статьи
 * @property router роутер
 */
class SingleArticlePresenter(
    private val toolbarContentInteractor: SingleArticleToolbarContentInteractor,
    private val knowledgeBaseIdProvider: KnowledgeBaseIdProvider,
    private val router: SingleArticleRouter,
    subscriptionManager: SubscriptionManager,
    private val contentUuid: UUID
): BaseCardPresenter<SingleArticleContract.View, SingleArticleToolbarVM, Void>(toolbarContentInteractor, subscriptionManager, null),
    SingleArticleContract.Presenter {

    /**
     * Returns the UUID given to the constructor; the base-id lookup also uses it.
     */
    override fun getContentUuid(): UUID = contentUuid


    /**
     * No sync event name is used here.
     */
    override fun getSyncEventName(): String? = null

    /**
     * Подписка на получение uuid базы знаний по тапу [onToolbarRightPanelClick]
     */
    private val baseIdDisposable: SerialDisposable = SerialDisposable()

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        batch.run {
            // Registers an article-head update callback; the subscription is handed to the batch
            // so it follows the presenter's subscription lifecycle.
            manage(
                null,
                toolbarContentInteractor.setToolbarUpdateCallback(
                    object : OnArticleHeadUpdateCallback() {

                        override fun onEvent(data: HashMap<String, String>) {
                            // The event payload is ignored; each event only posts a silent reload
                            // to the UI thread.
                            this@SingleArticlePresenter.runOnUiThread {
                                startLoading(false, false)
                            }
                        }
                    }
                ),
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any base-id lookup that is still pending when the presenter is destroyed.
        baseIdDisposable.dispose()
    }

    override fun detachView() {
        // The router drops the view before the base class detaches it.
        router.detachComponent()
        super.detachView()
    }

    override fun onToolbarRightPanelClick() {
        // SerialDisposable.set disposes the previous subscription, so repeated taps keep only the
        // latest lookup alive.
        baseIdDisposable.set(
            knowledgeBaseIdProvider.getKnowledgeBaseIdByArticleId(contentUuid).subscribe({
                router.replaceToKnowledgeBase(it)
            }, {
                // Knowledge base id is unavailable; stay on the article.
            })
        )
    }

    override fun attachView(view: SingleArticleContract.View) {
        // The router gets the view before the base attach runs, so it is ready for any navigation
        // that follows.
        router.attachComponent(view)
        super.attachView(view)
    }
}
