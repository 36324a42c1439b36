package ru.gardetra.sbis.meetings_common.bottomsheet.interactor

import java.util.UUID

import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption

/**
 * Интерактор шторки опций встречи.
 */
internal interface MeetingOptionsSheetInteractor {

    /** Список опций для шторки. */
    fun loadOptionsList(): List<MeetingBottomSheetOption>

    /** Идентификатор документа встречи. */
    fun meetingUuid(): UUID
}
