package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import java.util.EnumSet
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent

/**
 * Состояние пагинации просмотрщика внутри набора страниц.
 */
internal interface ViewerPaginationState {

    /** Есть данные за последней загруженной страницей. */
    var hasNewer: Boolean

    /** Есть данные перед первой загруженной страницей. */
    var hasOlder: Boolean

    /** Производится первая загрузка страниц. */
    var isWaitingFirst: Boolean

    /** Производится ожидание загрузки новых страниц. */
    var isWaitingNewer: Boolean

    /** Производится ожидание загрузки старых страниц. */
    var isWaitingOlder: Boolean

    /** Загрузка страниц в данный момент выполняется. */
    var isLoading: Boolean

    /** События обновления, пришедшие во время загрузки. */
    var missedEvents: EnumSet<PaginationRefreshEvent>

    /** Можно ли загрузить следующую страницу. */
    val canLoadNextPage: Boolean

    /** Можно ли загрузить предыдущую страницу. */
    val canLoadPreviousPage: Boolean
}
