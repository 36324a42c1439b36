package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import java.util.EnumSet

import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent

/**
 * Реализация информации о статусе просмотщика в конкретных позициях внутри набора страниц.
 *
 * @param hasNewer       Есть данные за последней загруженой странице.
 * @param hasOlder       Есть данные за первой загруженой странице.
 * @param isWaitingFirst Производится первая загрузка страниц.
 * @param isWaitingNewer Производится ожидание загрузки новых страниц.
 * @param isWaitingOlder Производится ожидание загрузки старых стаинц.
 * @param isLoading      Загрузка страниц в данный момент выполняется.
 */
internal data class ViewerPaginationStateImpl(
        @Volatile override var hasNewer: Boolean = true,
        @Volatile override var hasOlder: Boolean = true,
        @Volatile override var isWaitingFirst: Boolean = false,
        @Volatile override var isWaitingNewer: Boolean = false,
        @Volatile override var isWaitingOlder: Boolean = false,
        @Volatile override var isLoading: Boolean = false,
        @Volatile override var missedEvents: EnumSet<PaginationRefreshEvent> = EnumSet.noneOf(PaginationRefreshEvent::class.java)
) : ViewerPaginationState {
    // Показывает, можно ли загружать страницы, т.е. нет и не происходит первоначальной загрузки
    private val canLoadPages: Boolean
        get() = !isLoading && !isWaitingFirst

    // Показывает, можно ли выполнить запрос на получение более свежих данных.
    override val canLoadNextPage: Boolean get() =
        canLoadPages && hasNewer && !isWaitingNewer

    // Показывает, можно ли выполнить запрос на получение более старых данных.
    override val canLoadPreviousPage: Boolean get() =
        canLoadPages && hasOlder && !isWaitingOlder
}
