package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер, загружающий содержимое представления [VIEW].
 */
interface LoadContentPresenter<VIEW> : BasePresenter<VIEW> {

    /** Загрузить содержимое заново (например, по жесту обновления). */
    fun onRefresh()
}
