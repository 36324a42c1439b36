package ru.gardetra.sbis.reporting.complect_card_controller

import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Маппер результата списка карточек комплектов в постраничный результат; отсутствующий список
 * даёт пустую страницу.
 */
class ReportingComplectCardListItemMapper :
    Function<ListResultOfReportingComplectCard, PagedListResult<ReportingComplectCard>> {

    override fun apply(raw: ListResultOfReportingComplectCard): PagedListResult<ReportingComplectCard> =
        PagedListResult(raw.result.orEmpty(), raw.haveMore, raw.metadata)
}
