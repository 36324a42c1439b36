package ru.gardetra.sbis.list.base.domain

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.list.base.domain.boundary.View

/**
 * Загрузка страниц списка в сущность экрана с показом результата во [View].
 */
interface ListInteractor<ENTITY> {

    /** Перезагрузить список с первой страницы. */
    fun refresh(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Загрузить следующую страницу. */
    fun nextPage(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Загрузить предыдущую страницу. */
    fun previousPage(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Загрузить первую страницу. */
    fun firstPage(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Освободить ресурсы. */
    fun dispose()
}
