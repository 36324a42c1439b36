package ru.gardetra.sbis.edo.timeline.v2.details

import ru.gardetra.sbis.mobile.docflow.generated.TlStageDetailsDate

/**
 * Информация о сроках фазы.
 *
 * @property beginDate начало фазы.
 * @property endDate   конец фазы.
 * @property leadTime  продолжительность фазы.
 *
 * @constructor создаёт экземпляр класса.
 */
internal class DocTLStageDetailsDatesItemModel(
        var beginDate: TlStageDetailsDate,
        var endDate: TlStageDetailsDate?,
        var leadTime: TlStageDetailsDate?
)
