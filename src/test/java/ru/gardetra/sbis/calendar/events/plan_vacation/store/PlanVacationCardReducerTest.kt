/*
 * Feeds messages to the plan-vacation card reducer, chaining from a state that holds only a random
 * uuid. One test checks that a vacation preview sets the day count from its daysCnt, overriding an
 * earlier period count, and that dropping the preview keeps that count. The other checks that the
 * vacation list message stores the schedule info and that the toolbar message sets the buttons.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationDetailModel
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.State
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.SimpleVshInfo
import ru.gardetra.sbis.wtm_doc.generated.VSDocState
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

@RunWith(RobolectricTestRunner::class)
class PlanVacationCardReducerTest {

    /**
     * ReducerImpl is referenced without a constructor call and used as receiver, so reduce can be
     * called on a State and chained.
     */
    private fun State.reduced(msg: Message): State = with(PlanVacationCardStoreFactory.ReducerImpl) { reduce(msg) }

    private val initial = State(UUID.randomUUID())

    @Test
    fun `a preview replaces the vacation count, and dropping it keeps that count`() {
        // A preview of 14.0 days. The reducer turns it into 14L and replaces the 3 set one step
        // before.
        val preview = PlanVacationDetailModel(null, VacationPreviewResult().apply { daysCnt = 14.0 })

        val withPreview = initial
            .reduced(Message.VacationCountPeriod(3))
            .reduced(Message.VacationDetailModel(preview))
        assertEquals(14L, withPreview.vacationCount)
        assertEquals(preview, withPreview.vacationDetail)

        // Clears only the detail: vacationCount keeps 14 rather than going back to 3.
        val dropped = withPreview.reduced(Message.UpdatePreviewResultInfo)
        assertNull(dropped.vacationDetail)
        assertEquals(14L, dropped.vacationCount)
    }

    @Test
    fun `the vacation list carries the schedule state and the toolbar buttons follow the message`() {
        // Schedule info in DRAFT with docId 7. The vacation list itself is empty, so only the info
        // is checked.
        val info = SimpleVshInfo(docId = 7L, docState = VSDocState.DRAFT)

        val state = initial
            .reduced(Message.ListVacation(emptyList(), info))
            .reduced(Message.SetVisibleIconToolbar(PlanVacationBtnToolbar.HAVE_CHANGE_CARD))

        assertEquals(info, state.infoAgreedVsh)
        assertEquals(PlanVacationBtnToolbar.HAVE_CHANGE_CARD, state.iconsButtonsToolbar)
    }
}
