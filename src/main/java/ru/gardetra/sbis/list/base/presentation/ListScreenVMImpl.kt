package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Модель экрана постраничного списка: загружает первую страницу при создании, следующую - при
 * прокрутке к концу, предыдущую - к началу, и всё заново - по свайпу.
 *
 * @param updateListDisposable загрузка первой страницы; новая загрузка отменяет предыдущую
 */
open class ListScreenVMImpl<ENTITY : PagingListScreenEntity<*>> @JvmOverloads constructor(
    private val listInteractor: ListInteractor<ENTITY>,
    private val entity: ENTITY,
    private val plainListVM: PlainListVM<ENTITY> = PlainListVM(),
    private val updateListDisposable: SerialDisposable = SerialDisposable()
) : ViewModel(), ListScreenVM by plainListVM, View<ENTITY> by plainListVM {

    /** Модель с загрузкой первой страницы в [disposable]. */
    constructor(
        listInteractor: ListInteractor<ENTITY>,
        entity: ENTITY,
        disposable: SerialDisposable,
        plainListVM: PlainListVM<ENTITY> = PlainListVM()
    ) : this(listInteractor, entity, plainListVM, disposable)

    private val pageDisposables = CompositeDisposable()

    init {
        updateListDisposable.set(listInteractor.firstPage(entity, this))
    }

    override fun onRefresh() {
        plainListVM.showRefreshing()
        pageDisposables.clear()
        updateListDisposable.set(listInteractor.refresh(entity, this))
    }

    override fun onScrolledToEnd() {
        if (entity.hasNext()) pageDisposables.add(listInteractor.nextPage(entity, this))
    }

    override fun onScrolledToStart() {
        if (entity.hasPrevious()) pageDisposables.add(listInteractor.previousPage(entity, this))
    }

    public override fun onCleared() {
        pageDisposables.dispose()
        updateListDisposable.dispose()
        listInteractor.dispose()
    }
}
