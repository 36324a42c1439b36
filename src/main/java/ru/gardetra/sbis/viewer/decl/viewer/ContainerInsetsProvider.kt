package ru.gardetra.sbis.viewer.decl.viewer

import io.reactivex.Observable

/**
 * Интерфейс, определяющий различие между размерами в px паддингов контейнера с отображаемым на нем элементом.
 */
interface ContainerInsetsProvider {

    /**
     * Only top, bottom and right sides are exposed; there is no left stream.
     */
    val topInset: Observable<ContainerInsetParams>

    val bottomInset: Observable<ContainerInsetParams>

    val rightInset: Observable<ContainerInsetParams>
}
