/*
 * Holds the visible state of a list screen as LiveData and switches it between list, progress and
 * stub as the View callbacks arrive. Each public LiveData exposes a private mutable one, and
 * swipeRefreshIsVisible reads the very same value as isRefreshing. Since setting a LiveData value
 * needs the main thread, callers such as ListInteractorImpl deliver showData there.
 */
package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import android.view.View as AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Отображение сущности экрана списка в состояние [ListScreenVM]: данные, индикатор загрузки или заглушка.
 * Действия пользователя ([onRefresh], прокрутка) обрабатывает [ListScreenVMImpl].
 * Пагинация базы знаний (AbstractPaginationPresenter) получает прокрутку как ListViewListener списка; свайпа у её экрана нет.
 */
open class PlainListVM<ENTITY : ListScreenEntity> : View<ENTITY>, ListScreenVM {

    /**
     * Everything starts hidden with an empty Plain list, so nothing shows until the first
     * showLoading or showData.
     */
    private val _listData = MutableLiveData<ListData>(Plain())
    private val _listVisibility = MutableLiveData(AndroidView.GONE)
    private val _progressVisibility = MutableLiveData(AndroidView.GONE)
    private val _stubViewVisibility = MutableLiveData(AndroidView.GONE)
    private val _stubContent = MutableLiveData<(Context) -> StubViewContent>()
    private val _isRefreshing = MutableLiveData(false)
    private val _fabPadding = MutableLiveData(false)
    private val _loadNextAvailability = MutableLiveData(false)
    private val _loadPreviousAvailability = MutableLiveData(false)
    private val _loadNextVisibility = MutableLiveData(false)
    private val _loadPreviousVisibility = MutableLiveData(false)

    override val listData: LiveData<ListData> get() = _listData
    override val listVisibility: LiveData<Int> get() = _listVisibility
    override val progressVisibility: LiveData<Int> get() = _progressVisibility
    override val stubViewVisibility: LiveData<Int> get() = _stubViewVisibility
    override val stubContent: LiveData<(Context) -> StubViewContent> get() = _stubContent
    override val isRefreshing: LiveData<Boolean> get() = _isRefreshing
    override val swipeRefreshIsVisible: LiveData<Boolean> get() = _isRefreshing
    /**
     * These two keep their start values: nothing in this class changes them.
     */
    override val swipeRefreshIsEnabled: LiveData<Boolean> = MutableLiveData(true)
    override val fabPadding: LiveData<Boolean> get() = _fabPadding
    override val needInitialScroll: LiveData<Boolean> = MutableLiveData(false)
    override val loadNextAvailability: LiveData<Boolean> get() = _loadNextAvailability
    override val loadPreviousAvailability: LiveData<Boolean> get() = _loadPreviousAvailability
    override val loadNextVisibility: LiveData<Boolean> get() = _loadNextVisibility
    override val loadPreviousVisibility: LiveData<Boolean> get() = _loadPreviousVisibility

    /** Нужен ли отступ под плавающую кнопку ([fabPadding]). */
    var hasFabPadding: Boolean
        get() = _fabPadding.value == true
        /**
         * The JVM name moves the property setter off setHasFabPadding, which would otherwise clash
         * with the function of the same signature below.
         */
        @JvmName("updateHasFabPadding") set(value) {
            _fabPadding.value = value
        }

    /** Нужен ли отступ под плавающую кнопку ([fabPadding]). */
    fun setHasFabPadding(hasFabPadding: Boolean) {
        this.hasFabPadding = hasFabPadding
    }

    /**
     * Индикатор показывается, только пока в списке нет данных.
     */
    override fun showLoading() {
        // On refresh the list is already visible, so only the swipe indicator shows and the list
        // stays in place; on the first load the progress replaces any stub.
        if (_listVisibility.value != AndroidView.VISIBLE) {
            _stubViewVisibility.value = AndroidView.GONE
            _progressVisibility.value = AndroidView.VISIBLE
        }
    }

    override fun showData(entity: ENTITY) {
        _progressVisibility.value = AndroidView.GONE
        _isRefreshing.value = false
        // A stub keeps the previous list data in _listData and only hides the list.
        if (entity.isStub()) {
            _stubContent.value = entity.provideStubViewContentFactory()
            _listVisibility.value = AndroidView.GONE
            _stubViewVisibility.value = AndroidView.VISIBLE
        } else {
            _listData.value = entity.toListData()
            _stubViewVisibility.value = AndroidView.GONE
            _listVisibility.value = AndroidView.VISIBLE
        }
        // Страницы догружаются только у постраничной сущности.
        (entity as? PagingListScreenEntity<*>).let { paging ->
            _loadNextAvailability.value = paging?.hasNext() ?: false
            // Availability follows the entity on every emission; for a non-paging entity the cast
            // yields null, let still runs, and both flags drop to false.
            _loadPreviousAvailability.value = paging?.hasPrevious() ?: false
        }
        // Page indicators are hidden whenever data arrives; nothing in this class turns them on.
        _loadNextVisibility.value = false
        _loadPreviousVisibility.value = false
    }

    /**
     * Unlike showData there is no isStub check: the stub is forced and the page load flags keep
     * their values.
     */
    override fun showStub(entity: ENTITY) {
        _progressVisibility.value = AndroidView.GONE
        _isRefreshing.value = false
        _stubContent.value = entity.provideStubViewContentFactory()
        _listVisibility.value = AndroidView.GONE
        _stubViewVisibility.value = AndroidView.VISIBLE
    }

    /** Показать индикатор обновления свайпом. */
    fun showRefreshing() {
        // Cleared again by the next showData, showStub or cleanState.
        _isRefreshing.value = true
    }

    override fun showRefresh() = showRefreshing()

    /**
     * The three user callbacks do nothing here; ListScreenVMImpl overrides them to start loads.
     */
    override fun onRefresh() = Unit

    override fun onScrolledToEnd() = Unit

    override fun onScrolledToStart() = Unit

    /**
     * Leaves stub content, FAB padding and page load flags as they were.
     */
    override fun cleanState() {
        _listData.value = Plain()
        _listVisibility.value = AndroidView.GONE
        _stubViewVisibility.value = AndroidView.GONE
        _progressVisibility.value = AndroidView.GONE
        _isRefreshing.value = false
    }
}
