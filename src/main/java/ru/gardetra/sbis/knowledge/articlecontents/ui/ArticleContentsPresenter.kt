package ru.gardetra.sbis.knowledge.articlecontents.ui

import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntity
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsListInteractor
import ru.gardetra.sbis.knowledge.articlecontents.data.ScreenIdGenerator
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleContentsVM
import ru.gardetra.sbis.knowledge.util.pagination.AbstractPaginationPresenter
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider
import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleController
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.wiki.generated.ContentCallback
import ru.gardetra.sbis.wiki.generated.LoadMoreAction
import ru.gardetra.sbis.wiki.generated.OnFilterUpdateCallback
import ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback

/**
 * Презентер списка разделов базы знаний.
 *
 * @param entity параметры отображения списка
 * @param listInteractor интерфейс взаимодействия со списком
 * @param pendingVisibleController контроллер отложенной видимости элементов
 * @param stubContentProvider провайдер контента для заглушки
 * @param networkUtils вспомогательное средство для проверки состояния интернет-соединения
 * @param subscriptionManager менеджер подписок
 */
class ArticleContentsPresenter(
        entity: ArticleContentsEntity,
        private val listInteractor: ArticleContentsListInteractor,
        private val pendingVisibleController: PendingVisibleController,
        stubContentProvider: PaginationStubContentProvider,
        networkUtils: NetworkUtils,
        subscriptionManager: SubscriptionManager,
        scrollHelper: ScrollHelper,
) : AbstractPaginationPresenter<ArticleContentsContract.View, ArticleContentsEntity>(
        entity,
        listInteractor,
        subscriptionManager,
        stubContentProvider,
        networkUtils,
        scrollHelper
), ArticleContentsContract.Presenter {

    /** Контейнер rx-подписок этого объекта */
    private val disposables = CompositeDisposable()

    /** Идентификатор списка разделов БЗ */
    private val screenId: Int = ScreenIdGenerator.generateContentsId()

    /** Флаг того, что при добавлении контента в список нужно прокрутить до выбранного элемента */
    private var pendingSelectedScroll = true

    init {
        // The id is unique per presenter instance. Every listInteractor call here passes this same
        // id, and onDestroy hands it back to ScreenIdGenerator.
        entity.setScreenId(screenId)
    }

    override fun closeNode(nodeId: UUID) {
        disposables.add(listInteractor
                .closeNode(screenId, nodeId)
                .subscribe())
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        batch.manage(
                null,
                // Возникнет при изменении статуса фильтрации
                listInteractor.subscribeOnArticleFilterChanges(object : OnFilterUpdateCallback() {
                    override fun onEvent(params: HashMap<String, String>) {
                        // The filter event is posted to the UI thread before the list is reloaded.
                        runOnUiThread {
                            forceReloadDataList()
                        }
                    }
                }),
                true)
        batch.manage(
                null,
                // Возникнет в момент, когда необходимо оповестить список о текущей статье
                listInteractor.setContentCallback(screenId, object : ContentCallback {
                    // This is true only while an item with this id is present in the currently
                    // loaded getItemList().
                    override fun onScreen(id: UUID): Boolean = findItem(id) != null

                    override fun select(id: UUID) {
                        // Selection that comes from the content callback also scrolls the list to
                        // the item.
                        notifySelected(id, true)
                    }
                }, object : SetContentCallbackCallback() {
                    // Completion of setContentCallback carries nothing to handle.
                    override fun onEvent() { /* Событие не обрабатывается */
                    }
                }),
                true)
    }

    override val errorChannelName: String
        get() = "ContentList"

    override fun loadMoreInNode(loadMoreAction: LoadMoreAction) {
        disposables.add(listInteractor.runLoadMoreAction(screenId, loadMoreAction)
                .subscribe())
    }

    override fun onArticleClick(articleUuid: UUID) {
        disposables.add(
            listInteractor.selectArticle(screenId, articleUuid)
                .subscribe({
                    // A click marks the selection without scrolling. The view is notified only
                    // after selectArticle completes successfully.
                    notifySelected(articleUuid, false)
                    view?.notifyArticleSelected(articleUuid)
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // The id is released after the subscriptions are disposed, so no further interactor call
        // uses it.
        ScreenIdGenerator.releaseContentsId(screenId)
        pendingVisibleController.release()
    }

    override fun onListDataChanged(adapterItemCount: Int) {
        super.onListDataChanged(adapterItemCount)
        // When the adapter is empty, pendingSelectedScroll stays raised, so the scroll is retried
        // on the next non-empty change.
        if (adapterItemCount > 0) {
            // Прокрутить к выбранному элементу и применить отложенную видимость
            scrollToPendingSelectedPosition()
            pendingVisibleController.executePendingVisibility(getItemList())
        }
    }

    override fun openNode(nodeId: UUID) {
        disposables.add(listInteractor.openNode(screenId, nodeId)
                .subscribe())
    }

    /**
     * Найти vm с данным [uuid].
     */
    private fun findItem(uuid: UUID?): ArticleContentsVM? = uuid?.let {
        // Returns the first match, or null when uuid is null or no loaded item has it.
        getItemList()
                .asSequence()
                .mapNotNull { it.data as? ArticleContentsVM }
                .find { it.uuid == uuid }
    }

    /**
     * Оповестить список о выбранной статье.
     *
     * @param target цель оповещения.
     * @param scrollToSelected если `true`, то список должен сделать прокрутку к выбранному элементу.
     */
    private fun notifySelected(target: UUID?, scrollToSelected: Boolean) {
        // A null target leaves every item's selection as it was.
        if (target == null) {
            return
        }
        // After this loop exactly the matching items are selected. If the target is not loaded,
        // all items end up cleared. Items that are not ArticleContentsVM are never touched.
        getItemList().forEachIndexed { index, item ->
            (item.data as? ArticleContentsVM)?.let {
                if (it.uuid == target) {
                    it.selected.set(true)
                    if (scrollToSelected) {
                        // The scroll is posted to the UI thread because this path is reached from
                        // the content callback.
                        runOnUiThread { view?.scrollToSelectedPosition(index) }
                    }
                } else {
                    it.selected.set(false)
                }
            }
        }
    }

    /**
     * Если флаг [pendingSelectedScroll] поднят, то список попытается найти выбранный элемент
     * и передаст его позицию в view для вызова scrollToPendingSelectedPosition.
     */
    private fun scrollToPendingSelectedPosition() {
        if (pendingSelectedScroll) {
            getItemList().forEachIndexed { index, item ->
                (item.data as? ArticleContentsVM)?.let {
                    if (it.selected.get()) {
                        // This is a one-shot scroll, and nothing shown here raises the flag again.
                        // If no item is selected yet, the flag stays raised and the scroll is
                        // retried on the next change.
                        pendingSelectedScroll = false
                        view?.scrollToPendingSelectedPosition(index)
                        // Non-local return from forEachIndexed: the first selected item wins and
                        // the method ends.
                        return
                    }
                }
            }
        }
    }
}
