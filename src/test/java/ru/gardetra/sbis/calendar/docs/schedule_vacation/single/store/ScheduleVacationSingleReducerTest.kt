/*
 * Folds message sequences over a fixed base State through ScheduleVacationSingleReducer and checks
 * the draft vacation, the compensation rights and draft, and the deletion target it leaves. The
 * after helper reduces messages left to right and makes a new reducer for each one, so nothing
 * carried inside a reducer instance can affect the result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsDto

/**
 * Карточка графика отпусков сотрудника: черновик отпуска, права на компенсацию и удаление.
 */
class ScheduleVacationSingleReducerTest {

    private val person = UUID.randomUUID()

    private val state = State(
        docUuid = UUID.randomUUID(),
        personUUID = person,
        personId = 7L,
        docType = "Согласование",
        scrollToDate = null
    )

    private fun State.after(vararg msgs: Message): State =
        msgs.fold(this) { acc, msg -> with(ScheduleVacationSingleReducer()) { acc.reduce(msg) } }

    @Test
    fun `draft vacation keeps its chosen position across new dates and is cleared once added`() {
        val start = LocalDate(2025, 7, 1)
        val end = LocalDate(2025, 7, 14)
        // The draft is created without dates, given chain 42, then given dates, and chain 42 must
        // survive that second Draft message. OpenCalendar and NeedSave set the flags that
        // AddComplete has to clear.
        val drafted = state.after(
            Message.Draft(null, null),
            Message.DraftPosition(42L),
            Message.Draft(start, end),
            Message.OpenCalendar(ScheduleVacationSingleStoreFactory.DRAFT_VACATION_UUID),
            Message.NeedSave(true)
        )
        val draft = drafted.draftVacation!!
        // The draft uses the factory's fixed uuid and work id and is listed as NEW.
        assertEquals(ScheduleVacationSingleStoreFactory.DRAFT_VACATION_UUID, draft.uuid)
        assertEquals(ScheduleVacationSingleStoreFactory.DRAFT_VACATION_ID, draft.workId)
        assertEquals(42L, draft.chainId)
        assertEquals(start, draft.startDate)
        assertEquals(end, draft.endDate)
        assertEquals(VacationList.NEW, draft.list)

        val added = drafted.after(Message.AddComplete)
        assertNull(added.draftVacation)
        assertNull(added.itemOpenCalendar)
        assertFalse(added.needSave)
    }

    @Test
    fun `compensation may be drafted only on granted chains and the draft belongs to the person`() {
        // Of chains 1 and 2, only the one whose right is true is kept, as a set.
        val rights = state.after(
            Message.CanCreateCompensation(
                listOf(CompensationCheckRightsDto(1L, true), CompensationCheckRightsDto(2L, false))
            ),
            Message.DraftCompensation(1L)
        )
        assertEquals(setOf(1L), rights.canCreateCompensation)
        val draft = rights.draftCompensation!!
        // The owner comes from the state's personUUID; the message carries only the chain.
        assertEquals(person, draft.personUuid)
        assertEquals(1L, draft.chainId)
        assertEquals(ScheduleVacationSingleStoreFactory.DRAFT_COMPENSATION_ID, draft.compensationId)

        assertNull(rights.after(Message.ClearDraftCompensation).draftCompensation)
    }

    @Test
    fun `a vacation is marked for deletion only with its work id, chain and date`() {
        val date = Date(0L)
        // The triple is work id, chain and date in that order; with a null chain, toDelete stays
        // null as in the base state.
        assertEquals(Triple(3L, 4L, date), state.after(Message.DeleteVacation(3L, 4L, date)).toDelete)
        assertNull(state.after(Message.DeleteVacation(3L, null, date)).toDelete)
    }
}
