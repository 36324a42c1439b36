package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

/**
 * Фильтр для того, чтобы пропустить только записи, для которых надо выбирать или подписывать данные.
 */
private object NeedsChoiceOrSignFilter : (EventDto) -> Boolean {

    /**
     * Only these two sync error codes pass; a record with any other code value is dropped.
     */
    override fun invoke(dto: EventDto) = with(dto.syncErrorCode) {
        this == SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR ||
        this == SyncErrorCode.NEED_SIGN
    }
}
