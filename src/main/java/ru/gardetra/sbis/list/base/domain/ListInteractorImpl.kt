/*
 * Turns list screen requests into repository loads: each entry point first adjusts the entity's
 * paging counters and then asks the entity itself, as a FilterProvider, for the filter of the page
 * to load. refresh is exactly firstPage, which wipes loaded pages before the request so numbering
 * restarts at the first page. All loads share one composite, so dispose stops every one of them
 * before releasing the repository.
 */
package ru.gardetra.sbis.list.base.domain

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import timber.log.Timber

/**
 * Реализация [ListInteractor]: запрашивает страницы в [repository] по фильтрам сущности и показывает
 * сущность во [View] после каждого получения данных.
 *
 * Следующая (предыдущая) страница запрашивается, только если сущность сообщает о её наличии,
 * то есть не раньше, чем получена текущая последняя (первая) страница.
 */
class ListInteractorImpl<ENTITY, FILTER>(
    private val repository: Repository<ENTITY, FILTER>
) : ListInteractor<ENTITY> where ENTITY : PagingListScreenEntity<FILTER>, ENTITY : FilterProvider<FILTER> {

    private val disposables = CompositeDisposable()

    override fun refresh(entity: ENTITY, view: View<ENTITY>): Disposable = firstPage(entity, view)

    override fun firstPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        // Disposes loads still running, including update streams of older pages, so none of them
        // writes into the entity after it is cleared.
        disposables.clear()
        entity.cleanPagesData()
        view.showLoading()
        return load(entity, view, entity.provideFilterForNextPage())
    }

    override fun nextPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        // An already disposed Disposable lets callers add the result to their containers without a
        // null check.
        if (!entity.hasNext()) return Disposables.disposed()
        entity.increasePage()
        return load(entity, view, entity.provideFilterForNextPage())
    }

    override fun previousPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        if (!entity.hasPrevious()) return Disposables.disposed()
        entity.decreasePage()
        return load(entity, view, entity.provideFilterForPreviousPage())
    }

    override fun dispose() {
        disposables.dispose()
        repository.destroy()
    }

    /**
     * The repository runs on the io scheduler and showData is called on the main thread for every
     * emission; errors are only logged, so the view keeps its last state.
     */
    private fun load(entity: ENTITY, view: View<ENTITY>, filter: FilterAndPageProvider<FILTER>): Disposable {
        val disposable = repository.update(entity, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::showData, Timber::e)
        disposables.add(disposable)
        return disposable
    }
}
