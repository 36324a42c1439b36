package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

internal class ScheduleVacationSingleStoreFactory(
    private val params: VacationSingleParams,
    private val wtmClientDocs: WtmClientDocsClient,
) {

    /**
     * Message types of the vacation schedule store.
     */
    sealed interface Message {
        /**
         * Message is sealed, so a new subtype must be handled in every exhaustive when over it.
         * Days and detail are nullable independently, so either may arrive without the other.
         */
        data class Detail(
            val days: Int?,
            val detail: VacationPreviewResult?,
        ) : Message

        data class Editable(val value: Boolean) : Message

        data class Doc(val value: VacationScheduleDto) : Message

        data class Draft(
            val start: LocalDate?,
            val end: LocalDate?
        ) : Message

        data class Penalties(val value: Long) : Message

        data class Intersection(val value: VacationIntersectionsDto) : Message

        data class NeedSave(val value: Boolean) : Message

        data class LoginUser(val uuid: UUID?) : Message

        data class IgnoreRules(val value: Boolean) : Message

        data class OpenCalendar(val vacation: UUID?) : Message

        data class DraftPosition(val chainId: Long?) : Message

        /**
         * Unlike DraftPosition, this chain id can never be null.
         */
        data class DraftCompensation(val chainId: Long) : Message

        data class DeleteVacation(
            val workId: Long?,
            val chainId: Long?,
            val date: Date?,
        ) : Message

        data class HandleBackClick(val handle: Boolean) : Message

        /**
         * This list is never null, while ExtDays also allows null, so only ExtDays can carry an
         * absent list.
         */
        data class ExtDaysTree(
            val list: List<ExtDaysNodeDto>,
        ) : Message

        data class ExtDays(val list: List<ExtDaysNodeDto>?) : Message
    }

}
