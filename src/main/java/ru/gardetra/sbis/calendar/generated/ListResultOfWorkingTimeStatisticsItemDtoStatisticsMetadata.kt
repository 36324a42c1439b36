/*
 * Names ListResult pairing WorkingTimeStatisticsItemDto with StatisticsMetadata as its type
 * arguments.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata = ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata>
